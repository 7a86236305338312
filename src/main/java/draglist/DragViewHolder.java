/*
 * Subclasses override the two click hooks. By default a click does nothing and a long click
 * returns false, which leaves the event unconsumed. selectedPosition is not read here.
 */
package draglist;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * A row of a board column: dragHandle is the view a drag starts from, itemId the row's id while
 * it is bound. Clicks and long clicks on the row come to onItemClicked and onItemLongClicked.
 */
public abstract class DragViewHolder extends RecyclerView.ViewHolder {
    public View dragHandle;
    public long itemId;
    public int selectedPosition;

    public DragViewHolder(View itemView) {
        super(itemView);
    }

    /** Asks the column's list to start dragging this row; false when it does not. */
    public boolean startDrag(View view) {
        ViewParent parent = itemView.getParent();
        // Returns false without asking when the row is not attached to a DragItemRecyclerView. The
        // position passed along with itemId is the given view's, not the row's.
        return parent instanceof DragItemRecyclerView
                && ((DragItemRecyclerView) parent).z0(itemView, itemId, view.getX(), view.getY());
    }

    public void onItemClicked(View view) {
    }

    public boolean onItemLongClicked(View view) {
        return false;
    }
}
