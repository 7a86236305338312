package app.dailyinfo

import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import app.result.OptionalParams
import app.ui.base.load

/**
 * Results of this load go to secondaryUiState, the same flow the save path uses for its loading
 * state.
 */
suspend fun DailyViewModel.dailyKLoadCoroutine(optionalParams: OptionalParams) = load(
    optionalParams = optionalParams,
    stateFlow = secondaryUiState
)
