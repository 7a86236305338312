/*
 * Fetches form builder entries for a centre and date range and streams the result to a flow
 * collector. FormBuilderLoader2 keeps the request values and, when invoked, hands them to the
 * private extension of the same name. That extension emits EmptyParams, then either IdNameParams
 * or the mapped list.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.sendTripleRequestB
import app.result.EmptyParams
import au.com.dortelio.entity.FormBuilderEntity
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

private suspend fun FlowCollector<Any?>.FormBuilderLoader2(
    postRequests: PostRequests,
    centreId: String,
    startDate: String,
    endDate: String
) {
    emit(EmptyParams())
    val resp = postRequests.session.service.v { sendTripleRequestB(postRequests.session.service, centreId, startDate, endDate) }
    // A reply that is not an ObjectParams ends the block after emitting its id and name.
    if (resp !is ObjectParams) {
        emit(IdNameParams(resp.optionalId, resp.optionalName))
        return
    }

    // Each entity maps to one model, and a null list is emitted as null.
    emit(ObjectParams((resp.optionalValue as List<FormBuilderEntity>?)?.map {
        EntityMapper.toFormBuilderModel(it)
    }))
}

/** The block PostRequests runs as a flow (FormBuilderLoader2). */
class FormBuilderLoader2(
    private val postRequests: PostRequests,
    private val centreId: String,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.FormBuilderLoader2(postRequests, centreId, startDate, endDate)
    }
}
