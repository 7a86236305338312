/*
 * Suspend function object that passes each optional-params result, null included, to mapResult
 * with the view model's commentEvents as the target.
 */
package app.adapter2

import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

class MarketItemCommentCollector(
  private val viewModel: MarketItemDetailViewModel,
) : suspend (OptionalParams?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams?) {
    mapResult(viewModel, viewModel.commentEvents, `it`)
  }
}
