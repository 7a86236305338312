package app.child

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.childdocument.ChildDocumentViewModel

/**
 * Forwards each value it collects into the view model's mutableUiState through mapResult.
 */
class ChildDocumentCollector(
    private val viewModel: ChildDocumentViewModel
) {
    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableUiState, value)
    }
}
