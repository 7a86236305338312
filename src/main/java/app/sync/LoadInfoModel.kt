/*
 * Looks up info entries by a string and reports the outcome as a flow: an EmptyParams loading
 * marker, then ObjectParams holding the mapped first entry, or IdNameParams with the response's id
 * and name. LoadInfoModel keeps the receiver and parameter and replays that flow into a supplied
 * collector.
 */
package app.sync

import app.mapper.toInfoModel
import app.remote.stringLookupCoroutine
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

fun PostRequests.loadInfoModel(
    param: String
) = flow {
    /* Start Loading */
    emit(EmptyParams())
    
    val response = session.safeCall { stringLookupCoroutine(session, param) }
    
    if (response is ObjectParams) {
        // Only the first entity is mapped; an empty or null list yields ObjectParams(null) rather
        // than an error.
        val result = (response.optionalValue as List<InfoEntity>?)?.firstOrNull()?.toInfoModel()
        
        emit(ObjectParams(result))
    } else {
        emit(IdNameParams(response.optionalId, response.optionalName))
    }
}

/** The block ContactActivity runs as a flow (loadInfoModel). */
class LoadInfoModel(
    private val receiver: PostRequests,
    private val param: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.loadInfoModel(param))
    }
}
