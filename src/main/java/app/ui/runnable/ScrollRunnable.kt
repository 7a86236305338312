/*
 * Calls the board's j with the stored column and true, reading the board from the activity's
 * binding when run rather than at construction.
 */
package app.ui.runnable

import app.ui.binding.BoardBinding
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity

/**
 * Scrolls the board details screen's board to a column, with animation; posted with a delay so the
 * board has laid out its columns first. Kind 3 is the board's card click, the only kind posted.
 */
class ScrollRunnable(private val activity: BoardDetailsActivity, private val column: Int, private val kind: Int) : Runnable {
    /**
     * activity.binding must be a BoardBinding by then, or the cast throws ClassCastException.
     */
    override fun run() {
        (activity.binding as BoardBinding).board.j(column, true)
    }
}
