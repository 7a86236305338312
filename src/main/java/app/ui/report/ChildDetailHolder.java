/*
 * Row holder for the report detail list: it keeps the action, time and staff text views from a
 * SunscreenItemBinding's nested detail section and connects the row's delete button to the
 * adapter. Each view is passed to tb1.f under its layout name before it is stored in a final
 * field.
 */
package app.ui.report;

import androidx.recyclerview.widget.RecyclerView;

import app.report.adapter.ReportDetailAdapter;
import app.report.detail.ChildDetailClickListener;
import app.ui.binding.ChildDetailBinding2;
import app.ui.binding.SunscreenItemBinding;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class ChildDetailHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final CustomTextView actionText;
    public final CustomTextView timeText;
    public final CustomTextView staffText;

    public ChildDetailHolder(ReportDetailAdapter adapter, SunscreenItemBinding binding2) {
        // The item view is the binding's itemLayout, while the three texts come from the nested
        // detailBinding.
        super(binding2.itemLayout);
        ChildDetailBinding2 detailBinding = binding2.detailBinding;
        CustomTextView itemChildDetailAction = detailBinding.actionText;
        tb1.f("itemChildDetailAction", itemChildDetailAction);
        this.actionText = itemChildDetailAction;
        CustomTextView itemChildDetailTime = detailBinding.timeText;
        tb1.f("itemChildDetailTime", itemChildDetailTime);
        this.timeText = itemChildDetailTime;
        CustomTextView itemChildDetailStaff = detailBinding.staffText;
        tb1.f("itemChildDetailStaff", itemChildDetailStaff);
        this.staffText = itemChildDetailStaff;
        // The click listener receives 1, the adapter and this holder, so each row gets its own
        // listener instance tied to its holder.
        binding2.deleteButton.setOnClickListener(new ChildDetailClickListener(1, adapter, this));
    }

}
