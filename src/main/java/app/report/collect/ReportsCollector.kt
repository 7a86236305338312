package app.report.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.report.reports.ReportsViewModel

/**
 * Passes each result into mutableUiState through the shared mapResult step.
 */
suspend fun ReportsViewModel.collectUiState(value: OptionalParams) {
    mapResult(mutableUiState, value)
}
