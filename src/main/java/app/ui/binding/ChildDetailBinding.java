/*
 * Keeps the child detail screen's header views and pager, which are passed in already found, and
 * exposes two of them under a second name each. Nothing is looked up or checked here: the caller
 * finds the twenty views, and getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds the child detail screen's header and pager: the profile picture, the date of birth, the
 * emergency and tag rows, the medical and allergy marks, the outcomes and parents rows, the
 * previous and next child buttons, and the pages (also viewPager); the date of birth is also
 * reachable as tvBirthday.
 */
public final class ChildDetailBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final ImageView imvEmergence;

    @NonNull
    public final ImageView imvLeft;

    @NonNull
    public final ImageView imvMore;

    @NonNull
    public final ImageView imvNoPost;

    @NonNull
    public final CircularImageView imvProfile;

    @NonNull
    public final ImageView imvRight;

    @NonNull
    public final ImageView imvSocial;

    @NonNull
    public final ImageView imvTag;

    @NonNull
    public final CustomClickTextView tvDob;

    @NonNull
    public final CustomClickTextView tvEmergence;

    @NonNull
    public final CustomTextView tvTags;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * viewPager holds the same ViewPager2 object as viewpager, not a second pager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tvBirthday holds the same view as tvDob, so text or a listener set through either name shows
     * on that one view.
     */
    @NonNull
    public final CustomClickTextView tvBirthday;

    @NonNull
    public final ImageView imvMedical;

    @NonNull
    public final ImageView imvAllergy;

    @NonNull
    public final CustomTextView outcomesLabel;

    @NonNull
    public final CustomTextView tvOutcomes;

    @NonNull
    public final CustomTextView parentsLabel;

    @NonNull
    public final CustomTextView tvParents;

    /**
     * The constructor takes twenty views for twenty-two fields. viewPager and tvBirthday get no
     * argument of their own and are filled from viewpager and tvDob.
     */
    public ChildDetailBinding(@NonNull LinearLayout root,
            @NonNull ImageView btnEdit,
            @NonNull ImageView imvEmergence,
            @NonNull ImageView imvLeft,
            @NonNull ImageView imvMore,
            @NonNull ImageView imvNoPost,
            @NonNull CircularImageView imvProfile,
            @NonNull ImageView imvRight,
            @NonNull ImageView imvSocial,
            @NonNull ImageView imvTag,
            @NonNull CustomClickTextView tvDob,
            @NonNull CustomClickTextView tvEmergence,
            @NonNull CustomTextView tvTags,
            @NonNull ViewPager2 viewpager,
            @NonNull ImageView imvMedical,
            @NonNull ImageView imvAllergy,
            @NonNull CustomTextView outcomesLabel,
            @NonNull CustomTextView tvOutcomes,
            @NonNull CustomTextView parentsLabel,
            @NonNull CustomTextView tvParents) {
        this.root = root;
        this.btnEdit = btnEdit;
        this.imvEmergence = imvEmergence;
        this.imvLeft = imvLeft;
        this.imvMore = imvMore;
        this.imvNoPost = imvNoPost;
        this.imvProfile = imvProfile;
        this.imvRight = imvRight;
        this.imvSocial = imvSocial;
        this.imvTag = imvTag;
        this.tvDob = tvDob;
        this.tvEmergence = tvEmergence;
        this.tvTags = tvTags;
        this.viewpager = viewpager;
        // Each alias is set from the same argument as its original, so the two always refer to one
        // object; an adapter set through either name applies to that single pager.
        this.viewPager = viewpager;
        this.tvBirthday = tvDob;
        this.imvMedical = imvMedical;
        this.imvAllergy = imvAllergy;
        this.outcomesLabel = outcomesLabel;
        this.tvOutcomes = tvOutcomes;
        this.parentsLabel = parentsLabel;
        this.tvParents = tvParents;
    }

    @Override
    @NonNull
    public View getView() {
        // Only root is returned; the caller reaches the header views and the pager through the
        // fields.
        return root;
    }
}
