package app.dailyinfo

import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import app.result.OptionalParams
import app.ui.base.load
import kotlin.coroutines.Continuation

/**
 * Results of this load go to uiState, kept apart from the secondary and event flows.
 */
suspend fun DailyViewModel.dailyGLoadCoroutine(optionalParams: OptionalParams) = load(
    optionalParams = optionalParams,
    stateFlow = uiState
)

/**
 * dailyGLoadCoroutine as the collector Java hands the flow of a room's daily reports; the
 * continuation is unused.
 */
class DailyGLoadCoroutine(
    private val viewModel: DailyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) = viewModel.dailyGLoadCoroutine(optionalParams)
}
