package app.dailyinfo

import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import app.result.OptionalParams
import app.ui.base.load
import kotlin.coroutines.Continuation

/**
 * Results of this load go to eventTrigger rather than a UI state flow.
 */
suspend fun DailyViewModel.dailyILoadCoroutine(optionalParams: OptionalParams) =load(
    optionalParams = optionalParams,
    stateFlow = eventTrigger
)

/**
 * dailyILoadCoroutine as the collector Java hands the flow of a child's reports; the continuation
 * is unused.
 */
class DailyILoadCoroutine(
    private val viewModel: DailyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) = viewModel.dailyILoadCoroutine(optionalParams)
}
