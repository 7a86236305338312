package app.report

import au.com.dortelio.ui.report.sunscreen.SunscreenViewModel
import app.ui.base.mapResult

/**
 * Maps each result of the submit request into state.
 */
class SunscreenStatusCollector(
    private val viewModel: SunscreenViewModel
) {

    suspend fun collect(result: Any?) {
        mapResult(viewModel, viewModel.state, result)
    }
}
