package app.dailyinfo

import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import app.result.OptionalParams
import app.ui.base.load

/**
 * Results of this load go to uiState, kept apart from the secondary and event flows.
 */
suspend fun DailyViewModel.dailyGLoadCoroutine(optionalParams: OptionalParams) = load(
    optionalParams = optionalParams,
    stateFlow = uiState
)
