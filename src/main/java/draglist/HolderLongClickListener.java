/*
 * Returns the holder's answer, so with the default onItemLongClicked the press is not consumed and
 * other long-press handling still runs.
 */
package draglist;

import android.view.View;

/** Hands a long press on a row to its holder. */
public final class HolderLongClickListener implements View.OnLongClickListener {
    public final DragViewHolder holder;

    public HolderLongClickListener(DragViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return holder.onItemLongClicked(view);
    }
}
