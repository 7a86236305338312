/*
 * Lets one class serve three row layouts that each hold a root and three texts. The constructor
 * stores the three texts once and points every set of names at them. So firstTextView, tvDate and
 * itemStaffAgendaTvDes are the same view, and the same holds for the second and third texts. root
 * and rootView are also one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * A row of three texts, for three layouts: a child note (variant 0: name, note, staff), a library
 * review (variant 1: date, name, review) and a meeting agenda item (variant 2: description, time,
 * title). The texts are kept in the order given, and also under each layout's own names.
 */
public final class ItemLibraryReviewBinding implements ViewProvider {

    /**
     * Stored as given, with no range check. This class never reads it, so every name below works
     * the same whatever its value.
     */
    public final int variant;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView firstTextView;

    @NonNull
    public final CustomTextView secondTextView;

    @NonNull
    public final CustomTextView thirdTextView;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvReview;

    @NonNull
    public final CustomTextView itemStaffAgendaTvDes;

    @NonNull
    public final CustomTextView itemStaffAgendaTvTime;

    @NonNull
    public final CustomTextView itemStaffAgendaTvTitle;

    /**
     * Variant 0 has no names of its own and goes through firstTextView, secondTextView and
     * thirdTextView. For example, a note row passes its name, note and staff views as first,
     * second and third.
     */
    public ItemLibraryReviewBinding(@NonNull ConstraintLayout root,
            @NonNull CustomTextView first,
            @NonNull CustomTextView second,
            @NonNull CustomTextView third,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        this.firstTextView = first;
        this.secondTextView = second;
        this.thirdTextView = third;
        this.tvDate = first;
        this.tvName = second;
        this.tvReview = third;
        this.itemStaffAgendaTvDes = first;
        this.itemStaffAgendaTvTime = second;
        this.itemStaffAgendaTvTitle = third;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
