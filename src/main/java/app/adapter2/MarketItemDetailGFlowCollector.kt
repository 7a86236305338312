/*
 * A suspend function object collected from the item flow. It only forwards each value, along with
 * the view model, to mapResult, and the continuation argument is not stored.
 */
package app.adapter2

import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

/**
 * Feeds each item result into itemState through mapResult, separate from detailState; null is
 * passed through.
 */
class MarketItemDetailGFlowCollector(
  private val viewModel: MarketItemDetailViewModel,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams?) {
    mapResult(viewModel, viewModel.itemState, `it`)
  }
}
