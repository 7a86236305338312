/*
 * Fetches temperature reports for a centre, user and child and emits them as one flat list in
 * which a header model comes before each run of reports that share a childId. A loading marker is
 * emitted first, then either that list or the error's id and name. ChildReportsFetch wraps the
 * same call as a suspend lambda so that a flow builder can run it with fixed arguments.
 */
package app.sync

import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.entity.ReportEntity
import app.mapper.EntityMapper
import app.compose.runtime.ReportComparator
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Loads the reports and puts a header row before the reports of each child. */
internal suspend fun FlowCollector<Any>.childReportsFetch(
    repository: AttendanceContext,
    centreId: String,
    userId: String,
    childId: String,
) {
    emit(EmptyParams())
    val api = repository.apiClientHolder
    // A null or empty collection still succeeds and emits an empty list.
    when (val r = api.safeApiCall { api.getTemperatureReport(centreId, userId, childId) }) {
        is ObjectParams -> emit(ObjectParams(ArrayList<Any>().apply {
            @Suppress("UNCHECKED_CAST")
            val reports = r.optionalValue as Collection<ReportEntity>?
            if (reports != null && reports.isNotEmpty()) {
                // Starting from an empty string rather than null gives the first report a header
                // unless its own childId is empty. Example: sorted ids A, A, B become header A,
                // A1, A2, header B, B1.
                var lastChildId: String? = ""
                // A header is added wherever childId changes between neighbours in this order, so
                // the comparator's ordering decides whether a child gets a single header.
                reports.sortedWith(ReportComparator(14)).forEach {
                    if (it.childId != lastChildId) {
                        // The header is a blank ReportModel that holds only the child and room
                        // fields, with nulls turned into empty strings, and it is marked selected.
                        add(ReportModel().copy(
                            child = it.child ?: "",
                            childId = it.childId ?: "",
                            roomId = it.roomId ?: "",
                            roomName = it.roomName ?: "",
                        ).apply { isSelected = true })
                        // A null childId is kept as null, so consecutive reports without a
                        // childId share one header.
                        lastChildId = it.childId
                    }
                    add(EntityMapper.map(it))
                }
            }
        }))
        else -> emit(IdNameParams(r.optionalId, r.optionalName))
    }
}

/** The block TemperatureDetailActivity runs as a flow (childReportsFetch). */
class ChildReportsFetch(
    private val repository: AttendanceContext,
    private val centreId: String,
    private val userId: String,
    private val childId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * The completion argument is ignored, and each call reruns the fetch with the stored arguments
     * into the given collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.childReportsFetch(repository, centreId, userId, childId)
    }
}
