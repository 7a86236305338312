/*
 * Binds the widgets of two layouts into one holder, and the constructor chosen records which
 * layout is in use. inflateMenu inflates the menu item and looks up each required view in turn. It
 * builds a ToolbarBinding from the nested curriculum section and returns a binding made by the
 * constructor that takes a ConstraintLayout first. Any missing view ends in a NullPointerException
 * naming its resource. The other constructor takes FrameLayout-based views. getView chooses its
 * return value from layoutType, so layoutType must match the constructor used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import views.ViewFinder;

// Shared by two layouts: layoutType 0 is the menu item, layoutType 1 a FrameLayout based layout.
public final class MenuItemBinding implements ViewProvider {
    /**
     * Fixed by the constructor: 1 for the FrameLayout form and 0 for the menu item form. getView
     * reads it to choose the view it returns.
     */
    public final int layoutType;
    /**
     * Typed as ViewGroup so that either layout's container fits. In the form with layoutType 1 it
     * holds a FrameLayout; in the menu item form it holds the root ConstraintLayout itself.
     */
    public final ViewGroup containerLayout;
    public final CustomClickTextView loyaltyText;
    public final LinearLayout royaltyLayout;
    public final CustomClickTextView nameText;
    /**
     * Several fields are typed as plain View or Object because the two forms store different
     * widget classes in them. For example, allergiesImage holds an ImageView in the menu item form
     * and a CustomClickTextView in the other, and infoLayout holds a ConstraintLayout or a
     * CustomClickTextView. Callers must cast according to layoutType.
     */
    public final View infoLayout;
    public final View allergiesImage;
    public final View detailImage;
    public final View medicationImage;
    public final View overlapView;
    public final View newImage;
    public final View severeImage;
    /**
     * In the FrameLayout form this is a separate ConstraintLayout argument; in the menu item form
     * it is the inflated root, which is also stored as containerLayout.
     */
    public final ConstraintLayout rootLayout;
    public final View avatarImage;
    /**
     * Holds a ToolbarBinding for the curriculum section when layoutType is 0, and a
     * CustomClickTextView when layoutType is 1.
     */
    public final Object curriculumBinding;
    public final CustomTextView ageText;

    public MenuItemBinding(FrameLayout containerLayout, CustomClickTextView loyaltyText, LinearLayout royaltyLayout,
            CustomClickTextView nameText, CustomClickTextView infoLayout, CustomClickTextView allergiesImage,
            CustomClickTextView detailImage, CustomClickTextView medicationImage, View overlapView,
            LinearLayout newImage, LinearLayout severeImage, ConstraintLayout rootLayout, LinearLayout avatarImage,
            CustomClickTextView curriculumBinding, CustomClickTextView ageText) {
        // For this form, getView returns containerLayout cast to FrameLayout, which the
        // FrameLayout parameter type guarantees.
        layoutType = 1;
        this.containerLayout = containerLayout;
        this.loyaltyText = loyaltyText;
        this.royaltyLayout = royaltyLayout;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.allergiesImage = allergiesImage;
        this.detailImage = detailImage;
        this.medicationImage = medicationImage;
        this.overlapView = overlapView;
        this.newImage = newImage;
        this.severeImage = severeImage;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.curriculumBinding = curriculumBinding;
        this.ageText = ageText;
    }

    /**
     * Inflates with the parent's layout params but leaves attaching to the caller. Lookups run in
     * a fixed order and stop at the first missing view.
     */
    public static MenuItemBinding inflateMenu(final LayoutInflater inflater, final ViewGroup parent) {
        final View contentView = inflater.inflate(LayoutIds.item_menu, parent, false);
        // id tracks the latest menu-level lookup; when a check fails, control leaves the labeled
        // block and the final throw names that id. For example, if detailImage is absent, id is
        // item_menu_imv_detail when the exception is built.
        int id = ViewIds.item_menu_imv_allergies;
        final ImageView allergiesImage = (ImageView) ViewFinder.findView(id, contentView);
        // Labeled so that a failure after the curriculum section has been bound can jump straight
        // to the menu-level throw with break, skipping the curriculum-level throw.
        menuViews: {
            if (allergiesImage != null) {
                id = ViewIds.item_menu_imv_avatar;
                final CircularImageView avatarImage = (CircularImageView) ViewFinder.findView(id, contentView);
                if (avatarImage != null) {
                    id = ViewIds.item_menu_imv_detail;
                    final ImageView detailImage = (ImageView) ViewFinder.findView(id, contentView);
                    if (detailImage != null) {
                        id = ViewIds.item_menu_imv_medication;
                        final ImageView medicationImage = (ImageView) ViewFinder.findView(id, contentView);
                        if (medicationImage != null) {
                            id = ViewIds.item_menu_imv_new;
                            final ImageView newImage = (ImageView) ViewFinder.findView(id, contentView);
                            if (newImage != null) {
                                id = ViewIds.item_menu_imv_severe;
                                final ImageView severeImage = (ImageView) ViewFinder.findView(id, contentView);
                                if (severeImage != null) {
                                    // The inflated root is cast to ConstraintLayout; a different
                                    // root type fails here with a ClassCastException.
                                    final ConstraintLayout rootLayout = (ConstraintLayout) contentView;
                                    id = ViewIds.item_menu_ll_curriculum;
                                    // The curriculum section is a nested view, and its children
                                    // are looked up within it rather than within the whole item.
                                    final View curriculumView = ViewFinder.findView(id, contentView);
                                    if (curriculumView != null) {
                                        // A separate variable, curriculumId, tracks lookups inside
                                        // the curriculum section. Its failures are reported
                                        // against curriculumView's resources, while id still holds
                                        // item_menu_ll_curriculum.
                                        int curriculumId = ViewIds.item_curriculum_cb_check;
                                        final CheckBox checkBox = (CheckBox) ViewFinder.findView(curriculumId, curriculumView);
                                        if (checkBox != null) {
                                            curriculumId = ViewIds.item_curriculum_hs_avatar;
                                            final HorizontalScrollView avatarScroll = (HorizontalScrollView) ViewFinder.findView(curriculumId, curriculumView);
                                            if (avatarScroll != null) {
                                                curriculumId = ViewIds.item_curriculum_imv_done;
                                                final AppCompatImageView doneImage = (AppCompatImageView) ViewFinder.findView(curriculumId, curriculumView);
                                                if (doneImage != null) {
                                                    final ConstraintLayout curriculumLayout = (ConstraintLayout) curriculumView;
                                                    curriculumId = ViewIds.item_curriculum_ll_avatar;
                                                    final LinearLayout avatarLayout = (LinearLayout) ViewFinder.findView(curriculumId, curriculumView);
                                                    if (avatarLayout != null) {
                                                        curriculumId = ViewIds.item_curriculum_percent;
                                                        final ProgressBar percentBar = (ProgressBar) ViewFinder.findView(curriculumId, curriculumView);
                                                        if (percentBar != null) {
                                                            curriculumId = ViewIds.item_curriculum_tv;
                                                            final CustomClickTextView curriculumText = (CustomClickTextView) ViewFinder.findView(curriculumId, curriculumView);
                                                            if (curriculumText != null) {
                                                                curriculumId = ViewIds.item_curriculum_tv_percent;
                                                                final CustomClickTextView percentText = (CustomClickTextView) ViewFinder.findView(curriculumId, curriculumView);
                                                                if (percentText != null) {
                                                                    curriculumId = ViewIds.item_curriculum_tv_post;
                                                                    final CustomClickTextView postText = (CustomClickTextView) ViewFinder.findView(curriculumId, curriculumView);
                                                                    if (postText != null) {
                                                                        // The curriculum ConstraintLayout is passed twice,
                                                                        // in the first and fifth positions of the
                                                                        // ToolbarBinding argument list.
                                                                        final ToolbarBinding curriculumBinding = new ToolbarBinding(curriculumLayout, checkBox, avatarScroll, doneImage, curriculumLayout, avatarLayout, percentBar, curriculumText, percentText, postText);
                                                                        // From here on, lookups again use id and
                                                                        // contentView, because the curriculum section is
                                                                        // already fully bound.
                                                                        id = ViewIds.item_menu_ll_info;
                                                                        final ConstraintLayout infoLayout = (ConstraintLayout) ViewFinder.findView(id, contentView);
                                                                        if (infoLayout != null) {
                                                                            id = ViewIds.item_menu_ll_royalty;
                                                                            final LinearLayout royaltyLayout = (LinearLayout) ViewFinder.findView(id, contentView);
                                                                            if (royaltyLayout != null) {
                                                                                id = ViewIds.item_menu_tv_age;
                                                                                final CustomTextView ageText = (CustomTextView) ViewFinder.findView(id, contentView);
                                                                                if (ageText != null) {
                                                                                    id = ViewIds.item_menu_tv_loyalty;
                                                                                    final CustomClickTextView loyaltyText = (CustomClickTextView) ViewFinder.findView(id, contentView);
                                                                                    if (loyaltyText != null) {
                                                                                        id = ViewIds.item_menu_tv_name;
                                                                                        final CustomClickTextView nameText = (CustomClickTextView) ViewFinder.findView(id, contentView);
                                                                                        if (nameText != null) {
                                                                                            id = ViewIds.item_menu_view_overlap;
                                                                                            final View overlapView = ViewFinder.findView(id, contentView);
                                                                                            if (overlapView != null) {
                                                                                                // The root is passed both as rootLayout and as
                                                                                                // containerLayout, so in this form both fields refer
                                                                                                // to the same view.
                                                                                                return new MenuItemBinding(rootLayout, allergiesImage, avatarImage, detailImage, medicationImage, newImage, severeImage, rootLayout, curriculumBinding, infoLayout, royaltyLayout, ageText, loyaltyText, nameText, overlapView);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached only when one of the menu views looked up
                                                                        // after the curriculum section is missing. Breaking
                                                                        // to the end lets the final throw report id, which
                                                                        // names that view.
                                                                        break menuViews;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any curriculum child lookup fails, and
                                        // curriculumId names the failing child. When the
                                        // curriculum section itself is missing, this is skipped
                                        // and the failure is reported below with id.
                                        final String resourceName = curriculumView.getResources().getResourceName(curriculumId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any menu-level failure up to item_menu_ll_curriculum, or through the break
        // above for the views looked up later.
        final String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getView() {
        // Must agree with the constructor used. layoutType 0 returns the ConstraintLayout root;
        // any other value casts containerLayout to FrameLayout, which throws a ClassCastException
        // if containerLayout holds a ConstraintLayout.
        switch (layoutType) {
            case 0:
                return rootLayout;
            default:
                return (FrameLayout) containerLayout;
        }
    }

    /**
     * Used by inflateMenu. It records layoutType 0 and takes the menu item's typed widgets,
     * including the ToolbarBinding for the curriculum section.
     */
    public MenuItemBinding(ConstraintLayout rootLayout, ImageView allergiesImage, CircularImageView avatarImage,
            ImageView detailImage, ImageView medicationImage, ImageView newImage, ImageView severeImage,
            ConstraintLayout containerLayout, ToolbarBinding curriculumBinding, ConstraintLayout infoLayout,
            LinearLayout royaltyLayout, CustomTextView ageText, CustomClickTextView loyaltyText,
            CustomClickTextView nameText, View overlapView) {
        layoutType = 0;
        this.rootLayout = rootLayout;
        this.allergiesImage = allergiesImage;
        this.avatarImage = avatarImage;
        this.detailImage = detailImage;
        this.medicationImage = medicationImage;
        this.newImage = newImage;
        this.severeImage = severeImage;
        this.containerLayout = containerLayout;
        this.curriculumBinding = curriculumBinding;
        this.infoLayout = infoLayout;
        this.royaltyLayout = royaltyLayout;
        this.ageText = ageText;
        this.loyaltyText = loyaltyText;
        this.nameText = nameText;
        this.overlapView = overlapView;
    }
}
