/*
 * Holds the views of two different layouts, a grid of image cells and a list-style row, in one set
 * of fields. The constructor that is called fixes variant to 0 or 1. Nothing is looked up here:
 * the caller supplies every view, and getView returns the root cast to the container type of that
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.RectangleImageView;

// Field names follow the grid layout (variant 0); the list layout (variant 1) reuses them for its own views.
public final class MultiGridBinding implements ViewProvider {
    /**
     * 0 for the grid layout and 1 for the list layout; it is set by the constructor and read by
     * getView.
     */
    public final int variant;

    /**
     * Typed as ViewGroup so it can hold either the GridLayout root of variant 0 or the
     * LinearLayout root of variant 1.
     */
    public final ViewGroup root;

    public final View firstImage;

    public final CustomImageButton secondImage;

    public final CustomImageButton thirdImage;

    public final View fourthImage;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final View fourthIcon;

    public final ConstraintLayout firstCell;

    public final View secondCell;

    public final View thirdCell;

    public final View fourthCell;

    public final View secondGrid;

    public final View fifthImage;

    public final View sixthImage;

    public final View seventhImage;

    public final View eighthImage;

    public final CustomClickTextView firstLabel;

    public final CustomClickTextView secondLabel;

    public final CustomClickTextView thirdLabel;

    public final CustomClickTextView fourthLabel;

    /**
     * Grid variant: each argument goes to the field of the same name, so the images, icons, cells
     * and labels keep their positions, with the second grid and its four images in between.
     */
    public MultiGridBinding(GridLayout root, RectangleImageView firstImage, RectangleImageView secondImage, RectangleImageView thirdImage, RectangleImageView fourthImage, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ConstraintLayout firstCell, ConstraintLayout secondCell, ConstraintLayout thirdCell, ConstraintLayout fourthCell, GridLayout secondGrid, RectangleImageView fifthImage, RectangleImageView sixthImage, RectangleImageView seventhImage, RectangleImageView eighthImage, CustomClickTextView firstLabel, CustomClickTextView secondLabel, CustomClickTextView thirdLabel, CustomClickTextView fourthLabel) {
        variant = 0;
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.secondGrid = secondGrid;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /**
     * List variant: root takes the LinearLayout and secondGrid the ImageButton. firstImage takes
     * the edit text, secondImage the button and thirdImage the circular image. fourthImage to
     * seventhImage take the four LinearLayouts and firstCell the ConstraintLayout. The four labels
     * take the first four text views, eighthImage and fourthIcon the last two, and the three
     * remaining cells the plain views.
     */
    public MultiGridBinding(LinearLayout llv, ImageButton imb, CustomEditText edt, CustomImageButton btn, CircularImageView cimv, ImageView imv, ImageView imv1, ImageView imv2, LinearLayout lly, LinearLayout lly1, LinearLayout lly2, LinearLayout lly3, ConstraintLayout ctl, CustomClickTextView tv, CustomClickTextView tv1, CustomClickTextView tv2, CustomClickTextView tv3, CustomClickTextView tv4, CustomClickTextView tv5, View v, View v1, View v2) {
        variant = 1;
        root = llv;
        secondGrid = imb;
        firstImage = edt;
        secondImage = btn;
        thirdImage = cimv;
        firstIcon = imv;
        secondIcon = imv1;
        thirdIcon = imv2;
        fourthImage = lly;
        fifthImage = lly1;
        sixthImage = lly2;
        seventhImage = lly3;
        firstCell = ctl;
        firstLabel = tv;
        secondLabel = tv1;
        thirdLabel = tv2;
        fourthLabel = tv3;
        eighthImage = tv4;
        fourthIcon = tv5;
        secondCell = v;
        thirdCell = v1;
        fourthCell = v2;
    }

    @Override
    public View getView() {
        // Casts root back to the container type of its variant; any variant other than 0 is read
        // as the LinearLayout list row.
        switch (variant) {
            case 0:
                return (GridLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

}
