/*
 * Loads the sleep report rows for a centre, date, child and sleep date and flattens them for
 * display. It emits EmptyParams first, then either IdNameParams with the failure's code and error
 * or the flat list as ObjectParams. For two children where the first has two entries and the
 * second none, the list is first header, newer entry, older entry, second header.
 */
package app.sync

import app.remote.fourStringCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.JsonBodyHandler
import app.result.ObjectParams
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import app.mapper.EntityMapper

/**
 * Builds a flat list for display: each child's header row, then that child's sleep entries, newest
 * first.
 */
class ReportListLoader(
    private val repository: CentreRequests,
    private val centreId: String,
    private val date: String,
    private val childId: String,
    private val sleepDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<JsonBodyHandler<MutableList<ReportModel?>?>?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonBodyHandler<MutableList<ReportModel?>?>?>) = load(collector)

    suspend fun load(collector: FlowCollector<JsonBodyHandler<MutableList<ReportModel?>?>?>) {
        collector.emit(EmptyParams())
        when (val result: JsonBodyHandler<MutableList<ReportEntity>> =
            repository.repository.safeApiCall { repository.repository.fourStringCall(centreId, date, childId, sleepDate) }) {
            !is ObjectParams -> collector.emit(
                IdNameParams(result.code, result.error)
            )
            is ObjectParams -> {
                // A null or empty reply still succeeds, with an empty list.
                val data: MutableList<ReportModel?> = mutableListOf()
                val items = result.data as MutableList<ReportEntity>?
                if (!items.isNullOrEmpty()) {
                    for (item in items) {
                        // Child header row, followed by that child's sleep entries
                        data.add(
                                ReportModel().copy(child = item.child.orEmpty(), childId = item.childId.orEmpty())
                                    .apply {
                                        // isSelected is set on each header row built here.
                                        isSelected = true
                                    }
                            )
                        // A child with no entries still gets its header row.
                        if (!item.sleep.isNullOrEmpty()) {
                            // Entries sort by their timestamp (the time the row shows); one
                            // without a timestamp goes last.
                            if (item.sleep.size > 1) item.sleep.sortByDescending({ it.timestamp?.date })
                            // Each sleep entity is changed in place to carry its child's
                            // attendance date, id and name before mapping, so every entry row
                            // holds the child it belongs to.
                            for (report in item.sleep) {
                                report.attendanceDate = item.attendanceDate
                                report.childId = item.childId
                                report.child = item.child
                                data.add(EntityMapper.toReport(report))
                            }
                        }
                    }
                }
                // The list is emitted even when empty, so an ObjectParams carries no guarantee of
                // rows.
                collector.emit(ObjectParams(data))
            }
        }
    }
}
