package app.quaneria

import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel

suspend fun QuaneRiaViewModel.checkInMessageCollector(params: ResultParams) {
    // Forwards the message result into the events stream.
    return mapResult(mutableEvents, params)
}
