/*
 * On an item click, opens the add-card screen for the clicked BoardModel, passing along
 * boardModel's board and list ids and board. It then posts a ScrollRunnable carrying index and 3
 * to the board view after 300 ms.
 */
package app.boarddetails

import android.view.View
import app.ui.binding.BoardBinding
import listeners.ItemClickListener
import app.ui.runnable.ScrollRunnable
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity

class BoardItemClickListener(
    val activity: BoardDetailsActivity,
    val boardModel: BoardModel,
    val board: BoardModel,
    val index: Int
) : ItemClickListener {
    override fun onItemClick(position: Int, view: View, item: Any?) {
        // item must be a BoardModel, or the cast throws before anything is launched or scrolled.
        BoardDetailsActivity.launchAddBoardCard(
            activity,
            boardModel.boardId,
            boardModel.listId,
            board,
            item as BoardModel
        )
        (activity.binding as BoardBinding).board.postDelayed(ScrollRunnable(activity, index, 3), 300)
    }
}
