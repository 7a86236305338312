/*
 * Keeps the time, action and staff text views of one sunscreen-item row, read from the row's
 * nested detail binding. It wires the row's delete button to an ItemClickListener with action 21,
 * which receives both the owning ReportDetailAdapter and this holder.
 */
package app.calvotor.details;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.ChildDetailBinding2;
import app.ui.binding.SunscreenItemBinding;

import com.google.android.gms.internal.ads.tb1;

import app.report.adapter.ItemClickListener;
import app.report.adapter.ReportDetailAdapter;

public final class ChildDetailViewHolder extends o_2 {
    public static final int VIEW_TYPE = 0;

    public final CustomTextView timeText;

    public final CustomTextView actionText;

    public final CustomTextView staffText;

    /**
     * The item layout becomes the holder's root, while the three text views come from the
     * detailBinding inside it.
     */
    public ChildDetailViewHolder(ReportDetailAdapter reportDetailAdapter, SunscreenItemBinding sunscreenItemBinding) {
        super(sunscreenItemBinding.itemLayout);
        ChildDetailBinding2 childDetailBinding2 = sunscreenItemBinding.detailBinding;
        CustomTextView customTextView = childDetailBinding2.timeText;
        tb1.f("itemChildDetailTime", customTextView);
        this.timeText = customTextView;
        CustomTextView customTextView1 = childDetailBinding2.actionText;
        tb1.f("itemChildDetailAction", customTextView1);
        this.actionText = customTextView1;
        CustomTextView customTextView2 = childDetailBinding2.staffText;
        tb1.f("itemChildDetailStaff", customTextView2);
        this.staffText = customTextView2;
        sunscreenItemBinding.deleteButton.setOnClickListener(new ItemClickListener(21, reportDetailAdapter, this));
    }
}
