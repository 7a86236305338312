/*
 * Passes OptionalParams and the casual view model's casualStateFlow to that view model's mapResult
 * and waits for it.
 */
package app.norrotia

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.norrotia.CasualViewModel

internal suspend fun collectCasualState(
    viewModel: CasualViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.casualStateFlow, optionalParams)
}
