/*
 * Ties a column's DragItemRecyclerView to its BoardView through one object. Both are fixed at
 * construction. The class declares no methods of its own, so the listener and callback behaviour
 * comes from the interfaces' defaults.
 */
package app.draglist;

import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * Joins a board column's list to its board: the list reports its drags here, asks here whether a
 * row may be dragged or dropped, and its adapter starts drags through it. The board keeps its rows
 * in place, so there is no drag to report or start.
 */
public final class ColumnDragListener implements DragItemRecyclerView.DragItemListener,
        DragItemRecyclerView.DragItemCallback {
    public final BoardView board;
    public final DragItemRecyclerView recyclerView;

    public ColumnDragListener(BoardView board, DragItemRecyclerView recyclerView) {
        this.board = board;
        this.recyclerView = recyclerView;
    }
}
