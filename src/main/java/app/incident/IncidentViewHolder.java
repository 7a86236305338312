/*
 * Caches the views of one incident row. The constructor takes each view from the
 * IncidentItemBinding, casts it to its concrete type and keeps it in a field. It also attaches two
 * IncidentItemClickListener instances that share the adapter and this holder: kind 0 goes on the
 * row's content layout and kind 1 on the more view. Both clicks therefore reach the adapter's item
 * listener with the item at the holder's current position.
 */
package app.incident;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.IncidentItemBinding;

public final class IncidentViewHolder extends o_2 {
    public final CustomClickTextView tvName;
    public final CustomTextView tvStatus;
    public final CustomClickTextView tvStaff;
    public final CustomClickTextView tvTime;
    public final CustomTextView tvViewed;
    public final LinearLayout llViewed;
    public final CustomTextView tvLastView;
    public final RelativeLayout viewFront;
    /**
     * Holds the binding's itemIncidentListTvMore view; its clicks arrive at the listener as kind
     * 1.
     */
    public final CustomClickTextView tvEdit;

    public IncidentViewHolder(MultiTypeAdapter multiTypeAdapter, IncidentItemBinding incidentItemBinding) {
        super(incidentItemBinding.getRoot());
        CustomClickTextView customClickTextView = (CustomClickTextView) incidentItemBinding.itemIncidentListTvName;
        tb1.f("itemIncidentListTvName", customClickTextView);
        tvName = customClickTextView;
        CustomTextView customTextView = (CustomTextView) incidentItemBinding.itemIncidentListTvStatus;
        tb1.f("itemIncidentListTvStatus", customTextView);
        tvStatus = customTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) incidentItemBinding.itemIncidentListTvStaff;
        tb1.f("itemIncidentListTvStaff", customClickTextView2);
        tvStaff = customClickTextView2;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) incidentItemBinding.itemIncidentListTvTime;
        tb1.f("itemIncidentListTvTime", customClickTextView3);
        tvTime = customClickTextView3;
        CustomTextView customTextView2 = (CustomTextView) incidentItemBinding.itemIncidentListTvViewed;
        tb1.f("itemIncidentListTvViewed", customTextView2);
        tvViewed = customTextView2;
        LinearLayout linearLayout = (LinearLayout) incidentItemBinding.itemIncidentListLlViewed;
        tb1.f("itemIncidentListLlViewed", linearLayout);
        llViewed = linearLayout;
        CustomTextView customTextView3 = (CustomTextView) incidentItemBinding.itemIncidentListTvLastView;
        tb1.f("itemIncidentListTvLastView", customTextView3);
        tvLastView = customTextView3;
        RelativeLayout relativeLayout = (RelativeLayout) incidentItemBinding.itemInjuryViewFront;
        tb1.f("itemInjuryViewFront", relativeLayout);
        viewFront = relativeLayout;
        // The content layout is only used to receive kind 0 clicks and is not kept in a field.
        RelativeLayout relativeLayout2 = (RelativeLayout) incidentItemBinding.itemIncidentListRlContent;
        // Passing this holder, not a position, lets the listener look up the position at the
        // moment the click happens.
        relativeLayout2.setOnClickListener(new IncidentItemClickListener(multiTypeAdapter, this, 0));
        tvEdit = (CustomClickTextView) incidentItemBinding.itemIncidentListTvMore;
        tvEdit.setOnClickListener(new IncidentItemClickListener(multiTypeAdapter, this, 1));

    }
}
