package app.list.holder

import app.result.OptionalParams
import viewmodel.mapResult
import au.com.dortelio.ui.staffnews.StaffNewsViewModel

/**
 * Publishes the staff news result on mutableUiState through mapResult.
 */
suspend fun StaffNewsViewModel.StaffNewsCollector(
    input: OptionalParams
) {
    mapResult(mutableUiState, input)
}
