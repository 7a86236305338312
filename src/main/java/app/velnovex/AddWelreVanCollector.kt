/*
 * Works as a suspend callback that feeds each OptionalParams value into the view model's
 * eventChannel via mapResult.
 */
package app.velnovex

import kotlin.coroutines.Continuation
import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel

class AddWelreVanCollector(
    private val viewModel: AddWelreVanViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.eventChannel, value)
    }
}
