/*
 * Forwards a click on a board card or its edit button to the adapter's item listener. onClick
 * looks up the row's item in adapter.items by the holder's d() and passes that same d() value, the
 * clicked view and the item to itemListener.onItemClick. Kind 0 and every other kind run identical
 * steps, so the listener can tell the two clicks apart only by the view it receives.
 */
package app.brirator;

import android.view.View;

import app.adapter.BoardAdapter;

import callback.OnItemClickListener;

import com.google.android.gms.internal.ads.tb1;

public final class ItemClickListener implements View.OnClickListener {

    // 0: the card itself, otherwise: the edit button
    public final int kind;
    /**
     * Each holder gets its own listener instances, one per clickable view.
     */
    public final BriraTorViewHolder holder;
    public final BoardAdapter adapter;

    public ItemClickListener(BoardAdapter adapter, BriraTorViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A row no longer bound has no position to look its item up by, so the click is dropped.
        if (holder.d() < 0) {
            return;
        }
        switch (kind) {
            case 0: {
                BoardAdapter this$0 = (BoardAdapter) adapter;
                tb1.g("this$0", this$0);
                BriraTorViewHolder this$1 = (BriraTorViewHolder) holder;
                tb1.g("this$1", this$1);
                OnItemClickListener itemClickListener = this$0.itemListener;
                // With no itemListener set on the adapter the click does nothing, and the items
                // list is not read at all.
                if (itemClickListener != null) {
                    Object t = this$0.items.get(this$1.d());
                    tb1.d(view);
                    itemClickListener.onItemClick(this$1.d(), view, t);
                }
            } break;
            default: {
                BoardAdapter this$0 = (BoardAdapter) adapter;
                tb1.g("this$0", this$0);
                BriraTorViewHolder this$1 = (BriraTorViewHolder) holder;
                tb1.g("this$1", this$1);
                OnItemClickListener itemClickListener = this$0.itemListener;
                if (itemClickListener != null) {
                    Object t = this$0.items.get(this$1.d());
                    tb1.d(view);
                    itemClickListener.onItemClick(this$1.d(), view, t);
                }
            } break;
        }

    }
}
