/*
 * Builds a flat list of children, each followed by their reports sorted by date, for today. Child
 * ids are taken from the given reports without duplicates. runJob then fetches each child's daily
 * stats for the current date in parallel, and only object results with a non-null detail are kept.
 * Each kept child that has notes is sorted, marked selected and added to the output, followed by
 * its notes, so a header item comes before its rows. The list goes out after an initial empty
 * emit.
 */
package app.sync

import au.com.dortelio.domain.model.ChildDetailModel
import au.com.dortelio.domain.model.ReportModel
import app.result.EmptyParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat
import app.mapper.EntityMapper
import app.result.mapOptional
import au.com.dortelio.entity.ChildDetailEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import api.ApiClientHolder
import kotlin.coroutines.Continuation

internal suspend fun SyncChildReports(
    flowCollector: FlowCollector<OptionalParams>,
    postList: List<ReportModel>,
    repository: ApiClientHolder,
    centreId: String,
    userId: String,
    token: String
) {
    flowCollector.emit(EmptyParams())
    val childIds = ArrayList<String>()
    for (report in postList) {
        // First-seen order is kept; for example, reports for c2, c1, c2 give [c2, c1].
        if (!childIds.contains(report.childId)) {
            childIds.add(report.childId)
        }
    }
    // The date uses the yyyy-MM-dd pattern with the US locale, so digits stay ASCII whatever the
    // device locale. The day is taken from the device clock in its default time zone.
    val reportDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis()))
    val childResults = ArrayList<OptionalParams>()
    // Each child id is collected once, even when a child has several
    // reports.
    for (loadJobResult in runJob(DispatchAdminJob(childIds, repository, centreId, userId, token, reportDate))) {
        // Error results and null details are dropped without any emit, so a child whose call fails
        // is simply missing from the list.
        if (loadJobResult is ObjectParams && (loadJobResult.optionalValue as ChildDetailModel?) != null) {
            childResults.add(loadJobResult)
        }
    }
    val items = ArrayList<Any?>()
    for (item in childResults) {
        val valueCollAdmin = item.optionalValue as ChildDetailModel
        if (!valueCollAdmin.notes.isNullOrEmpty()) {
            val getAdminIdItem = item.optionalValue as ChildDetailModel
            (getAdminIdItem.notes as ArrayList<ReportModel>).sortWith(SortComparator(SortKeys.REPORT_DATE_ORDER, 0))
            getAdminIdItem.selected = true
            items.add(getAdminIdItem)
            items.addAll(getAdminIdItem.notes)
        }
    }
    flowCollector.emit(ObjectParams(items))
}

/** The block MibeNoChildFragment runs as a flow (SyncChildReports). */
class SyncChildReports(
    private val postList: List<ReportModel>,
    private val repository: ApiClientHolder,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        SyncChildReports(collector, postList, repository, centreId, userId, token)
    }
}

/** The children whose daily stats of the date are fetched, with the session they are read with. */
private class DispatchAdminJob(
    val childIds: List<String>,
    val repository: ApiClientHolder,
    val centreId: String,
    val userId: String,
    val token: String,
    val reportDate: String,
)

/** One call a child, all at once; the child detail results in the children's order. */
private suspend fun runJob(job: DispatchAdminJob): List<OptionalParams> = coroutineScope {
    /**
     * awaitAll returns results in the same order as childIds. An exception in any call cancels the
     * remaining calls in the scope.
     */
    job.childIds.map { childId ->
        async {
            job.repository.execute {
                job.repository.getChildDailyStats(job.centreId, job.userId, job.token, childId, job.reportDate)
            }.mapOptional { entity -> (entity as ChildDetailEntity?)?.let { EntityMapper.toChildDetail(it) } }
        }
    }.awaitAll()
}
