package app.quaneria

import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

suspend fun QuaneRiaViewModel.commentResultCollector(params: ResultParams) {
    // Forwards the comment submission result into the submit state.
    return mapResult(mutableSubmitState, params)
}

/** Hands the responsible person's signature upload results, as screen states, to the submit state. */
class SignatureFlowCollector(model: QuaneRiaViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableSubmitState)
