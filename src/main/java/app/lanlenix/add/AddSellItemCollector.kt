package app.lanlenix.add

import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

/**
 * Forwards each item into the view model's resultFlow through the shared mapResult.
 */
suspend fun addSellItemCollector(viewModel: AddSellItemViewModel, item: OptionalParams) {
    mapResult(viewModel, viewModel.resultFlow, item)
}
