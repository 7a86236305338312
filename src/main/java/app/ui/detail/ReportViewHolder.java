/*
 * Row holder for a report list item. It keeps the staff and time text views from the item's nested
 * detail binding for later binding, and wires the row's delete button to a click listener that
 * receives the adapter and this holder.
 */
package app.ui.detail;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.ChildDetailBinding2;
import app.ui.binding.SunscreenItemBinding;
import app.adapter2.NotificationAdapter;
import app.report.adapter.ItemClickListener;

import com.google.android.gms.internal.ads.tb1;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CustomTextView staffView;
    public final CustomTextView timeView;

    public ReportViewHolder(
        NotificationAdapter notificationAdapter,
        SunscreenItemBinding sunscreenItemBinding
    ) {
        super(sunscreenItemBinding.itemLayout);
        ChildDetailBinding2 childDetailBinding2 = sunscreenItemBinding.detailBinding;
        CustomTextView staffText = childDetailBinding2.staffText;
        tb1.f("itemChildDetailStaff", staffText);
        this.staffView = staffText;
        CustomTextView timeText = childDetailBinding2.timeText;
        tb1.f("itemChildDetailTime", timeText);
        this.timeView = timeText;
        // The listener is created once per holder, not on each bind, and is given this holder
        // itself rather than a position.
        sunscreenItemBinding.deleteButton.setOnClickListener(new ItemClickListener(29, notificationAdapter, this));
    }
}
