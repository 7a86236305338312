/*
 * Hands one result to mapResult with mutableEvents; DialogClickHandler calls it for each
 * submitForm emission.
 */
package app.boarddetails

import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

suspend fun BoardListFlowCollector(
    viewModel: BoardDetailsViewModel,
    result: OptionalParams
) {
    mapResult(
        viewModel,
        viewModel.mutableEvents,
        result
    )
}
