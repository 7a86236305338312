package app.quaneria

import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel

suspend fun QuaneRiaViewModel.commentResultCollector(params: ResultParams) {
    // Forwards the comment submission result into the submit state.
    return mapResult(mutableSubmitState, params)
}
