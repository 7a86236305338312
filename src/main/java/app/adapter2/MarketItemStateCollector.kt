package app.adapter2

import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel
import app.ui.base.ResultStateViewModel
import app.result.OptionalParams

/**
 * Feeds each item result into itemState through mapResult, separate from detailState; null is
 * passed through.
 */
public class MarketItemStateCollector(
  private val viewModel: MarketItemDetailViewModel,
) : suspend (OptionalParams<MarketModel>?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams<MarketModel>?) {
    ResultStateViewModel.mapResult<MarketModel>(viewModel, viewModel.itemState, `it`)
  }
}
