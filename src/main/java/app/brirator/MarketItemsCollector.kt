package app.brirator

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.lanlenix.list.MarketViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Publishes the API result into mutableListings through the shared mapResult mapping, once the
 * screen observes them: they keep nothing for a later observer.
 */
class MarketItemsCollector(private val viewModel: MarketViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) {
        viewModel.mutableListings.subscriptionCount.first { it != 0 }
        viewModel.mapResult(viewModel.mutableListings, optionalParams)
    }
}
