package app.report

import au.com.dortelio.ui.report.sunscreen.SunscreenViewModel
import app.ui.base.mapResult

/**
 * Maps each result of the report list request into events.
 */
class SunscreenDataCollector(
    private val viewModel: SunscreenViewModel
) {

    suspend fun collect(result: Any?) {
        mapResult(viewModel, viewModel.events, result)
    }
}
