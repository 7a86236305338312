/*
 * Only kind 14 acts, and every other kind, 2 included, returns at once. The owner is cast to
 * BaseAdapter and the target to o_2, whose d() is read on every click and used as the row position
 * at that moment.
 */
package click;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import app.ui.base.BaseAdapter;

import listeners.ItemClickListener;

/**
 * Click on a view that belongs to a list row or a chart bar. Kind 14 hands a row's tap to its
 * adapter's item listener with the row's current position and item; kind 2 is a BarChart bar,
 * whose chart keeps no bar listener, so its tap is taken and goes no further.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ViewClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 14) {
            return;
        }
        BaseAdapter adapter = (BaseAdapter) owner;
        ItemClickListener listener = adapter.itemListener;
        if (listener != null) {
            int position = ((o_2) target).d();
            // A value of -1 ends the click before any item is looked up.
            if (position == -1) {
                return;
            }
            listener.onItemClick(position, view, adapter.items.get(position));
        }
    }
}
