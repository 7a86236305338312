/*
 * Row holder for a report-detail list. It takes its root from a SunscreenItemBinding and keeps the
 * time, action and staff text views of the nested detail binding. Delete-button taps go through
 * ItemClickListener type 0.
 */
package app.report.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChildDetailBinding2;
import app.ui.binding.SunscreenItemBinding;

import au.com.dortelio.ui.view.CustomTextView;

public final class ChildDetailViewHolder extends RecyclerView.ViewHolder {
    public final CustomTextView timeText;
    public final CustomTextView actionText;
    public final CustomTextView staffText;

    public ChildDetailViewHolder(final ReportDetailAdapter adapter, SunscreenItemBinding binding) {
        super(binding.itemLayout);

        ChildDetailBinding2 detailBinding = binding.detailBinding;
        this.timeText = detailBinding.timeText;
        this.actionText = detailBinding.actionText;
        this.staffText = detailBinding.staffText;

        binding.deleteButton.setOnClickListener(new ItemClickListener(0, adapter, this));
    }
}
