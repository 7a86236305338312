/*
 * Holds the name, avatar and allergy icon of one menu item row from a MenuItemBinding. It also
 * keeps the root of a nested toolbar binding as rootLayout. Taps on the binding's container layout
 * go to an ItemClickListener built with code 1, the notification adapter and this holder.
 */
package app.menu;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NotificationAdapter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.ToolbarBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE;
    public final CircularImageView avatar;
    public final ImageView allergyIcon;
    public final CustomClickTextView nameText;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public MenuViewHolder(final NotificationAdapter notificationAdapter, final MenuItemBinding menuItemBinding) {
        // The item view is the binding's own rootLayout, while this holder's rootLayout field
        // holds the nested binding's root, a different view.
        super(menuItemBinding.rootLayout);
        final CustomClickTextView nameText = menuItemBinding.nameText;
        tb1.f("itemMenuTvName", nameText);
        this.nameText = nameText;
        final CircularImageView avatarImage = (CircularImageView) menuItemBinding.avatarImage;
        tb1.f("itemMenuImvAvatar", avatarImage);
        this.avatar = avatarImage;
        final ImageView allergiesIcon = (ImageView) menuItemBinding.allergiesImage;
        tb1.f("itemMenuImvAllergies", allergiesIcon);
        this.allergyIcon = allergiesIcon;
        // curriculumBinding is cast to ToolbarBinding, so the menu item binding must carry one
        // there.
        final ConstraintLayout contentLayout = ((ToolbarBinding)menuItemBinding.curriculumBinding).getConstraintRoot();
        tb1.f("getRoot(...)", contentLayout);
        this.rootLayout = contentLayout;
        ((ConstraintLayout)menuItemBinding.containerLayout).setOnClickListener(new ItemClickListener(1, notificationAdapter, this));
    }
}
