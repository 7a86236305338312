package app.boardsave

import app.model.OptionalParams
import app.result.Result
import app.ui.base.mapResult
import au.com.dortelio.ui.board.addboard.AddBoardViewModel

private suspend fun AddBoardViewModel.CollectStatusJob(it: Result<OptionalParams>) {
    // Forwards every status result, success or failure, into the UI state flow.
    mapResult(state = mutableUiState, params = it)
}
