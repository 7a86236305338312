/*
 * A suspend function object collected from the comment flow. It only forwards each value, along
 * with the view model, to mapResult, and the continuation argument is not stored.
 */
package app.adapter2

import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

/**
 * Feeds each comment-list result into detailState through mapResult; a null input is passed on
 * unchanged.
 */
class MarketItemDetailIFlowCollector(
  private val viewModel: MarketItemDetailViewModel,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams?) {
    mapResult(viewModel, viewModel.detailState, `it`)
  }
}
