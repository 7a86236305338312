package app.evbeto

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.velnovex.list.WelreVanViewModel

/**
 * Suspends while the staff meeting view model maps its UI state with these optional params.
 */
internal suspend fun collectWelreVan(
    viewModel: WelreVanViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.mutableUiState, optionalParams)
}
