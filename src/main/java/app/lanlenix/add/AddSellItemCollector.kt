package app.lanlenix.add

import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

/**
 * Forwards each item into the view model's mutableState through the shared mapResult.
 */
class AddSellItemCollector(
    private val viewModel: AddSellItemViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(item: OptionalParams) {
        mapResult(viewModel, viewModel.mutableState, item)
    }
}
