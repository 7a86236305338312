package app.dailyinfo

import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import app.result.OptionalParams
import app.ui.base.load
import kotlin.coroutines.Continuation

/**
 * Results of this load go to secondaryUiState, the same flow the save path uses for its loading
 * state.
 */
suspend fun DailyViewModel.dailyKLoadCoroutine(optionalParams: OptionalParams) = load(
    optionalParams = optionalParams,
    stateFlow = secondaryUiState
)

/**
 * dailyKLoadCoroutine as the collector Java hands the flow of a save; the continuation is unused.
 */
class DailyKLoadCoroutine(
    private val viewModel: DailyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) = viewModel.dailyKLoadCoroutine(optionalParams)
}
