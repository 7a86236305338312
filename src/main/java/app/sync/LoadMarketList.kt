/*
 * Requests market entries with language, category, sort, start and count passed straight to the
 * session call, and reports the outcome as a flow. EmptyParams comes first, then ObjectParams with
 * mapped models or IdNameParams with the response's id and name. LoadMarketList stores all five
 * arguments and forwards the flow to a collector when invoked.
 */
package app.sync

import app.mapper.toMarketModel
import app.remote.stringsAndIntsCallC
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.MarketEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

fun PostRequests.loadMarketList(
    language: String,
    category: String,
    sort: String,
    start: Int,
    count: Int
) = flow {
    /* Start Loading */
    emit(EmptyParams())
    
    val response = session.safeCall {
        session.stringsAndIntsCallC(language, category, sort, start, count)
    }
    
    if (response is ObjectParams) {
        // Each entity is mapped in order, so two entities give a list of two models; a null list
        // passes on as ObjectParams(null).
        val result = (response.optionalValue as List<MarketEntity>?)?.map { it.toMarketModel() }
        emit(ObjectParams(result))
    } else {
        emit(IdNameParams(response.optionalId, response.optionalName))
    }
}

/** The block MarketViewModel runs as a flow (loadMarketList). */
class LoadMarketList(
    private val receiver: PostRequests,
    private val language: String,
    private val category: String,
    private val sort: String,
    private val start: Int,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.loadMarketList(language, category, sort, start, count))
    }
}
