/*
 * Toggles the selection of outcome rows in a DetailsAdapter when part of an OutcomeViewHolder is
 * clicked. Mode 0 flips the clicked outcome and redraws that one row. Any other mode flips the
 * clicked outcome, copies its new state onto every item whose primary value passes the tb1.a check
 * against it, and redraws the whole list. Both modes read the holder's position at click time and
 * drop the click when that position is negative.
 */
package app.dormevia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lanreza.DetailsAdapter;

import au.com.dortelio.domain.model.OutComeModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;

public final class OutcomeClickListener implements View.OnClickListener {
    // 0 toggles one outcome, any other value toggles every outcome of the same group.
    public final int mode;
    public final OutcomeViewHolder holder;
    public final DetailsAdapter adapter;

    public OutcomeClickListener(OutcomeViewHolder holder, DetailsAdapter adapter, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DetailsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (mode) {
            case 0:
                tb1.g("this$0", holder);
                tb1.g("this$1", adapter);
                // A negative position is RecyclerView.NO_POSITION, returned when the holder is no
                // longer bound to an adapter item. The position is read again on each use.
                if (holder.getBindingAdapterPosition() >= 0) {
                    Object item = adapter.items.get(holder.getBindingAdapterPosition());
                    tb1.f("get(...)", item);
                    ((OutComeModel) item).isSelected ^= true;
                    adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                }
                return;
            default:
                tb1.g("this$0", holder);
                tb1.g("this$1", adapter);
                if (holder.getBindingAdapterPosition() >= 0) {
                    Object item = adapter.items.get(holder.getBindingAdapterPosition());
                    tb1.f("get(...)", item);
                    OutComeModel outcome = (OutComeModel) item;
                    // The clicked item is flipped first, and the loop also visits the clicked item
                    // itself and sets it to its own value. For example, clicking an unselected
                    // header in a group of three where one is already selected leaves all three
                    // selected.
                    outcome.isSelected ^= true;
                    for (OutComeModel other : (ArrayList<OutComeModel>) adapter.items) {
                        String group = other.primary;
                        if (tb1.a(outcome.primary, group)) {
                            other.isSelected = outcome.isSelected;
                        }
                    }
                    // The whole list is refreshed because any number of rows in the group may have
                    // changed.
                    adapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
