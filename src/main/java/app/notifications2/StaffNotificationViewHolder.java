/*
 * Holds the time, avatar and message views of one staff notification row, taken from a
 * MixedLayoutBinding whose primary view is the row root. That root gets a ViewHolderClickListener
 * built with 2, the adapter and this holder. The holder keeps no item of its own and does no
 * binding of data itself.
 */
package app.notifications2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

import click.ViewHolderClickListener;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MixedLayoutBinding;

public final class StaffNotificationViewHolder extends o_2 {
    public final CustomImageButton avatarView;
    public final CustomClickTextView messageView;
    public final CustomClickTextView timeView;

    public StaffNotificationViewHolder(final MultiTypeAdapter multiTypeAdapter, final MixedLayoutBinding mixedLayoutBinding) {
        // primary must be a RelativeLayout, or the cast fails before any field is set.
        super((RelativeLayout) mixedLayoutBinding.primary);
        // extra, secondary and tertiary become the time, avatar and message views, in that order.
        final CustomClickTextView itemStaffNotificationTvTime = (CustomClickTextView) mixedLayoutBinding.extra;
        tb1.f("itemStaffNotificationTvTime", (Object)itemStaffNotificationTvTime);
        timeView = itemStaffNotificationTvTime;
        final CustomImageButton itemStaffNotificationImvAvatar = (CustomImageButton) mixedLayoutBinding.secondary;
        tb1.f("itemStaffNotificationImvAvatar", (Object)itemStaffNotificationImvAvatar);
        avatarView = itemStaffNotificationImvAvatar;
        final CustomClickTextView itemStaffNotificationTvMsg = (CustomClickTextView) mixedLayoutBinding.tertiary;
        tb1.f("itemStaffNotificationTvMsg", (Object)itemStaffNotificationTvMsg);
        messageView = itemStaffNotificationTvMsg;
        mixedLayoutBinding.primary.setOnClickListener(new ViewHolderClickListener(2, multiTypeAdapter, this));
    }
}
