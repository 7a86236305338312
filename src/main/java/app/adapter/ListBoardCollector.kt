package app.adapter

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.board.listboard.ListBoardViewModel

class ListBoardCollector(private val viewModel: ListBoardViewModel) {
  suspend fun collect(outcome: OptionalParams) {
    // Every outcome goes to mutableState, and this collector keeps no state of its own.
    viewModel.mapResult(viewModel.mutableState, outcome)
  }
}
