package app.quaneria

import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

suspend fun QuaneRiaViewModel.checkInResultCollector(params: ResultParams) {
    // Forwards the check-in result into checkInState through mapResult.
    return mapResult(checkInState, params)
}

/** Hands the check-in toggle's results, as screen states, to the check-in state. */
class CheckInFlowCollector(model: QuaneRiaViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableCheckInState)
