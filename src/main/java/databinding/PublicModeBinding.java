/*
 * Inflates the public-mode screen and finds its status bar, icon, welcome label and footer by id.
 * The ids come from both R.id and ViewIds. No lookup is checked, so a missing id leaves a null
 * field that fails only when first used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import au.com.dortelio.R;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the activity_public_mode layout: the coloured status bar with the icon and welcome
 * line, over the public-mode navigation host and its footer.
 */
public final class PublicModeBinding implements ViewProvider {
    public final LinearLayout root;

    public final LinearLayout llStatusBar;

    public final ImageView ivIcon;

    public final CustomTextView lbWelcome;

    public final LinearLayout footerView;

    /** The welcome header, under the name the navigation listener hides it by. */
    public final LinearLayout contentFrame;

    public PublicModeBinding(LinearLayout root, LinearLayout llStatusBar, ImageView ivIcon, CustomTextView lbWelcome,
            LinearLayout footerView) {
        this.root = root;
        this.llStatusBar = llStatusBar;
        this.ivIcon = ivIcon;
        this.lbWelcome = lbWelcome;
        this.footerView = footerView;
        // contentFrame is the same object as llStatusBar, so hiding the view through either name
        // hides it under the other.
        this.contentFrame = llStatusBar;
    }

    public static PublicModeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must install the root itself.
        View root = inflater.inflate(LayoutIds.activity_public_mode, null, false);
        return new PublicModeBinding((LinearLayout) root, root.findViewById(R.id.ll_status_bar),
                root.findViewById(ViewIds.iv_icon), root.findViewById(ViewIds.lb_welcome),
                root.findViewById(R.id.ll_footer));
    }

    @Override
    public View getView() {
        return root;
    }
}
