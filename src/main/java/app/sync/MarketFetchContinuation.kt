/*
 * Fetches market data for a staff member and centre and streams a single result to a flow
 * collector. marketFetch emits EmptyParams and calls TripleStringDeleteCall through source. On
 * success it emits only the first MarketEntity, converted with toMarketModel; on failure it emits
 * IdNameParams with the result's id and name. MarketFetchContinuation keeps the arguments and
 * passes them to marketFetch when invoked.
 */
package app.sync

import app.remote.TripleStringDeleteCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.mapper.toMarketModel
import au.com.dortelio.entity.MarketEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun ReportRepository.marketFetch(
    staffId: String,
    centreId: String,
    token: String,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    when(val result = source.v { TripleStringDeleteCall(source, staffId, centreId, token) }) {
        is ObjectParams -> {
            // Only the first market of the response is used
            val r = (result.optionalValue as List<MarketEntity>?)?.let {
                // Both a null list and an empty list yield null, so collectors can receive
                // ObjectParams(null) and must handle a missing market.
                when(it.isEmpty()) {
                    false -> it[0].toMarketModel()
                    else -> null
                }
            }

            collector.emit(ObjectParams(r))
        }
        else -> collector.emit(IdNameParams(result.optionalId, result.optionalName))
    }
}

/** The block ReportRepository runs as a flow (marketFetch). */
class MarketFetchContinuation(
    private val receiver: ReportRepository,
    private val staffId: String,
    private val centreId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult>) {
        receiver.marketFetch(staffId, centreId, token, collector)
    }
}
