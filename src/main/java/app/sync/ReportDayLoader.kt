/*
 * Fetches attendance entries for a centre, date range, child and user, and groups them into one
 * ReportModel per child with Monday-to-Friday attendance slots. ReportDayLoader stores the request
 * values and delegates to the private extension. The collector gets EmptyParams, then IdNameParams
 * for a reply that is not an ObjectParams, or ObjectParams with the grouped list.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.fiveStringCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation

private suspend fun FlowCollector<Any?>.ReportDayLoader(
    repository: ReportRepository,
    centreId: String,
    startDate: String,
    endDate: String,
    childId: String,
    userId: String
) {
    emit(EmptyParams())
    val resp = repository.source.service.v { repository.source.service.fiveStringCall(centreId, startDate, endDate, childId, userId) }
    if (resp !is ObjectParams) {
        emit(IdNameParams(resp.optionalId, resp.optionalName))
        return
    }

    // This stays empty when the reply list is null or empty, so an ObjectParams with an empty list
    // is still emitted.
    val result = arrayListOf<ReportModel>()
    val data = resp.optionalValue as List<ReportEntity>?
    if (!data.isNullOrEmpty()) {
        // The same Calendar and formatter are reused for every entry. Dates must start in
        // yyyy-MM-dd form, or SimpleDateFormat.parse throws ParseException.
        val calendar = Calendar.getInstance()
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        data.forEach { item ->
            // One report per child, created the first time the child shows up
            val report = result.firstOrNull { it.childId == item.childId }
                ?: EntityMapper.toReportModel(item).also { result.add(it) }

            // Weekdays fill slots 0..4; weekend entries are skipped
            calendar.time = dateFormatter.parse(item.attendanceDate)
            // A Wednesday entry goes to slot 2. A later entry for the same child on the same
            // weekday overwrites the earlier one, even if it comes from another week in the range.
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.MONDAY -> report.attendanceReport[0] = repository.formatAttendance(item)
                Calendar.TUESDAY -> report.attendanceReport[1] = repository.formatAttendance(item)
                Calendar.WEDNESDAY -> report.attendanceReport[2] = repository.formatAttendance(item)
                Calendar.THURSDAY -> report.attendanceReport[3] = repository.formatAttendance(item)
                Calendar.FRIDAY -> report.attendanceReport[4] = repository.formatAttendance(item)
            }
        }
    }

    emit(ObjectParams(result))
}

/** The block ReportRepository runs as a flow (ReportDayLoader). */
class ReportDayLoader(
    private val repository: ReportRepository,
    private val centreId: String,
    private val startDate: String,
    private val endDate: String,
    private val childId: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.ReportDayLoader(repository, centreId, startDate, endDate, childId, userId)
    }
}
