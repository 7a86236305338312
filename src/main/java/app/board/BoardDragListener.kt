/*
 * Relays drag callbacks from one DragItemRecyclerView to its BoardView. A drag start moves the
 * board's D0 layer to this list's column and redraws it. Position changes are copied into T0 and
 * U0 only while the board has an F0 callback. A drag end resets both to -1 and, when F0 is set,
 * gathers each column's item ids and hands them to UpdateBoardListsCoroutine. Drop checks and drag
 * permission are delegated to the list itself.
 */
package app.board

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.boarddetails.BoardDetailsBridge
import app.boarddetails.UpdateBoardListsCoroutine
import app.ui.binding.BoardBinding
import app.boarddetails.BoardAdapter
import au.com.dortelio.domain.model.BoardModel
import com.woxthebox.draglistview.BoardView
import com.woxthebox.draglistview.DragItemRecyclerView
import kotlinx.coroutines.launch

class BoardDragListener(
    val boardView: BoardView,
    val dragRecycler: DragItemRecyclerView
) : BoardDragCallback {
    override fun onDragStarted(position: Int) {
        boardView.d(dragRecycler)
        boardView.C0 = dragRecycler
        val layer = boardView.D0
        // Horizontal placement comes from the list's parent view; vertical placement comes from
        // C0, which was set to this list on the line above.
        val x = (dragRecycler.parent as View).x
        val y = boardView.C0.y
        layer.e = x
        layer.f = y
        layer.d()
        boardView.invalidate()
    }

    override fun onDragPositionChanged(position: Int) {
        val index = boardView.d(dragRecycler)
        // Only a change in either value is written, so repeated events at the same spot leave T0
        // and U0 untouched.
        val changed = index != boardView.T0 || position != boardView.U0
        if (boardView.F0 != null && changed) {
            boardView.T0 = index
            boardView.U0 = position
        }
    }

    override fun onDragCancelled() {
        boardView.d(dragRecycler)
    }

    override fun onDragEnded() {
        boardView.T0 = -1
        boardView.U0 = -1
        val callback = boardView.F0
        if (callback != null) {
            boardView.d(dragRecycler)
            val boardsActivity = (callback as BoardDetailsBridge).activity
            // Comma-separated item ids, one entry per column
            val columns = Array(4) { "" }
            val totalColumns = (boardsActivity.binding as BoardBinding).board.columnCount
            // Columns missing from z0 or without an adapter stay empty; for example, a column
            // holding items with ids 3, 7 and 9 yields 3,7,9.
            for (colIndex in 0 until totalColumns) {
                val board = (boardsActivity.binding as BoardBinding).board
                var columnRecycler: RecyclerView? = null
                if (colIndex >= 0) {
                    val lists = board.z0
                    if (colIndex < lists.size) {
                        columnRecycler = lists[colIndex] as RecyclerView
                    }
                }
                var idString = ""
                if (columnRecycler != null && columnRecycler.adapter != null) {
                    val adapter = columnRecycler.adapter as BoardAdapter
                    var sep = ""
                    for (model in adapter.items as List<BoardModel>) {
                        idString = idString + sep + model.id
                        sep = ","
                    }
                }
                columns[colIndex] = idString
            }
            val viewModel = boardsActivity.viewModel
            val boardId = boardsActivity.curriculumProgramId
            val col0 = columns[0]
            val col1 = columns[1]
            val col2 = columns[2]
            val col3 = columns[3]
            // Launched on the view model's scope with the column strings in order 0 to 3 and the
            // activity's curriculum program id.
            viewModel.viewModelScope.launch {
                UpdateBoardListsCoroutine(viewModel, boardId, col0, col1, col2, col3)
            }
        }
    }

    override fun onDragFinished() {
        boardView.d(dragRecycler)
    }

    override fun isDropAllowed(dragging: View, fromHolderId: Long): Boolean {
        val draggingParent = dragRecycler.parent as View
        // Converts the board's coordinates into the dragged list's: for example, L0 500 plus
        // scroll 200 minus parent left 600 gives dx 100, and dy subtracts the list's top from M0.
        val dx = boardView.L0 + boardView.scrollX - draggingParent.left
        val dy = boardView.M0 - dragRecycler.top
        return dragRecycler.z0(dragging, fromHolderId, dx, dy)
    }

    override fun canDragItem(): Boolean {
        val enabled = dragRecycler.w0()
        return enabled
    }
}
