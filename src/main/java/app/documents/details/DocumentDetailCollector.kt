package app.documents.details

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel

class DocumentDetailCollector(private val viewModel: DocumentDetailViewModel) {
  suspend fun collect(outcome: OptionalParams) {
    // This targets mutableUiState, while DocumentStateCollector sends outcomes to mutableEvents.
    viewModel.mapResult(viewModel.mutableUiState, outcome)
  }
}
