/*
 * Works as a suspend callback that feeds each OptionalParams value into the view model's
 * eventChannel via mapResult, the same target AddWelreVanCollector uses.
 */
package app.velnovex

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel
import kotlin.coroutines.Continuation

class AddWelreVanDataCollector(
    private val viewModel: AddWelreVanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.eventChannel, value)
    }
}
