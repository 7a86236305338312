package app.lanlenix.add

import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Same mapping as the collector: the item lands in the view model's resultFlow.
 */
suspend fun addSellItemObserver(viewModel: AddSellItemViewModel, item: OptionalParams) {
    mapResult(viewModel, viewModel.resultFlow, item)
}
