/*
 * Wraps the views of several different item and dialog layouts in one class. Each factory inflates
 * its layout, looks up the required children in order, and throws a NullPointerException naming
 * the first missing id; otherwise it stores the views in four generic slots with a variant number.
 * getView then uses the variant to pick the root slot and cast it, either directly or through
 * getLinearRoot or getConstraintRoot. A variant that does not match the real root type only fails
 * as a ClassCastException when getView runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;
import au.com.dortelio.ui.view.SquareImageView;

/**
 * One binding class shared by many layouts; variant decides which of primary and secondary is the root
 * and what type it has.
 */
public final class MixedLayoutBinding implements ViewProvider {
    // Identifies which layout this binding was created for.
    public final int variant;

    /**
     * getView reads the root from this slot for every variant except 8, where the slot holds an
     * image instead.
     */
    public final View primary;

    /**
     * Second view of the layout: the image for the child note, the ok button for the allergies
     * dialog, the same root again for the bottle detail, and the root FrameLayout for variant 8.
     */
    public final View secondary;

    /**
     * Third view: the notes text, the allergies text or the bottle note text, or the square image
     * for variant 8.
     */
    public final View tertiary;

    /**
     * Declared as Object so it can also carry a nested binding, as the bottle detail does with
     * ChildDetailBinding2; callers must cast it to whatever their variant stored.
     */
    public final Object extra;

    /**
     * For most variants primary is the root; the variant must agree with the root type getView casts
     * to.
     */
    public MixedLayoutBinding(View primary, View secondary, View tertiary, Object extra, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Fixed to variant 8, where the FrameLayout in secondary is the root and primary is an image.
     */
    public MixedLayoutBinding(FrameLayout frameLayout, ImageView imageView, SquareImageView squareImageView, CustomClickTextView customClickTextView) {
        variant = 8;
        secondary = frameLayout;
        primary = imageView;
        tertiary = squareImageView;
        extra = customClickTextView;
    }

    /**
     * Every branch, the default included, casts primary to LinearLayout, so any other root type
     * throws ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 1:
                return (LinearLayout) primary;
            case 2:
                return (LinearLayout) primary;
            case 4:
                return (LinearLayout) primary;
            case 5:
                return (LinearLayout) primary;
            case 10:
                return (LinearLayout) primary;
            case 12:
                return (LinearLayout) primary;
            case 13:
                return (LinearLayout) primary;
            case 16:
                return (LinearLayout) primary;
            case 17:
                return (LinearLayout) primary;
            case 19:
                return (LinearLayout) primary;
            case 20:
                return (LinearLayout) primary;
            default:
                return (LinearLayout) primary;
        }
    }

    /**
     * Every branch casts primary to ConstraintLayout; only valid when the root is a
     * ConstraintLayout.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) primary;
            case 3:
                return (ConstraintLayout) primary;
            case 6:
                return (ConstraintLayout) primary;
            case 7:
                return (ConstraintLayout) primary;
            case 9:
                return (ConstraintLayout) primary;
            case 14:
                return (ConstraintLayout) primary;
            case 15:
                return (ConstraintLayout) primary;
            default:
                return (ConstraintLayout) primary;
        }
    }

    public static MixedLayoutBinding inflateChildNote(LayoutInflater inflater) {
        // With a null parent the root comes back unattached and without parent layout parameters;
        // the cast of the root to LinearLayout waits until all three children are found.
        View view = inflater.inflate(LayoutIds.item_child_note, null, false);
        // id tracks the last lookup, so the throw names the first missing child; with the notes
        // view absent, id is item_child_note_tv_notes when it throws.
        int id = ViewIds.item_child_note_imv;
        ScalingImageView image = (ScalingImageView) ViewFinder.findChildViewById(id, view);
        if (image != null) {
            id = ViewIds.item_child_note_tv_notes;
            CustomTextView notes = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (notes != null) {
                id = ViewIds.item_child_note_tv_staff;
                CustomTextView staff = (CustomTextView) ViewFinder.findChildViewById(id, view);
                if (staff != null) {
                    // Variant 5 makes getView return primary as a LinearLayout.
                    return new MixedLayoutBinding((LinearLayout) view, image, notes, staff, 5);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MixedLayoutBinding inflateLanreZa(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.item_child_bottle_detail, null, false);
        // Here the root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-view check.
        LinearLayout layout = (LinearLayout) view;
        int id = ViewIds.child_detail_tv_bottle_note;
        CustomTextView bottleNote = (CustomTextView) ViewFinder.findChildViewById(id, view);
        if (bottleNote != null) {
            id = ViewIds.layout_detail;
            View detailView = ViewFinder.findChildViewById(id, view);
            if (detailView != null) {
                // ChildDetailBinding2.bind runs on the found detail view before this binding is
                // constructed.
                ChildDetailBinding2 detail = ChildDetailBinding2.bind(detailView);
                // Layout is passed as both primary and secondary; the bound detail binding goes in
                // extra.
                return new MixedLayoutBinding(layout, layout, bottleNote, detail, 4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MixedLayoutBinding inflateAllergiesDialog(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.dialog_allergies, null, false);
        // The ok button, the allergies text and the title are required in that order, and the
        // first one missing is the one named in the exception.
        int id = ViewIds.dialog_allergies_btn_ok;
        CustomClickTextView okButton = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
        if (okButton != null) {
            id = ViewIds.dialog_allergies_txt;
            CustomTextView allergies = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (allergies != null) {
                id = ViewIds.dialog_title;
                CustomTextView title = (CustomTextView) ViewFinder.findChildViewById(id, view);
                if (title != null) {
                    // Variant 1 makes getView return primary as a LinearLayout.
                    return new MixedLayoutBinding((LinearLayout) view, okButton, allergies, title, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Variant 8 returns secondary instead of primary; variant 22 returns primary without any cast.
     */
    @Override
    public View getView() {
        // Preset so that the break in case 22 returns primary as it is; the default branch
        // overwrites it with the LinearLayout cast.
        View view = primary;
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getLinearRoot();
            case 5:
                return getLinearRoot();
            case 6:
                return getConstraintRoot();
            case 7:
                return getConstraintRoot();
            case 8:
                // The four-argument constructor sets variant 8 and stores its FrameLayout root in
                // secondary, which this case returns.
                return (FrameLayout) secondary;
            case 9:
                return getConstraintRoot();
            case 10:
                return getLinearRoot();
            case 11:
                // Variants 11 and 18 cast primary to RelativeLayout directly, because neither
                // helper casts to that type.
                return (RelativeLayout) primary;
            case 12:
                return getLinearRoot();
            case 13:
                return getLinearRoot();
            case 14:
                return getConstraintRoot();
            case 15:
                return getConstraintRoot();
            case 16:
                return getLinearRoot();
            case 17:
                return getLinearRoot();
            case 18:
                return (RelativeLayout) primary;
            case 19:
                return getLinearRoot();
            case 20:
                return getLinearRoot();
            case 21:
                // Variant 21 has no case in getConstraintRoot, but that method's default branch
                // applies the same cast.
                return getConstraintRoot();
            case 22:
                break;
            default:
                // Any variant outside 0 to 22 is treated as a LinearLayout root; for example,
                // variant 23 with a ConstraintLayout root throws ClassCastException here.
                view = getLinearRoot();
                break;
        }
        return view;
    }

}
