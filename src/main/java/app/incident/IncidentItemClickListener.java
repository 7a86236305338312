/*
 * Forwards clicks on an incident row to the adapter's item listener. Both kinds run the same
 * steps: read the holder's current adapter position, fetch that entry from the adapter's items
 * list, and call onItemClick with the position, the clicked view and the item. The clicked view is
 * what lets the listener tell the row body from the edit control. Nothing happens when the adapter
 * has no listener set.
 */
package app.incident;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import listeners.ItemClickListener;
import app.ui.base.BaseAdapter;

import com.google.android.gms.internal.ads.tb1;

public final class IncidentItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final IncidentViewHolder holder;

    public IncidentItemClickListener(MultiTypeAdapter multiTypeAdapter, IncidentViewHolder incidentViewHolder, int i) {
        this.kind = i;
        this.adapter = multiTypeAdapter;
        this.holder = incidentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        o_2 viewHolder = this.holder;
        BaseAdapter baseAdapter = this.adapter;
        switch (i) {
            case 0:
                tb1.g("this$0", baseAdapter);
                tb1.g("this$1", viewHolder);
                ItemClickListener itemClickListener = baseAdapter.itemListener;
                if (itemClickListener != null) {
                    // The position is read at click time rather than stored, because rows move as
                    // the list changes. A value of -1 means the holder is no longer bound to an
                    // adapter position, for example while its row is being removed, and indexing
                    // items with it would throw.
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position == -1) {
                        return;
                    }
                    Object item = baseAdapter.items.get(position);
                    tb1.d(view);
                    itemClickListener.onItemClick(position, view, item);
                    return;
                }
                return;
            default:
                tb1.g("this$0", baseAdapter);
                tb1.g("this$1", viewHolder);
                ItemClickListener itemClickListener2 = baseAdapter.itemListener;
                if (itemClickListener2 != null) {
                    int position2 = viewHolder.getBindingAdapterPosition();
                    if (position2 == -1) {
                        return;
                    }
                    Object item2 = baseAdapter.items.get(position2);
                    tb1.d(view);
                    itemClickListener2.onItemClick(position2, view, item2);
                    return;
                }
                return;
        }
    }
}
