/*
 * Adapts the add-board view model into a suspend callback: each value it receives is passed to
 * mapResult with mutableUiState as the target.
 */
package app.boardsave

import app.ui.base.mapResult
import au.com.dortelio.ui.board.addboard.AddBoardViewModel
import kotlin.coroutines.Continuation

/** The onEach block of the add-board screen's staff request. */
class CollectStatusJob(
    private val viewModel: AddBoardViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(it: Any?) {
        viewModel.mapResult(state = viewModel.mutableUiState, params = it)
    }
}
