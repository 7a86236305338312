/*
 * Holds the title, description, icon and checkbox of one row built from a MultiViewBinding. The
 * binding's ConstraintLayout is both the item view and the click target, and it receives a
 * ClickListener tied to the NotificationAdapter and this holder.
 */
package app.dormevia;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;
import app.boarddetails.ClickListener;
import app.ui.binding.MultiViewBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class PhoenixCupViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox cbSelect;
    public final ImageView imvIcon;
    public final CustomTextView tvDescription;
    public final CustomClickTextView tvTitle;

    public static final int ITEM_TYPE = 0;

    public PhoenixCupViewHolder(NotificationAdapter adapter, MultiViewBinding binding) {
        // The binding's slots map as follows: primary is the title, secondary the checkbox,
        // tertiary the icon and quaternary the description. Each slot is cast to its widget class,
        // so a row layout with different widgets fails here with a ClassCastException.
        super(binding.getConstraintLayout());
        CustomClickTextView titleView = (CustomClickTextView) binding.primaryView;
        tb1.f("itemPhoenixCupTvTitle", titleView);
        this.tvTitle = titleView;
        CustomTextView descriptionView = (CustomTextView) binding.quaternaryView;
        tb1.f("itemPhoenixCupTvDes", descriptionView);
        this.tvDescription = descriptionView;
        ImageView iconView = (ImageView) binding.tertiaryView;
        tb1.f("itemPhoenixCupImv", iconView);
        this.imvIcon = iconView;
        CheckBox checkBox = (CheckBox) binding.secondaryView;
        tb1.f("itemPhoenixCupCb", checkBox);
        this.cbSelect = checkBox;
        // The same ConstraintLayout passed to super is the click target, so a click anywhere on
        // the row reaches the listener.
        binding.getConstraintLayout().setOnClickListener(new ClickListener(26, adapter, this));
    }

}
