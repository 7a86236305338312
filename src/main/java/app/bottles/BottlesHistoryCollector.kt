package app.bottles

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.report.bottles.BottlesViewModel

/**
 * Forwards each collected value into refreshTrigger rather than uiState.
 */
class BottlesHistoryCollector(
    private val viewModel: BottlesViewModel
) {
    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.refreshTrigger, value)
    }
}
