/*
 * Starts a drag of holder's row when a finger first touches the view this listener is set on, and
 * passes root to startDrag.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import draglist.DragViewHolder;

/** A touch going down on a row's drag handle starts dragging the row. */
public final class ItemTouchListener implements View.OnTouchListener {
    public final DragViewHolder holder;
    public final View root;

    public ItemTouchListener(DragViewHolder holder, View root) {
        this.holder = holder;
        this.root = root;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN reaches startDrag, because && stops early. The event counts as consumed
        // only when startDrag returns true; otherwise it goes on to other handlers.
        return event.getAction() == MotionEvent.ACTION_DOWN && holder.startDrag(root);
    }
}
