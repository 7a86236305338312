/*
 * Holds the root of a choice item together with its checkable view, and returns that root through
 * getView cast to the layout class its variant number names. inflateChip builds a chip item whose
 * single Chip fills both fields, with variant 2. inflateInjuryCheckBox builds a LinearLayout row
 * with its CheckBox, with variant 6. Both throw a NullPointerException instead of returning a
 * half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CustomTextView;

import com.canhub.cropper.CropImageView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import views.ViewFinder;

public final class ChoiceBinding implements ViewProvider {

    public final View root;
    public final View checkBox;
    /**
     * Read only by getView to choose the cast for root; a number that does not match root's real
     * class makes getView throw ClassCastException.
     */
    public final int variant;

    public ChoiceBinding(
        @NonNull View root,
        @NonNull View checkBox,
        int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.checkBox = checkBox;
    }

    @NonNull
    @Override
    public final View getView() {
        View result = null;
        // Every branch returns the same root object and only the checked cast differs, e.g.
        // variant 6 goes through getLinearRoot and variant 2 through the Chip cast.
        switch (variant) {
            case 0:
            case 5:
            case 6:
                result = getLinearRoot();
                break;
            case 1:
                result = (RelativeLayout) root;
                break;
            case 2:
                result = (Chip) root;
                break;
            case 3:
                result = (CardView) root;
                break;
            case 4:
            case 10:
                result = (ConstraintLayout) root;
                break;
            case 7:
                result = (CustomTextView) root;
                break;
            case 8:
            case 9:
                result = (FrameLayout) root;
                break;
            // Any number not listed above, such as 11 or a negative value, lands here and needs a
            // CropImageView root.
            default:
                result = (CropImageView) root;
                break;
        }
        return result;
    }

    public final LinearLayout getLinearRoot() {
        return (LinearLayout) root;
    }

    public static  @NonNull ChoiceBinding inflateChip(
        @NonNull LayoutInflater inflater,
        @NonNull final ChipGroup parent
    ) {
        // The group is passed with attachToRoot false, so it supplies layout parameters but the
        // chip is not added; the caller still has to add getView() to the ChipGroup.
        View root = inflater.inflate(LayoutIds.item_chip_choice, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        Chip chip = (Chip) root;
        return new ChoiceBinding(chip, chip, 2);
    }

    public static  @NonNull ChoiceBinding inflateInjuryCheckBox(
        @NonNull LayoutInflater inflater
    ) {
        View rootView = inflater.inflate(LayoutIds.layout_injury_check_box, null, false);
        int id = ViewIds.injury_check_box;
        // A view with this id that is not a CheckBox throws ClassCastException here rather than
        // the NullPointerException below.
        CheckBox fv = (CheckBox) ViewFinder.findView(id, rootView);
        if (fv != null) {
            return new ChoiceBinding(
                (LinearLayout) rootView,
                fv,
                6
            );
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
