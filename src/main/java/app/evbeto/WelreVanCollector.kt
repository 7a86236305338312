/*
 * A suspend function object that hands each OptionalParams it receives, with the view model's
 * mutableUiState, to that view model's mapResult.
 */
package app.evbeto

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.velnovex.list.WelreVanViewModel
import kotlin.coroutines.Continuation

class WelreVanCollector(
    private val viewModel: WelreVanViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) {
        viewModel.mapResult(viewModel.mutableUiState, optionalParams)
    }
}
