package app.report.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.report.reports.ReportsViewModel
import kotlin.coroutines.Continuation

/**
 * Passes each result into uiState through the shared mapResult step.
 */
suspend fun ReportsViewModel.collectUiState(value: OptionalParams) {
    mapResult(uiState, value)
}

/** Runs collectUiState for each result of the reports request. */
class ReportsCollector(
    private val viewModel: ReportsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        viewModel.collectUiState(value)
    }
}
