/*
 * Holds the views of one checklist row, taken once from an ItemChecklistBinding when the holder is
 * built, so the adapter can fill them without looking views up again. The row container gets a
 * click listener that keeps both the adapter and this holder.
 */
package app.checklist;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.ItemChecklistBinding;

import app.boarddetails.ClickListener;

import app.calendar.MultiItemAdapter;

import com.google.android.gms.internal.ads.tb1;

public final class ChecklistViewHolder extends RecyclerView.ViewHolder {

    public final CustomClickTextView tvType;
    public final ImageView imvCheck;
    public final CustomClickTextView tvTime;
    public final CustomTextView tvDue;
    public final ImageView imvWarning;

    public ChecklistViewHolder(
            MultiItemAdapter adapter,
            ItemChecklistBinding binding) {
        super(binding.getView());
        // Each binding view is cast to its widget type and passed to tb1.f with a label before it
        // is kept in its field; a binding field of another type fails here with
        // ClassCastException.
        CustomClickTextView typeView = (CustomClickTextView) binding.typeView;
        tb1.f("itemChecklistTvType", typeView);
        tvType = typeView;
        ImageView iconView = (ImageView) binding.iconView;
        tb1.f("itemChecklistImvCheck", iconView);
        imvCheck = iconView;
        CustomClickTextView timeView = (CustomClickTextView) binding.timeView;
        tb1.f("itemChecklistTvTime", timeView);
        tvTime = timeView;
        CustomTextView titleView = binding.titleView;
        tb1.f("itemChecklistTvDue", titleView);
        tvDue = titleView;
        ImageView secondaryView = (ImageView) binding.secondaryView;
        tb1.f("itemChecklistImvWarming", secondaryView);
        imvWarning = secondaryView;
        ((LinearLayout) binding.containerView).setOnClickListener(new ClickListener(7, adapter, 
            this));
    }

    public static final int VIEW_TYPE_ITEM = 0;
}
