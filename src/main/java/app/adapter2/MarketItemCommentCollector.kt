package app.adapter2

import au.com.dortelio.ui.lanlenix.details.MarketItemCommentResult
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel
import app.ui.base.ResultStateViewModel
import app.result.OptionalParams

/**
 * Feeds each comment-post result into commentEvents through mapResult; a null input is passed on
 * as it is.
 */
public class MarketItemCommentCollector(
  private val viewModel: MarketItemDetailViewModel,
) : suspend (OptionalParams<MarketItemCommentResult>?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams<MarketItemCommentResult>?) {
    ResultStateViewModel.mapResult<MarketItemCommentResult>(viewModel,
        viewModel.commentEvents, `it`)
  }
}
