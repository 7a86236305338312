package app.programdetail;

import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.domain.model.DailyProgramModel;

import com.google.android.gms.internal.ads.tb1;

/**
 * One click listener with two behaviours: kind 0 forwards the evaluation-button click, and any
 * other kind toggles the row checkbox.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ProgramDetailAdapter adapter;
    public final ProgramDetailViewHolder holder;
    public ItemClickListener(ProgramDetailAdapter programDetailAdapter, ProgramDetailViewHolder programDetailViewHolder, int i) {
        this.kind = i;
        this.adapter = programDetailAdapter;
        this.holder = programDetailViewHolder;
    }
    @Override
    public final void onClick(View view) {
        ProgramDetailViewHolder holder = this.holder;
        ProgramDetailAdapter adapter = this.adapter;
        // A row no longer bound has no position to look its item up by, so the click is dropped.
        if (holder.getBindingAdapterPosition() < 0) {
            return;
        }
        switch (this.kind) {
            case 0:
                tb1.g("this$0", adapter);
                tb1.g("this$1", holder);
                // itemListener must be non-null; tb1.d throws if it is not set.
                listeners.ItemClickListener itemClickListener = adapter.itemListener;
                tb1.d(itemClickListener);
                // The position is read at click time through getBindingAdapterPosition(), so the item matches the
                // row's current position and not the one it was bound at.
                Object obj = adapter.items.get(holder.getBindingAdapterPosition());
                tb1.d(view);
                itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, obj);
                return;
            default:
                tb1.g("this$0", adapter);
                tb1.g("this$1", holder);
                // Toggling happens only while checkboxes are shown and only on non-header rows,
                // since selected marks a group header.
                if (adapter.showCheckBoxes && !((DailyProgramModel) adapter.items.get(holder.getBindingAdapterPosition())).selected) {
                    CompoundButton checkBox = holder.checkBox;
                    checkBox.setChecked(!checkBox.isChecked());
                    listeners.ItemClickListener itemClickListener2 = adapter.itemListener;
                    tb1.d(itemClickListener2);
                    Object item = adapter.items.get(holder.getBindingAdapterPosition());
                    // The checkbox, not the clicked view, is passed so the listener can read its
                    // new checked state.
                    itemClickListener2.onItemClick(holder.getBindingAdapterPosition(), checkBox, item);
                }
                return;
        }
    }
}
