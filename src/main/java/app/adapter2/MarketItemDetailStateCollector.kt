package app.adapter2

import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel
import app.ui.base.ResultStateViewModel
import app.result.OptionalParams

/**
 * Feeds each item-detail result into detailState through mapResult; a null input is passed on
 * unchanged.
 */
public class MarketItemDetailStateCollector(
  private val viewModel: MarketItemDetailViewModel,
) : suspend (OptionalParams<MarketModel>?) -> Unit {
  override suspend fun invoke(`it`: OptionalParams<MarketModel>?) {
    ResultStateViewModel.mapResult<MarketModel>(viewModel, viewModel.detailState, `it`)
  }
}
