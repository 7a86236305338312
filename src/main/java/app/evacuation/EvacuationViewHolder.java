/*
 * Holds the views of one evacuation checklist row. The constructor casts six views out of a
 * generic ItemChecklistBinding, checks each with tb1.f under a label, keeps them in public fields
 * and registers two EvacuationItemClickListener instances, one for the check box and one for the
 * row body.
 */
package app.evacuation;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.ItemChecklistBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class EvacuationViewHolder extends o_2 {
    public final CheckBox checkBox;
    public final LinearLayout layout;
    public final CustomClickTextView nameText;
    public final CircularImageView avatarImage;
    public final CustomClickTextView statusText;
    public final CustomTextView headerText;

    public EvacuationViewHolder(MultiTypeAdapter adapter, ItemChecklistBinding binding) {
        // The RelativeLayout from containerView becomes the holder's item view, yet it gets no
        // click listener. Row clicks go to the inner LinearLayout from rootView instead.
        super((RelativeLayout) binding.containerView);
        // The binding's field names do not match the roles. timeView is the name, iconView the
        // avatar, titleView the header, rootView the clickable layout, secondaryView the check box
        // and typeView the status.
        CustomClickTextView itemEvacuationTvName = (CustomClickTextView) binding.timeView;
        tb1.f("itemEvacuationTvName", itemEvacuationTvName);
        nameText = itemEvacuationTvName;
        CircularImageView itemEvacuationImvAvatar = (CircularImageView) binding.iconView;
        tb1.f("itemEvacuationImvAvatar", itemEvacuationImvAvatar);
        avatarImage = itemEvacuationImvAvatar;
        CustomTextView itemEvacuationTvHeader = (CustomTextView) binding.titleView;
        tb1.f("itemEvacuationTvHeader", itemEvacuationTvHeader);
        headerText = itemEvacuationTvHeader;
        LinearLayout itemEvacuationLl = (LinearLayout) binding.rootView;
        tb1.f("itemEvacuationLl", itemEvacuationLl);
        layout = itemEvacuationLl;
        CheckBox itemEvacuationCb = (CheckBox) binding.secondaryView;
        tb1.f("itemEvacuationCb", itemEvacuationCb);
        checkBox = itemEvacuationCb;
        CustomClickTextView itemEvacuationTvStatus = (CustomClickTextView) binding.typeView;
        tb1.f("itemEvacuationTvStatus", itemEvacuationTvStatus);
        // headerText and statusText are only held for binding; no click is attached to them.
        statusText = itemEvacuationTvStatus;
        // Kind 0 toggles the user's selected flag (the tick the row draws); kind 1 forwards the row to the adapter's item
        // listener.
        checkBox.setOnClickListener(new EvacuationItemClickListener(adapter, this, 0));
        layout.setOnClickListener(new EvacuationItemClickListener(adapter, this, 1));
    }
}
