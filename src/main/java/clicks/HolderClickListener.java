/*
 * All handling is left to the holder's onItemClicked, which receives the clicked view itself. kind
 * is stored but never read.
 */
package clicks;

import android.view.View;

import draglist.DragViewHolder;

/** Hands a click on a row to its holder (kind 8: a board column's row). */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final DragViewHolder holder;

    public HolderClickListener(int kind, DragViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onItemClicked(view);
    }
}
