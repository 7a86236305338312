/*
 * A suspend function object that passes each OptionalParams result, together with the board view
 * model, to BoardHeaderFlowCollector. The continuation argument is accepted but never kept.
 */
package boarddetail

import app.boarddetails.BoardHeaderFlowCollector
import app.result.OptionalParams
import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel
import kotlin.coroutines.Continuation

/** Collects the loaded board cards into the board screen's state. */
class BoardDetailsCollector(
    private val viewModel: BoardDetailsViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) = BoardHeaderFlowCollector(viewModel, result)
}
