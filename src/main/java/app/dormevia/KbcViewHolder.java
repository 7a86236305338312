/*
 * Holds the checkbox and thumbnail of one row built from a MixedLayoutBinding. The binding's
 * primary view is the item view, and its extra view receives a ClickListener that ties clicks to
 * the NotificationAdapter and this holder.
 */
package app.dormevia;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;
import app.boarddetails.ClickListener;
import app.ui.binding.MixedLayoutBinding;

import com.google.android.gms.internal.ads.tb1;

public final class KbcViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox cbSelect;
    public final ImageView imvThumb;

    public static final int ITEM_TYPE = 0;

    public KbcViewHolder(NotificationAdapter adapter, MixedLayoutBinding binding) {
        // Both primary and extra are cast to RelativeLayout, so the row layout must supply
        // RelativeLayouts in those slots.
        super((RelativeLayout) binding.primary);
        CheckBox checkBox = (CheckBox) binding.secondary;
        tb1.f("itemKbcCb", checkBox);
        this.cbSelect = checkBox;
        ImageView thumbView = (ImageView) binding.tertiary;
        tb1.f("itemKbcImvThumb", thumbView);
        this.imvThumb = thumbView;
        ((RelativeLayout) binding.extra).setOnClickListener(new ClickListener(25, adapter, this));
    }
}
