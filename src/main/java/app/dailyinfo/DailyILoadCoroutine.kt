package app.dailyinfo

import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import app.result.OptionalParams
import app.ui.base.load

/**
 * Results of this load go to eventTrigger rather than a UI state flow.
 */
suspend fun DailyViewModel.dailyILoadCoroutine(optionalParams: OptionalParams) =load(
    optionalParams = optionalParams,
    stateFlow = eventTrigger
)
