package app.norrotia

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.norrotia.CasualViewModel

/**
 * Suspends while the view model maps its week availability flow with these optional params.
 */
internal suspend fun collectCasualMessage(
    viewModel: CasualViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.mutableWeekAvailabilityState, optionalParams)
}
