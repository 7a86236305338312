/*
 * Adds nothing to ItemTouchHelper. Rows move only after it is attached to a RecyclerView, and the
 * callback decides which moves are allowed.
 */
package dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag and swipe of a list's rows, as its callback allows them.
 */
public final class ItemDragHelper extends ItemTouchHelper {
    public ItemDragHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
