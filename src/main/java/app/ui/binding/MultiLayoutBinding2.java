/*
 * Covers several screens and items with one root, one content view and one extra slot, tagged by a
 * variant number. Factories inflate or bind a layout, check each required child in turn, and throw
 * a NullPointerException naming the first missing id. The kept views then go into the slots with a
 * fixed variant. getView maps that variant to one of three cast helpers or to a direct cast, so
 * the variant must match the root's real type or the call throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

/**
 * One binding class shared by several layouts; variant selects which root type getView casts to,
 * and content and extra hold different views per layout.
 */
public final class MultiLayoutBinding2 implements ViewProvider {
    // Identifies which layout this binding was created for.
    public final int variant;

    /**
     * Root of the layout, stored as a ViewGroup; getView and the cast helpers narrow it to the
     * concrete type.
     */
    public final ViewGroup root;

    /**
     * Main child: the fragment container, the more button, the activity's frame container, or the
     * root itself for the login binding.
     */
    public final View content;

    /**
     * Object so it can hold either a view, such as the header title, or a nested binding such as
     * ToolbarBinding; callers cast it according to the variant.
     */
    public final Object extra;

    public MultiLayoutBinding2(ViewGroup root, View content, Object extra, int variant) {
        this.variant = variant;
        this.root = root;
        this.content = content;
        this.extra = extra;
    }

    /**
     * Screen with a toolbar and a fragment container, fixed to variant 1 so that getView returns
     * the LinearLayout root.
     */
    public MultiLayoutBinding2(LinearLayout linearLayout, ToolbarBinding toolbar, FragmentContainerView fragmentContainerView) {
        variant = 1; root = linearLayout; extra = toolbar; content = fragmentContainerView;
    }

    /**
     * Every branch applies the same cast, so the result depends only on root's runtime type;
     * getRelativeRoot and getConstraintRoot below work the same way for their own types.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 1:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            case 4:
                return (LinearLayout) root;
            case 9:
                return (LinearLayout) root;
            case 10:
                return (LinearLayout) root;
            case 12:
                return (LinearLayout) root;
            case 15:
                return (LinearLayout) root;
            case 16:
                return (LinearLayout) root;
            case 17:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    public RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) root;
            case 5:
                return (RelativeLayout) root;
            case 11:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    public ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 3:
                return (ConstraintLayout) root;
            case 6:
                return (ConstraintLayout) root;
            case 8:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    public static MultiLayoutBinding2 inflateHeader(LayoutInflater inflater) {
        // Inflated without a parent, so the root comes back unattached and without parent layout
        // parameters.
        View inflate = inflater.inflate(LayoutIds.item_board_header, null, false);
        // id holds the last id looked up; if the title is missing, the exception names
        // item_board_header_tv_title.
        int id = ViewIds.item_board_header_imv_more;
        CustomImageButton btnMore = (CustomImageButton) ViewFinder.findChildViewById(id, inflate);
        if (btnMore != null) {
            id = ViewIds.item_board_header_tv_title;
            TextView txtTitle = (TextView) ViewFinder.findChildViewById(id, inflate);
            if (txtTitle != null) {
                // Variant 6 sends getView through getConstraintRoot, which matches this cast; the
                // more button goes in content and the title in extra.
                return new MultiLayoutBinding2((ConstraintLayout) inflate, btnMore, txtTitle, 6);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static MultiLayoutBinding2 inflateActivity(LayoutInflater inflater) {
        View inflate = inflater.inflate(LayoutIds.activity_auth, null, false);
        int id = ViewIds.activity_container;
        FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(id, inflate);
        if (container != null) {
            id = ViewIds.layout_toolbar;
            View toolbarView = ViewFinder.findChildViewById(id, inflate);
            if (toolbarView != null) {
                // The toolbar is wrapped by ToolbarBinding.bind and kept in extra, and the frame
                // container becomes content; variant 0 maps to getRelativeRoot.
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                return new MultiLayoutBinding2((RelativeLayout) inflate, container, toolbar, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static MultiLayoutBinding2 bind(View rootView) {
        // The root is cast before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException instead of the missing-view exception.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id = ViewIds.login_tv_term;
        CustomClickTextView loginTerm = (CustomClickTextView) ViewFinder.findChildViewById(id, rootView);
        if (loginTerm != null) {
            // The root fills both root and content; variant 18 has no case in getView, so the
            // default LinearLayout cast applies, and it matches this root.
            return new MultiLayoutBinding2(rootLayout, rootLayout, loginTerm, 18);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns root as the general ViewGroup with no variant-based cast, unlike getView.
     */
    public ViewGroup getRoot() {
        return root;
    }

    @Override
    public View getView() {
        switch (variant) {
            case 0:
                return getRelativeRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getLinearRoot();
            case 5:
                return getRelativeRoot();
            case 6:
                return getConstraintRoot();
            case 7:
                // Variant 7 is the one case that casts to CardView, a type no helper covers.
                return (CardView) root;
            case 8:
                return getConstraintRoot();
            case 9:
                return getLinearRoot();
            case 10:
                return getLinearRoot();
            case 11:
                return getRelativeRoot();
            case 12:
                return getLinearRoot();
            case 13:
                return getRelativeRoot();
            case 14:
                return getConstraintRoot();
            case 15:
                return getLinearRoot();
            case 16:
                return getLinearRoot();
            case 17:
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }

}
