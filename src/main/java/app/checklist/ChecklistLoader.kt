package app.checklist

import app.ui.base.mapResult
import au.com.dortelio.ui.checklist.ChecklistViewModel
import app.result.OptionalParams

internal suspend fun checklistLoader(viewModel: ChecklistViewModel, params: OptionalParams?) {
    // The result is written to mutableUiState, the checklist screen's state stream.
    viewModel.mapResult(
        state = viewModel.mutableUiState,
        params = params
    )
}
