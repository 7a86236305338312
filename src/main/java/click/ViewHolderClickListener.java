/*
 * Reads the holder's position on each click and looks the item up in the same adapter's items.
 * kind is never read, and when no item listener is set the click does nothing.
 */
package click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

import listeners.ItemClickListener;

/**
 * Forwards a click on a row to its adapter's item listener, with the row's position and item.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderClickListener(int kind, MultiTypeAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A row no longer bound has no position, so the click is dropped.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        Object listener = adapter.itemListener;
        if (listener != null) {
            ((ItemClickListener) listener).onItemClick(position, view, adapter.items.get(position));
        }
    }
}
