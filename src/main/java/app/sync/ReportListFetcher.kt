/*
 * Fetches a report list for a date range and flattens it for display. Only children with bottle
 * entries are kept. Each kept child is marked selected and followed directly by its bottle
 * entries. An empty marker goes out first, and a failed call emits its error id and name.
 */
package app.sync

import app.report.dailyinfo.CalendarRepository
import app.report.ui.DailyChildResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.domain.model.ReportModel
import com.google.android.gms.internal.measurement.j3_2
import kotlinx.coroutines.flow.FlowCollector

// Fetch the report list. Each child that has bottle entries is flagged
// selected and followed by those entries, which take over the child's id.
class ReportListFetcher(
    private val service: CalendarRepository,
    private val centreId: String,
    private val token: String,
    private val fromDate: String,
    private val toDate: String
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = fetch(collector)

    suspend fun fetch(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val result = j3_2.t(
            service.chatRepository
                .joinRoom(centreId, token, fromDate, toDate, false)
        ) as OptionalParams
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }

        val duplicates = result.optionalValue as DailyChildResult?
        val newModels = ArrayList<ReportModel>()
        @Suppress("UNCHECKED_CAST")
        val children = duplicates?.child as List<ReportModel>?
        if (!children.isNullOrEmpty()) {
            for (child in children) {
                // Children with no bottle entries are left out entirely, not just left unselected.
                if (child.bottles.isEmpty()) continue
                child.apply { isSelected = true }
                for (bottle in child.bottles) {
                    // Each bottle entry is changed in place to carry its parent's child id.
                    bottle.childId = child.childId
                }
                newModels.add(child)
                // The child is added before its bottles, so each child row is followed by its own
                // entries in the flat list.
                newModels.addAll(child.bottles)
            }
        }
        collector.emit(ObjectParams(newModels))
    }
}
