/*
 * Loads sunscreen report rows for a centre, its rooms and children through repository.safeApiCall.
 * The rows are folded into one ReportModel per childId and sorted with ReportComparator(13), then
 * emitted as ObjectParams. EmptyParams comes first, and a non-ObjectParams result emits
 * IdNameParams instead.
 */
package app.sync

import app.mapper.toReport
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.compose.runtime.ReportComparator
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun DataRequests.fetchReportEntries(
    centre: String,
    assignedRooms: String,
    children: String
): Flow<Any> = flow {
    emit(EmptyParams())
    when (val result = repository.safeApiCall { repository.getSunscreenReport(centre, assignedRooms, children) }) {
        is ObjectParams -> {
            // One report per child; further entries are appended to its applied times
            val reports = mutableListOf<ReportModel>().apply {
                (result.optionalValue as List<ReportEntity>?)?.forEach { entity ->
                    val time = ReportEntity().apply {
                        // time copies only the per-application fields of the row.
                        id = entity.id
                        roomName = entity.roomName
                        staff = entity.staff
                        appliedTime = entity.appliedTime
                    }
                    // Linear search over the reports built so far. Example: with rows A(child 1),
                    // B(child 2) and C(child 1), A and B each add a report whose appliedTimes
                    // holds their own time, and C's time is appended to A's report, giving two
                    // reports.
                    find { it.childId == entity.childId }.also { item ->
                        if (item == null) {
                            entity.appliedTimes = listOf(time)
                            add(entity.toReport())
                        } else (item.appliedTimes as ArrayList<ReportModel>)
                            .add(time.toReport())
                    }
                }
                // Sorting runs after grouping, so it orders the per-child reports, not the raw
                // rows.
                sortWith(ReportComparator(13))
            }
            emit(ObjectParams(reports))
        }

        else -> emit(
            IdNameParams(result.optionalId, result.optionalName)
        )
    }
}

/** The block DataRequests runs as a flow (fetchReportEntries). */
class FetchReportEntries(
    private val receiver: DataRequests,
    private val centre: String,
    private val assignedRooms: String,
    private val children: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.fetchReportEntries(centre, assignedRooms, children))
    }
}
