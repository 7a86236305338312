/*
 * The pressed view is ignored: root's coordinates and the holder's itemId go to startDrag, and
 * kind is stored but not read. Returning startDrag's result consumes the press only when dragging
 * began.
 */
package draglist;

import android.view.View;

/** A long press on a row's drag handle starts dragging the row (kind 1). */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final View root;
    public final DragViewHolder holder;

    public ItemLongClickListener(int kind, View root, DragViewHolder holder) {
        this.kind = kind;
        this.root = root;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return holder.startDrag(root);
    }
}
