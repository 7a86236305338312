/*
 * Binds one of several layouts into a single holder with ten fixed field names. Each constructor
 * puts differently typed views into those fields and records in variant which layout it served.
 * bind looks up the nine toolbar views in order and uses the variant 6 constructor; the other
 * constructors take views gathered elsewhere. getView then reads variant to pick the field that
 * holds the root and casts it back, so the field names describe only the variant 6 toolbar and say
 * nothing reliable about what a field holds in the other variants.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import app.ui.ViewProvider;

public final class ToolbarBinding implements ViewProvider {

    // Which layout variant this binding was created for; decides which field holds the root
    public final int variant;

    @NonNull
    public final View filterButton;

    @NonNull
    public final View leftButton;

    @NonNull
    public final View libraryButton;

    @NonNull
    public final View rightButton;

    @NonNull
    public final View videoButton;

    @NonNull
    public final View leftContainer;

    @NonNull
    public final View rightContainer;

    /**
     * Typed Object rather than View because variant 3 stores a FourTextItemBinding here, which is
     * a binding, not a view.
     */
    @NonNull
    public final Object portfolioText;

    @NonNull
    public final View titleText;

    @NonNull
    public final View rootLayout;

    /**
     * Variant 2: getView returns leftContainer, the LinearLayout. The ConstraintLayout passed as
     * filterButton is only stored, and rootLayout here is a CustomClickTextView, not the root.
     */
    public ToolbarBinding(
        @NonNull final LinearLayout leftContainer,
        @NonNull final CircularImageView leftButton,
        @NonNull final ConstraintLayout filterButton,
        @NonNull final CustomClickTextView rightContainer,
        @NonNull final CustomClickTextView portfolioText,
        @NonNull final CustomClickTextView titleText,
        @NonNull final CustomClickTextView libraryButton,
        @NonNull final CustomClickTextView rightButton,
        @NonNull final CustomClickTextView videoButton,
        @NonNull final CustomClickTextView rootLayout
    ) {
        variant = 2;
        this.leftContainer = leftContainer;
        this.leftButton = leftButton;
        this.filterButton = filterButton;
        this.rightContainer = rightContainer;
        this.portfolioText = portfolioText;
        this.titleText = titleText;
        this.libraryButton = libraryButton;
        this.rightButton = rightButton;
        this.videoButton = videoButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Variant 6, built by bind: the RelativeLayout goes into rootLayout, which getView's default
     * branch casts back. The other nine fields hold the views their names describe.
     */
    public ToolbarBinding(
        @NonNull final RelativeLayout rootView,
        @NonNull final AppCompatImageButton filterButton,
        @NonNull final AppCompatImageButton leftButton,
        @NonNull final AppCompatImageButton libraryButton,
        @NonNull final AppCompatImageButton rightButton,
        @NonNull final AppCompatImageButton videoButton,
        @NonNull final LinearLayout leftContainer,
        @NonNull final LinearLayout rightContainer,
        @NonNull final CustomTextView portfolioText,
        @NonNull final CustomTextView titleText
    ) {
        variant = 6;
        rootLayout = rootView;
        this.filterButton = filterButton;
        this.leftButton = leftButton;
        this.libraryButton = libraryButton;
        this.rightButton = rightButton;
        this.videoButton = videoButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.portfolioText = portfolioText;
        this.titleText = titleText;
    }

    /**
     * Variant 1: getView returns filterButton cast to ConstraintLayout. rootLayout here holds an
     * AppCompatImageView, so it must not be read as the root for this variant.
     */
    public ToolbarBinding(
        @NonNull final ConstraintLayout filterButton,
        @NonNull final CheckBox libraryButton,
        @NonNull final HorizontalScrollView rightButton,
        @NonNull final AppCompatImageView rootLayout,
        @NonNull final ConstraintLayout leftButton,
        @NonNull final LinearLayout leftContainer,
        @NonNull final ProgressBar videoButton,
        @NonNull final CustomClickTextView rightContainer,
        @NonNull final CustomClickTextView portfolioText,
        @NonNull final CustomClickTextView titleText
    ) {
        variant = 1;
        this.filterButton = filterButton;
        this.libraryButton = libraryButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.leftContainer = leftContainer;
        this.videoButton = videoButton;
        this.rightContainer = rightContainer;
        this.portfolioText = portfolioText;
        this.titleText = titleText;
    }

    /**
     * Variant 0 takes the same first three types as variant 1 but stores a RelativeLayout in
     * rootLayout. getView still returns filterButton as the ConstraintLayout root, not that
     * RelativeLayout.
     */
    public ToolbarBinding(
        @NonNull final ConstraintLayout filterButton,
        @NonNull final CheckBox libraryButton,
        @NonNull final HorizontalScrollView rightButton,
        @NonNull final ConstraintLayout leftButton,
        @NonNull final LinearLayout leftContainer,
        @NonNull final ProgressBar videoButton,
        @NonNull final RelativeLayout rootLayout,
        @NonNull final CustomClickTextView rightContainer,
        @NonNull final CustomClickTextView portfolioText,
        @NonNull final CustomClickTextView titleText
    ) {
        variant = 0;
        this.filterButton = filterButton;
        this.libraryButton = libraryButton;
        this.rightButton = rightButton;
        this.leftButton = leftButton;
        this.leftContainer = leftContainer;
        this.videoButton = videoButton;
        this.rootLayout = rootLayout;
        this.rightContainer = rightContainer;
        this.portfolioText = portfolioText;
        this.titleText = titleText;
    }

    public ToolbarBinding(
        @NonNull final ConstraintLayout filterButton,
        @NonNull final ImageView leftButton,
        final LinearLayout leftContainer,
        @NonNull final RecyclerView libraryButton,
        @NonNull final CustomTextView rightButton,
        @NonNull final CustomTextView videoButton,
        @NonNull final CustomTextView rootLayout,
        @NonNull final CustomClickTextView rightContainer,
        @NonNull final FourTextItemBinding portfolioText,
        @NonNull final View titleText
    ) {
        variant = 3;
        this.filterButton = filterButton;
        this.leftButton = leftButton;
        this.leftContainer = leftContainer;
        this.libraryButton = libraryButton;
        this.rightButton = rightButton;
        this.videoButton = videoButton;
        this.rootLayout = rootLayout;
        this.rightContainer = rightContainer;
        this.portfolioText = portfolioText;
        this.titleText = titleText;
    }

    /**
     * Variant 4: filterButton is again the ConstraintLayout root. The other slots hold a
     * CircularImageView, an ImageView, a CustomTextView and six CustomClickTextViews.
     */
    public ToolbarBinding(
        @NonNull final ConstraintLayout filterButton,
        @NonNull final CircularImageView leftButton,
        @NonNull final ImageView libraryButton,
        @NonNull final CustomClickTextView rightContainer,
        @NonNull final CustomClickTextView portfolioText,
        @NonNull final CustomTextView rightButton,
        @NonNull final CustomClickTextView titleText,
        @NonNull final CustomClickTextView leftContainer,
        @NonNull final CustomClickTextView videoButton,
        @NonNull final CustomClickTextView rootLayout
    ) {
        variant = 4;
        this.filterButton = filterButton;
        this.leftButton = leftButton;
        this.libraryButton = libraryButton;
        this.rightContainer = rightContainer;
        this.portfolioText = portfolioText;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.leftContainer = leftContainer;
        this.videoButton = videoButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Looks up the nine toolbar views in rootView in a fixed order and builds a variant 6 binding,
     * so getView will hand back rootView itself.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the first absent view
        // and the message after the block names it. Views checked after that one are never looked
        // up.
        missingId:
        {
            id = ViewIds.toolbar_btn_filter;
            final AppCompatImageButton filterButton = (AppCompatImageButton) u5.a_2.r(id, rootView);
            if (filterButton == null) break missingId;

            id = ViewIds.toolbar_btn_left;
            final AppCompatImageButton leftButton = (AppCompatImageButton) u5.a_2.r(id, rootView);
            if (leftButton == null) break missingId;

            id = ViewIds.toolbar_btn_library;
            final AppCompatImageButton libraryButton = (AppCompatImageButton) u5.a_2.r(id, rootView);
            if (libraryButton == null) break missingId;

            id = ViewIds.toolbar_btn_right;
            final AppCompatImageButton rightButton = (AppCompatImageButton) u5.a_2.r(id, rootView);
            if (rightButton == null) break missingId;

            id = ViewIds.toolbar_btn_video;
            final AppCompatImageButton videoButton = (AppCompatImageButton) u5.a_2.r(id, rootView);
            if (videoButton == null) break missingId;

            id = ViewIds.toolbar_ll_left;
            final LinearLayout leftContainer = (LinearLayout) u5.a_2.r(id, rootView);
            if (leftContainer == null) break missingId;

            id = ViewIds.toolbar_ll_right;
            final LinearLayout rightContainer = (LinearLayout) u5.a_2.r(id, rootView);
            if (rightContainer == null) break missingId;

            id = ViewIds.toolbar_tv_portfolio;
            final CustomTextView portfolioText = (CustomTextView) u5.a_2.r(id, rootView);
            if (portfolioText == null) break missingId;

            id = ViewIds.toolbar_txt_title;
            final CustomTextView titleText = (CustomTextView) u5.a_2.r(id, rootView);
            if (titleText == null) break missingId;

            // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
            // nine lookups have succeeded.
            return new ToolbarBinding((RelativeLayout) rootView, filterButton, leftButton,
                libraryButton, rightButton, videoButton, leftContainer, rightContainer, portfolioText, titleText);
        }

        // getResourceName turns the int id into its resource name for the message. It throws
        // Resources.NotFoundException instead if the id is unknown to the resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getView() {
        // The case must match the constructor that set variant. For example, a variant 3 binding
        // takes the first branch and returns its ConstraintLayout filterButton, while variant 6
        // from bind falls to default and returns the RelativeLayout in rootLayout.
        switch (variant) {
            case 0:
            case 1:
            case 3:
            case 4:
                return getConstraintRoot();
            case 2:
            case 5:
                return (LinearLayout) leftContainer;
            default:
                return (RelativeLayout) rootLayout;
        }
    }

    /**
     * Works for variants 0 to 4, whose constructors all take a ConstraintLayout as filterButton.
     * For variant 6 the field holds an AppCompatImageButton and this cast throws
     * ClassCastException.
     */
    public ConstraintLayout getConstraintRoot() {
        return (ConstraintLayout) filterButton;
    }
}
