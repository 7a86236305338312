/*
 * Hands one result to mapResult, with the view model and its mutableUiState as the target.
 */
package app.boarddetails

import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

suspend fun BoardHeaderFlowCollector(
    viewModel: BoardDetailsViewModel,
    result: OptionalParams
) {
    mapResult(
        viewModel,
        viewModel.mutableUiState,
        result
    )
}
