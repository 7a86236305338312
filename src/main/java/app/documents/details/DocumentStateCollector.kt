package app.documents.details

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel

class DocumentStateCollector(private val viewModel: DocumentDetailViewModel) {
  suspend fun collect(outcome: OptionalParams) {
    // This targets mutableEvents, while DocumentDetailCollector sends outcomes to mutableUiState.
    viewModel.mapResult(viewModel.mutableEvents, outcome)
  }
}
