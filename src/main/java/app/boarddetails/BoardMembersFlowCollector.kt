/*
 * Hands one result to mapResult with mutableNavigation; DialogClickHandler calls it for each
 * updateList emission.
 */
package app.boarddetails

import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

suspend fun BoardMembersFlowCollector(
    viewModel: BoardDetailsViewModel,
    result: OptionalParams
) {
    mapResult(
        viewModel,
        viewModel.mutableNavigation,
        result
    )
}
