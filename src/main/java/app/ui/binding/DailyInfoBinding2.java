/*
 * Groups the sign-in, sign-out, handover and not-attending views of a daily info layout so callers
 * reach them as fields instead of repeated lookups. inflateDailyInfo inflates the layout with no
 * parent and looks up ten child views one after another. It builds an instance only when all ten
 * are found; otherwise it throws a NullPointerException naming the first missing id. getView uses
 * the variant number, which each constructor sets in its own way, to pick which stored view it
 * returns and how it casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import views.ViewFinder;

public final class DailyInfoBinding2 implements ViewProvider {

    public final ViewGroup root;
    public final View breakLine;
    public final View notAttendIcon;
    public final View handoverLayout;
    public final View notAttendLayout;
    public final View signInLayout;
    public final View signOutLayout;
    public final View handoverText;
    public final View notAttendText;
    public final View signInValueText;
    public final View signOutValueText;
    /**
     * Read only by getView: 1 returns handoverText cast to FrameLayout, 2 returns root cast to
     * ConstraintLayout, and 0 or any other number returns root cast to LinearLayout.
     */
    public final int variant;

    /**
     * Fixes variant at 1, so getView returns the FrameLayout stored in handoverText rather than
     * root; each argument goes into the field with the same name as its parameter, whatever view
     * class it is.
     */
    public DailyInfoBinding2(
        @NonNull FrameLayout handoverText,
        @NonNull LinearLayout root,
        @NonNull ConstraintLayout notAttendText,
        @NonNull CustomClickTextView notAttendIcon,
        @NonNull CircularImageView signInValueText,
        @NonNull CustomImageButton breakLine,
        @NonNull MediaView signOutValueText,
        @NonNull CustomClickTextView handoverLayout,
        @NonNull CustomClickTextView notAttendLayout,
        @NonNull CustomClickTextView signInLayout,
        @NonNull CustomClickTextView signOutLayout
    ) {
        this.variant = 1;
        this.root = root;
        this.breakLine = breakLine;
        this.notAttendIcon = notAttendIcon;
        this.handoverLayout = handoverLayout;
        this.notAttendLayout = notAttendLayout;
        this.signInLayout = signInLayout;
        this.signOutLayout = signOutLayout;
        this.handoverText = handoverText;
        this.notAttendText = notAttendText;
        this.signInValueText = signInValueText;
        this.signOutValueText = signOutValueText;
    }

    /**
     * Stores each argument as given and takes variant from the caller, e.g. 3 from
     * inflateDailyInfo; the four text fields receive CustomTextView instances here.
     */
    public DailyInfoBinding2(
        @NonNull ViewGroup root,
        @NonNull View breakLine,
        @NonNull View notAttendIcon,
        @NonNull View handoverLayout,
        @NonNull View notAttendLayout,
        @NonNull View signInLayout,
        @NonNull View signOutLayout,
        @NonNull CustomTextView handoverText,
        @NonNull CustomTextView notAttendText,
        @NonNull CustomTextView signInValueText,
        @NonNull CustomTextView signOutValueText,
        int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.breakLine = breakLine;
        this.notAttendIcon = notAttendIcon;
        this.handoverLayout = handoverLayout;
        this.notAttendLayout = notAttendLayout;
        this.signInLayout = signInLayout;
        this.signOutLayout = signOutLayout;
        this.handoverText = handoverText;
        this.notAttendText = notAttendText;
        this.signInValueText = signInValueText;
        this.signOutValueText = signOutValueText;
    }

    @NonNull
    @Override
    public final View getView() {
        View result = null;
        switch (variant) {
            // default shares this branch with case 0, so numbers such as 3 from inflateDailyInfo
            // return root cast to LinearLayout.
            case 0:
            default:
                result = (LinearLayout) root;
                break;
            case 1:
                result = (FrameLayout) handoverText;
                break;
            case 2:
                result = (ConstraintLayout) root;
                break;
        }
        return result;
    }

    public static  @NonNull DailyInfoBinding2 inflateDailyInfo(
        @NonNull LayoutInflater inflater
    ) {
        // No parent is passed, so layout parameters from a container are not applied to the root
        // at inflation.
        View rootView = inflater.inflate(LayoutIds.layout_child_daily_info_sign_in_out, null, false);
        // id is reassigned just before each lookup and left alone when a lookup fails. When the
        // nesting falls through, id therefore still holds the id that was not found. For example,
        // if child_detail_ll_handover is missing, the code below reports that name.
        int id = ViewIds.child_detail_break_line;
        View fv = ViewFinder.findView(id, rootView);
        if (fv != null) {
            id = ViewIds.child_detail_imv_not_attend_sign;
            // A view with this id of a different class throws ClassCastException instead of the
            // NullPointerException at the end.
            ImageView sv = (ImageView) ViewFinder.findView(id, rootView);
            if (sv != null) {
                id = ViewIds.child_detail_ll_handover;
                LinearLayout tv = (LinearLayout) ViewFinder.findView(id, rootView);
                if (tv != null) {
                    id = ViewIds.child_detail_ll_not_attend;
                    LinearLayout fitv = (LinearLayout) ViewFinder.findView(id, rootView);
                    if (fitv != null) {
                        id = ViewIds.child_detail_ll_sign_in;
                        LinearLayout fitiv = (LinearLayout) ViewFinder.findView(id, rootView);
                        if (fitiv != null) {
                            id = ViewIds.child_detail_ll_sign_out;
                            LinearLayout signOutLayout = (LinearLayout) ViewFinder.findView(id, rootView);
                            if (signOutLayout != null) {
                                id = ViewIds.child_detail_tv_handover;
                                CustomTextView handoverText = (CustomTextView) ViewFinder.findView(id, rootView);
                                if (handoverText != null) {
                                    id = ViewIds.child_detail_tv_not_attend;
                                    CustomTextView notAttendText = (CustomTextView) ViewFinder.findView(id, rootView);
                                    if (notAttendText != null) {
                                        id = ViewIds.child_detail_tv_sign_in_value;
                                        CustomTextView signInValueText = (CustomTextView) ViewFinder.findView(id, rootView);
                                        if (signInValueText != null) {
                                            id = ViewIds.child_detail_tv_sign_out_value;
                                            CustomTextView signOutValueText = (CustomTextView) ViewFinder.findView(id, rootView);
                                            if (signOutValueText != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views; variant 3 sends getView to its
                                                // default branch, which casts rootView back to
                                                // LinearLayout.
                                                return new DailyInfoBinding2(
                                                    (LinearLayout) rootView,
                                                    fv,
                                                    sv,
                                                    tv,
                                                    fitv,
                                                    fitiv,
                                                    signOutLayout,
                                                    handoverText,
                                                    notAttendText,
                                                    signInValueText,
                                                    signOutValueText,
                                                    3
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName supplies the resource name for the message and itself throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
