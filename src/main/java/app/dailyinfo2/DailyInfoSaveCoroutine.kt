/*
 * Passes each daily info result to the view model's mapResult with mutableEvents as the target.
 * The wrapper class lets Java callers hand this over as a suspend function of one OptionalParams.
 */
package app.dailyinfo2

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel
import kotlin.coroutines.Continuation

suspend fun saveDailyInfo(item: OptionalParams, viewModel: DailyInfoDetailViewModel) {
    // The events flow is used here, where loadDailyInfo uses mutableState.
    var flow = viewModel.mutableEvents
    viewModel.mapResult(flow, item)
}

/**
 * The onEach action the room spinner (u8.SpinnerSelectionListener) constructs: saves each result
 * through saveDailyInfo.
 */
class DailyInfoSaveCoroutine(private val viewModel: DailyInfoDetailViewModel, completion: Continuation<Any?>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(item: OptionalParams) = saveDailyInfo(item, viewModel)
}
