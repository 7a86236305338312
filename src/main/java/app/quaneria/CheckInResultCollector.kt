package app.quaneria

import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel

suspend fun QuaneRiaViewModel.checkInResultCollector(params: ResultParams) {
    // Forwards the check-in result into checkInState through mapResult.
    return mapResult(checkInState, params)
}
