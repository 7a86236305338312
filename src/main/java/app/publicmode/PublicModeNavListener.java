/*
 * Keeps the public-mode toolbar, content frame and footer in step with navigation, keyed on the
 * text of the new destination's label. The visitor sign-in and sign-out pages show the action
 * button and use the label as the title. The children sign-in page hides the content frame and
 * shows a red-tinted icon button. Every other destination restores the plain layout.
 */
package app.publicmode;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.resources2.Drawable2;
import app.resources2.StringResources;
import tint.ImageTintHelper;

import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import databinding.PublicModeBinding;

public final class PublicModeNavListener implements NavController.OnDestinationChangedListener {
    public final PublicModeActivity activity;

    public PublicModeNavListener(PublicModeActivity publicModeActivity) {
        this.activity = publicModeActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int i = PublicModeActivity.defaultIndex;
        tb1.g("this$0", this.activity);
        tb1.g("<anonymous parameter 0>", controller);
        tb1.g("destination", destination);
        // A null label becomes the string "null", which matches none of the resources and so takes
        // the last branch.
        String valueOf = String.valueOf(destination.getLabel());
        // Labels are checked through tb1.a against localized strings, so a page is recognised only
        // while its label equals those resources in the current language. The visibility codes 0,
        // 4 and 8 are View.VISIBLE, INVISIBLE and GONE; INVISIBLE keeps the footer's space in the
        // layout.
        if (tb1.a(valueOf, this.activity.getString(StringResources.attendance_visitor_sign_out)) || tb1.a(valueOf, this.activity.getString(StringResources.attendance_visitor_sign_in))) {
            ((AppCompatImageButton) this.activity.getToolbarBinding().actionButton).setVisibility(0);
            ((CustomTextView) this.activity.getToolbarBinding().titleText).setText(valueOf);
            ((PublicModeBinding) this.activity.getBinding()).footerView.setVisibility(4);
        } else if (tb1.a(valueOf, this.activity.getString(StringResources.sign_my_children_in))) {
            ((PublicModeBinding) this.activity.getBinding()).contentFrame.setVisibility(8);
            ((AppCompatImageButton) this.activity.getToolbarBinding().actionButton).setVisibility(0);
            ((CustomTextView) this.activity.getToolbarBinding().titleText).setText(this.activity.getString(StringResources.attendance));
            ((PublicModeBinding) this.activity.getBinding()).footerView.setVisibility(4);
            ((AppCompatImageButton) this.activity.getToolbarBinding().iconButton).setVisibility(0);
            // -65536 is the ARGB int 0xFFFF0000, the same value as Color.RED.
            ImageTintHelper.setTintList((AppCompatImageButton) this.activity.getToolbarBinding().iconButton, ColorStateList.valueOf(-65536));
            ((AppCompatImageButton) this.activity.getToolbarBinding().iconButton).setImageResource(Drawable2.ic_add_medication);
        } else {
            ((PublicModeBinding) this.activity.getBinding()).contentFrame.setVisibility(0);
            ((CustomTextView) this.activity.getToolbarBinding().titleText).setText("");
            ((PublicModeBinding) this.activity.getBinding()).footerView.setVisibility(0);
            ((AppCompatImageButton) this.activity.getToolbarBinding().actionButton).setVisibility(4);
            // Only this branch resets the icon button's size and image; the sign-in and sign-out
            // branch leaves the icon button and the content frame as the previous destination set
            // them.
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.activity.getToolbarBinding().iconButton;
            ViewGroup.LayoutParams layoutParams = appCompatImageButton.getLayoutParams();
            if (layoutParams != null) {
                // 40 dp in pixels from the system display density, truncated by the cast: density
                // 2 gives 80 px, and density 2.625 gives 105. With no layout params, the size
                // stays as it was.
                layoutParams.height = layoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().density * 40);
            }
            appCompatImageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            appCompatImageButton.setImageDrawable(null);
        }
    }
}
