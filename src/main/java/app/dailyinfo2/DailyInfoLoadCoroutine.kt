package app.dailyinfo2

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Maps the result into the state flow, kept separate from the events flow.
 */
suspend fun loadDailyInfo(item: OptionalParams, viewModel: DailyInfoDetailViewModel) {
    var flow = viewModel.mutableState
    viewModel.mapResult(flow, item)
}

/**
 * loadDailyInfo as the collector Java hands the flow of the daily info details; the continuation is
 * unused.
 */
class DailyInfoLoadCoroutine(
    private val viewModel: DailyInfoDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = loadDailyInfo(value, viewModel)
}
