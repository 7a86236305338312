package app.brirator

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.lanlenix.list.MarketViewModel
import kotlin.coroutines.Continuation

/**
 * Publishes the API result into mutableListings through the shared mapResult mapping.
 */
class MarketItemsCollector(private val viewModel: MarketViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) {
        viewModel.mapResult(viewModel.mutableListings, optionalParams)
    }
}
