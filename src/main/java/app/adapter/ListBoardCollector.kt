package app.adapter

import app.ui.base.mapResult
import au.com.dortelio.ui.board.listboard.ListBoardViewModel
import kotlin.coroutines.Continuation

/** The onEach action the board list runs on each result of its boards request. */
class ListBoardCollector(
    private val viewModel: ListBoardViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
  override suspend fun invoke(outcome: Any?) {
    // Every outcome goes to mutableState, and this collector keeps no state of its own.
    viewModel.mapResult(viewModel.mutableState, outcome)
  }
}
