/*
 * Holds the views of a menu header row, read from the ItemChecklistBinding built in
 * MenuAdapter.onCreateParentViewHolder. It also swaps the collapse arrow whenever the base class
 * reports a state change.
 */
package menu;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.resources2.Drawable2;
import app.ui.binding.ItemChecklistBinding;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import expandable.ParentViewHolder;

public final class MenuHeaderViewHolder extends ParentViewHolder {

    public final CustomTextView tvHeader;

    public final CustomTextView tvRatioChild;

    public final CustomTextView tvStaffReq;

    public final CustomImageButton btnCollapse;

    public final LinearLayout hlStaff;

    public final HorizontalScrollView hsStaff;

    public MenuHeaderViewHolder(ItemChecklistBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.getConstraintRoot());

        tb1.f("getRoot(...)", binding.getConstraintRoot());

        // The binding's generic fields map to header views: iconView is the ratio badge,
        // containerView the staff-required text, typeView the collapse button, rootView the staff
        // avatar row and secondaryView its scroll view.
        CustomTextView customTextView = binding.titleView;
        tb1.f("itemMenuTvHeader", customTextView);
        this.tvHeader = customTextView;

        CustomTextView customTextView2 = (CustomTextView) binding.iconView;
        tb1.f("itemMenuTvRatioChild", customTextView2);
        this.tvRatioChild = customTextView2;

        CustomTextView customTextView3 = (CustomTextView) binding.containerView;
        tb1.f("itemMenuTvStaffReq", customTextView3);
        this.tvStaffReq = customTextView3;

        CustomImageButton customImageButton = (CustomImageButton) binding.typeView;
        tb1.f("itemMenuBtnCollapse", customImageButton);
        this.btnCollapse = customImageButton;

        LinearLayout linearLayout = (LinearLayout) binding.rootView;
        tb1.f("itemMenuHeaderRatioHlStaff", linearLayout);
        this.hlStaff = linearLayout;

        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) binding.secondaryView;
        tb1.f("itemMenuHeaderRatioHsStaff", horizontalScrollView);
        this.hsStaff = horizontalScrollView;
    }

    @Override
    public final void updateCollapseIcon(boolean collapsed) {
        int icon;
        if (collapsed) {
            icon = Drawable2.ic_menu_arrow_right;
        } else {
            icon = Drawable2.ic_arrow_down;
        }
        this.btnCollapse.setImageResource(icon);
    }
}
