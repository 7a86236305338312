/*
 * Holds the avatar, name and checkbox views of one staff row taken from its MixedLayoutBinding.
 * For a selectable adapter only, a tap anywhere on the row root flips that row's selected flag
 * through ItemClickListener kind 0.
 */
package app.torrinia;

import android.widget.CheckBox;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MixedLayoutBinding;

public final class StaffViewHolder extends o_2 {
    public final CircularImageView avatarView;

    public final CustomClickTextView nameView;

    public final CheckBox selectBox;

    public StaffViewHolder(final StaffAdapter staffAdapter, final MixedLayoutBinding mixedLayoutBinding) {
        // The binding's LinearLayout root becomes the item view, and the same root gets the click
        // listener below.
        super(mixedLayoutBinding.getLinearRoot());
        final CircularImageView itemImvReflectionStaffAvatar = (CircularImageView) mixedLayoutBinding.tertiary;
        tb1.f("itemImvReflectionStaffAvatar", (Object)itemImvReflectionStaffAvatar);
        this.avatarView = itemImvReflectionStaffAvatar;
        final CustomClickTextView itemTvReflectionStaffName = (CustomClickTextView) mixedLayoutBinding.extra;
        tb1.f("itemTvReflectionStaffName", (Object)itemTvReflectionStaffName);
        this.nameView = itemTvReflectionStaffName;
        final CheckBox itemCbReflectionStaffSelect = (CheckBox) mixedLayoutBinding.secondary;
        tb1.f("itemCbReflectionStaffSelect", (Object)itemCbReflectionStaffSelect);
        this.selectBox = itemCbReflectionStaffSelect;
        // The adapter's selectable flag is read once, here. Rows built for a non-selectable
        // adapter get no listener from this constructor.
        if (staffAdapter.selectable) {
            mixedLayoutBinding.getLinearRoot().setOnClickListener(new ItemClickListener(0, staffAdapter, this));
        }
    }
}
