/*
 * Emits a loading marker and fetches the room's nappy changes. It then emits either the backend's
 * error id and name or one flat list. In that list each child's header row comes first, followed
 * by that child's changes.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.ApiService
import app.remote.QuadStringRequestFive
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads a room's nappy changes of the day for the nappy details: each child's header row, then
 * that child's changes, as ReportListLoader lists the sleep checks.
 */
class NappyChangesTodayLoader(
    private val service: ApiService,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val roomName: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The first emission, before any network call, marks the load as started.
        collector.emit(EmptyParams())
        val result = service.safeApiCall { QuadStringRequestFive(service, centreId, userId, token, roomName)() }
        // Any result other than ObjectParams is an error, so its id and name are passed on and no
        // list is emitted.
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }
        val data = ArrayList<ReportModel>()
        @Suppress("UNCHECKED_CAST")
        val changes = (result.optionalValue as List<ReportEntity>?).orEmpty()
        // groupBy keeps first-appearance order, both of children and of changes within a child. A
        // null childId groups under the empty string. For changes A1, B1, A2 the rows are header
        // A, A1, A2, header B, B1.
        for ((childId, ofChild) in changes.groupBy { it.childId.orEmpty() }) {
            // Every group has at least one entry, so ofChild[0] exists. The header is a blank
            // ReportModel carrying that child's name and id, flagged isSelected.
            data.add(ReportModel().copy(child = ofChild[0].child.orEmpty(), childId = childId).apply { isSelected = true })
            ofChild.forEach { data.add(EntityMapper.toReport(it)) }
        }
        collector.emit(ObjectParams(data))
    }
}
