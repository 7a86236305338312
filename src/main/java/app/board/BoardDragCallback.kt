/*
 * Extends both the drag list's listener and callback interfaces, so one implementation can be
 * handed to the list as both. It also declares the board's own hooks for a drag starting, moving,
 * being cancelled, ending and finishing, plus the two checks.
 */
package app.board

import android.view.View
import com.woxthebox.draglistview.DragItemRecyclerView

/**
 * What a board column's list tells its board about a drag of one of its cards, and asks before one
 * starts or lands.
 */
interface BoardDragCallback : DragItemRecyclerView.DragItemListener, DragItemRecyclerView.DragItemCallback {
    fun onDragStarted(position: Int)

    fun onDragPositionChanged(position: Int)

    fun onDragCancelled()

    fun onDragEnded()

    fun onDragFinished()

    fun isDropAllowed(dragging: View, fromHolderId: Long): Boolean

    fun canDragItem(): Boolean
}
