/*
 * Handles the two clicks of an evacuation user row. Kind 0 flips the selected flag on the
 * UserModel found at the holder's d() in adapter.items, then asks the adapter to redraw that
 * position. Any other kind hands the UserModel to the adapter's itemListener when one is set. Both
 * paths cast the item to UserModel, so a list holding another type throws ClassCastException.
 */
package app.evacuation;

import android.view.View;

import app.adapter.MultiTypeAdapter;

import au.com.dortelio.domain.model.UserModel;

import callback.OnItemClickListener;

import com.google.android.gms.internal.ads.tb1;

public final class EvacuationItemClickListener implements View.OnClickListener {
    public final EvacuationViewHolder holder;
    public final MultiTypeAdapter adapter;

    // 0: the check box toggles the user, otherwise: the row opens the user
    public final int kind;

    public EvacuationItemClickListener(MultiTypeAdapter adapter, EvacuationViewHolder holder, int kind) {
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
                MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                tb1.g("this$0", this$0);
                EvacuationViewHolder this$1 = (EvacuationViewHolder) holder;
                tb1.g("this$1", this$1);
                Object t = this$0.items.get(this$1.d());
                tb1.f("get(...)", t);
                ((UserModel) t).selected = !((UserModel) t).selected;
                this$0.notifyItemChanged(this$1.d());
            } break;

            default: {
                MultiTypeAdapter this$0 = (MultiTypeAdapter) adapter;
                tb1.g("this$0", this$0);
                EvacuationViewHolder this$1 = (EvacuationViewHolder) holder;
                tb1.g("this$1", this$1);
                Object t = this$0.items.get(this$1.d());
                tb1.f("get(...)", t);
                UserModel userModel = (UserModel) t;
                // A missing itemListener turns the row click into a no-op after the item has been
                // looked up and cast.
                OnItemClickListener itemClickListener = this$0.itemListener;
                if (itemClickListener != null) {
                    tb1.d(view);
                    itemClickListener.onItemClick(0, view, userModel);
                }
            } break;
        }
    }
}
