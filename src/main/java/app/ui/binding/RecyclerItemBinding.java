/*
 * One binding type serves thirteen layout variants that share a root slot and seven slot fields.
 * Each constructor fixes viewType to a constant from 0 to 12 and assigns its arguments to slots,
 * and which slot holds the real top-level view depends on the variant. Java picks the constructor
 * from the static argument types, so the types passed select the variant. getView switches on
 * viewType to reach the root through asConstraintLayout, asLinearLayout, asRelativeLayout or a
 * direct cast of rootView. inflateTimelineInfo and inflateDocument inflate a row, check every
 * child and build variants 11 and 4.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import views.ViewFinder;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

@SuppressWarnings({"SameReturnValue", "unused"})
public final class RecyclerItemBinding implements ViewProvider {
    // The only slot without a nullness annotation. For variants 0, 1, 2, 5, 6, 7, 8, 10 and 11 it
    // is the top-level view. For 3, 4, 9 and 12 it holds a child instead: a LinearLayout, a
    // ConstraintLayout, a CustomTextView and an ImageButton respectively.
    public final View rootView;
    @Nullable
    public final View firstView;
    @Nullable
    public final View secondView;
    // Typed Object because variant 10 stores a FourTextItemBinding, which is not a View; the other
    // variants store views, so callers cast this field according to viewType.
    @Nullable
    public final Object thirdView;
    @Nullable
    public final View fourthView;
    @Nullable
    public final View fifthView;
    @Nullable
    public final View sixthView;
    @Nullable
    public final View seventhView;
    // Layout variant; decides which field holds the root view.
    public final int viewType;

    // Variant 0, with a ConstraintLayout root in rootView. Arguments map to fields by name, not by
    // position: the second argument lands in sixthView and the third in fourthView.
    public RecyclerItemBinding(ConstraintLayout rootView,
                               @Nullable CircularImageView sixthView,
                               @Nullable ConstraintLayout fourthView,
                               @Nullable CheckBox seventhView,
                               @Nullable LinearLayout fifthView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CustomClickTextView secondView,
                               @Nullable CustomClickTextView thirdView) {
        viewType = 0;
        this.rootView = rootView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
        this.seventhView = seventhView;
        this.fifthView = fifthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // Variant 2, with a ConstraintLayout root. sixthView holds an edit field and secondView a
    // SignatureView, while thirdView accepts any View.
    public RecyclerItemBinding(ConstraintLayout rootView,
                               @Nullable ConstraintLayout fourthView,
                               @Nullable CustomEditText sixthView,
                               @Nullable ImageView fifthView,
                               @Nullable SignatureView secondView,
                               @Nullable CheckBox seventhView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable View thirdView) {
        viewType = 2;
        this.rootView = rootView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.thirdView = thirdView;
    }

    // Variant 8, with a ConstraintLayout root. Four of its arguments are ImageViews, so swapping
    // any two of them still compiles and silently exchanges sixthView, seventhView, fifthView and
    // secondView.
    public RecyclerItemBinding(ConstraintLayout rootView,
                               @Nullable ImageView sixthView,
                               @Nullable ImageView seventhView,
                               @Nullable ImageView fifthView,
                               @Nullable ImageView secondView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable ConstraintLayout fourthView,
                               @Nullable CustomTextView thirdView) {
        viewType = 8;
        this.rootView = rootView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
    }

    // Variant 10, the one that puts a nested FourTextItemBinding into thirdView; fourthView holds
    // a RecyclerView, and the root stays in rootView as a ConstraintLayout.
    public RecyclerItemBinding(ConstraintLayout rootView,
                               @Nullable RecyclerView fourthView,
                               @Nullable CustomTextView sixthView,
                               @Nullable CustomTextView seventhView,
                               @Nullable CustomTextView fifthView,
                               @Nullable View firstView,
                               @Nullable ImageView secondView,
                               @Nullable FourTextItemBinding thirdView) {
        viewType = 10;
        this.rootView = rootView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.fifthView = fifthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // Variant 12. The first argument, a LinearLayout, goes to fifthView and is the root, while
    // rootView gets an ImageButton. getView has no case 12, so it reaches the root through the
    // default branch of asLinearLayout.
    public RecyclerItemBinding(LinearLayout fifthView,
                               @Nullable ImageButton rootView,
                               @Nullable ImageButton fourthView,
                               @Nullable ImageButton sixthView,
                               @Nullable ImageButton seventhView,
                               @Nullable ImageButton firstView,
                               @Nullable CustomTextView secondView,
                               @Nullable LinearLayout thirdView) {
        viewType = 12;
        this.fifthView = fifthView;
        this.rootView = rootView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // Variant 7, with a RelativeLayout root in rootView, read by asRelativeLayout. The fourth
    // argument is a CircularImageView; variant 5 takes a LinearLayout there, and that, together
    // with the later argument types, decides which of the two is chosen.
    public RecyclerItemBinding(RelativeLayout rootView,
                               @Nullable CheckBox seventhView,
                               @Nullable CheckBox fourthView,
                               @Nullable CircularImageView sixthView,
                               @Nullable RelativeLayout fifthView,
                               @Nullable RelativeLayout secondView,
                               @Nullable CustomTextView thirdView,
                               @Nullable CustomClickTextView firstView) {
        viewType = 7;
        this.rootView = rootView;
        this.seventhView = seventhView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.fifthView = fifthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstView = firstView;
    }

    // Variant 1, the only one with a FrameLayout root, which getView casts directly. Here the
    // parameter order matches the slots first through seventh.
    public RecyclerItemBinding(FrameLayout rootView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CustomClickTextView secondView,
                               @Nullable CustomClickTextView thirdView,
                               @Nullable CustomTextView fourthView,
                               @Nullable LinearLayout fifthView,
                               @Nullable RelativeLayout sixthView,
                               @Nullable CustomClickTextView seventhView) {
        viewType = 1;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
    }

    // Variant 9. The root LinearLayout goes to fifthView, while rootView holds a CustomTextView,
    // so reading rootView as the row's container would give a child text view.
    public RecyclerItemBinding(LinearLayout fifthView,
                               @Nullable CustomTextView rootView,
                               @Nullable LinearLayout fourthView,
                               @Nullable CircularImageView sixthView,
                               @Nullable ImageView seventhView,
                               @Nullable ImageView thirdView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CustomClickTextView secondView) {
        viewType = 9;
        this.fifthView = fifthView;
        this.rootView = rootView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    // Variant 3. Both fifthView and rootView receive LinearLayouts, but fifthView is the root;
    // asLinearLayout returns fifthView, so the third argument is a child.
    public RecyclerItemBinding(LinearLayout fifthView,
                               @Nullable CircularImageView sixthView,
                               @Nullable LinearLayout rootView,
                               @Nullable CustomTextView fourthView,
                               @Nullable CustomTextView seventhView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CustomTextView secondView,
                               @Nullable CustomTextView thirdView) {
        viewType = 3;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.rootView = rootView;
        this.fourthView = fourthView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // Variant 5, with a RelativeLayout root in rootView; fifthView holds a LinearLayout child,
    // which asLinearLayout would return if it were called on this variant.
    public RecyclerItemBinding(RelativeLayout rootView,
                               @Nullable CheckBox seventhView,
                               @Nullable CheckBox fourthView,
                               @Nullable LinearLayout fifthView,
                               @Nullable RelativeLayout sixthView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CustomTextView secondView,
                               @Nullable CustomTextView thirdView) {
        viewType = 5;
        this.rootView = rootView;
        this.seventhView = seventhView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // Variant 11, built by inflateTimelineInfo. The RelativeLayout root stays in rootView; the
    // image arguments go to sixthView and fourthView, and the three clickable texts fill firstView
    // to thirdView.
    public RecyclerItemBinding(RelativeLayout rootView,
                               @Nullable CircularImageView sixthView,
                               @Nullable ImageView fourthView,
                               @Nullable LinearLayout fifthView,
                               @Nullable CustomTextView seventhView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CustomClickTextView secondView,
                               @Nullable CustomClickTextView thirdView) {
        viewType = 11;
        this.rootView = rootView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // Variant 6, the only constructor whose root is annotated non-null. thirdView holds a second
    // SwipeRevealLayout, and getView casts rootView to SwipeRevealLayout directly.
    public RecyclerItemBinding(@NonNull SwipeRevealLayout rootView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CircularImageView sixthView,
                               @Nullable View fourthView,
                               @Nullable CustomClickTextView secondView,
                               @Nullable CustomTextView seventhView,
                               @Nullable CustomTextView fifthView,
                               @Nullable SwipeRevealLayout thirdView) {
        viewType = 6;
        this.rootView = rootView;
        this.firstView = firstView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.seventhView = seventhView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
    }

    // Variant 4, built by inflateDocument. The RelativeLayout root goes to fourthView, while
    // rootView holds a ConstraintLayout child, so asConstraintLayout on this variant returns that
    // child, not the top-level view.
    public RecyclerItemBinding(RelativeLayout fourthView,
                               @Nullable ConstraintLayout rootView,
                               @Nullable ImageView sixthView,
                               @Nullable CustomClickTextView firstView,
                               @Nullable CustomClickTextView secondView,
                               @Nullable CustomClickTextView thirdView,
                               @Nullable CustomClickTextView seventhView,
                               @Nullable CustomTextView fifthView) {
        viewType = 4;
        this.fourthView = fourthView;
        this.rootView = rootView;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.seventhView = seventhView;
        this.fifthView = fifthView;
    }

    @NonNull
    public static RecyclerItemBinding inflateTimelineInfo(
            @NonNull LayoutInflater inflater,
            @Nullable RecyclerView recyclerView) {
        // The RecyclerView is passed as the parent with attachToRoot false, so the root gets
        // layout params generated by that parent but is not added to it. With a null recyclerView,
        // the root's layout_* attributes are dropped.
        View root = inflater.inflate(
                LayoutIds.item_timeline_info,
                recyclerView, false);
        CircularImageView firstView =
                (CircularImageView) ViewFinder.find(ViewIds.item_timeline_info_imv_avatar, root);
        // All seven lookups finish before the constructor runs, and the first missing view throws,
        // so no binding is built from a partial row.
        if (firstView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_timeline_info_imv_avatar));
        }
        ImageView secondView =
                (ImageView) ViewFinder.find(ViewIds.item_timeline_info_imv_cup, root);
        if (secondView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_timeline_info_imv_cup));
        }
        LinearLayout thirdView =
                (LinearLayout) ViewFinder.find(ViewIds.item_timeline_info_ll, root);
        if (thirdView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_timeline_info_ll));
        }
        CustomTextView fourthView =
                (CustomTextView) ViewFinder.find(ViewIds.item_timeline_info_tv_header, root);
        if (fourthView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_timeline_info_tv_header));
        }
        CustomClickTextView fifthView =
                (CustomClickTextView) ViewFinder.find(ViewIds.item_timeline_info_tv_name, root);
        if (fifthView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_timeline_info_tv_name));
        }
        CustomClickTextView sixthView =
                (CustomClickTextView) ViewFinder.find(ViewIds.item_timeline_info_tv_outcome, root);
        if (sixthView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_timeline_info_tv_outcome));
        }
        CustomClickTextView seventhView =
                (CustomClickTextView) ViewFinder.find(ViewIds.item_timeline_info_tv_type, root);
        if (seventhView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_timeline_info_tv_type));
        }
        // The argument types resolve to the variant 11 constructor. The avatar lands in sixthView,
        // the cup image in fourthView, the LinearLayout in fifthView, the header in seventhView,
        // and name, outcome and type in firstView, secondView and thirdView. The local firstView
        // therefore ends up in the field sixthView.
        return new RecyclerItemBinding(
                (RelativeLayout) root, firstView,
                secondView, thirdView,
                fourthView, fifthView,
                sixthView, seventhView);
    }

    @NonNull
    public static RecyclerItemBinding inflateDocument(
            @NonNull LayoutInflater inflater,
            @Nullable RecyclerView recyclerView) {
        // Inflated against the RecyclerView as parent but not attached, as in inflateTimelineInfo.
        View root = inflater.inflate(
                LayoutIds.item_document,
                recyclerView, false);
        ConstraintLayout firstView =
                (ConstraintLayout) ViewFinder.find(ViewIds.item_document_cl_content, root);
        // Each check throws with the resource name before the next lookup, so the error names the
        // first missing view in this order.
        if (firstView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_document_cl_content));
        }
        ImageView secondView =
                (ImageView) ViewFinder.find(ViewIds.item_document_imv_check, root);
        if (secondView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_document_imv_check));
        }
        CustomClickTextView thirdView =
                (CustomClickTextView) ViewFinder.find(ViewIds.item_document_tv_date, root);
        if (thirdView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_document_tv_date));
        }
        CustomClickTextView fourthView =
                (CustomClickTextView) ViewFinder.find(ViewIds.item_document_tv_date_phone, root);
        if (fourthView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_document_tv_date_phone));
        }
        CustomClickTextView fifthView =
                (CustomClickTextView) ViewFinder.find(ViewIds.item_document_tv_des, root);
        if (fifthView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_document_tv_des));
        }
        CustomClickTextView sixthView =
                (CustomClickTextView) ViewFinder.find(ViewIds.item_document_tv_doc, root);
        if (sixthView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_document_tv_doc));
        }
        CustomTextView seventhView =
                (CustomTextView) ViewFinder.find(ViewIds.item_document_tv_header, root);
        if (seventhView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_document_tv_header));
        }
        // The argument types resolve to variant 4. The root goes to fourthView and the content
        // ConstraintLayout to rootView; the check image goes to sixthView. Date, phone date and
        // description go to firstView, secondView and thirdView, the doc text to seventhView and
        // the header to fifthView.
        return new RecyclerItemBinding(
                (RelativeLayout) root, firstView, secondView,
                thirdView, fourthView, fifthView,
                sixthView, seventhView);
    }

    @Override
    @NonNull
    public View getView() {
        // Each case must match where its constructor put the root. A new variant needs its own
        // case here unless its root is a LinearLayout stored in fifthView, which the default
        // branch returns.
        switch (viewType) {
            case 0: {
                return asConstraintLayout();
            }
            case 1: {
                // Cast here because none of the as-methods returns a FrameLayout.
                return (FrameLayout) rootView;
            }
            case 2: {
                return asConstraintLayout();
            }
            case 3: {
                return asLinearLayout();
            }
            case 4: {
                return asRelativeLayout();
            }
            case 5: {
                return asRelativeLayout();
            }
            case 6: {
                // Cast directly for the same reason as the FrameLayout case; variant 6 keeps its
                // SwipeRevealLayout root in rootView.
                return (SwipeRevealLayout) rootView;
            }
            case 7: {
                return asRelativeLayout();
            }
            case 8: {
                return asConstraintLayout();
            }
            case 9: {
                return asLinearLayout();
            }
            case 10: {
                return asConstraintLayout();
            }
            case 11: {
                return asRelativeLayout();
            }
            default: {
                return asLinearLayout();
            }
        }
    }

    @NonNull
    public final ConstraintLayout asConstraintLayout() {
        // Every branch casts rootView. For a variant whose rootView is not a ConstraintLayout the
        // call throws ClassCastException, and for variant 4 it returns the content child.
        switch (viewType) {
            case 0: {
                return (ConstraintLayout) rootView;
            }
            case 2: {
                return (ConstraintLayout) rootView;
            }
            case 8: {
                return (ConstraintLayout) rootView;
            }
            default: {
                return (ConstraintLayout) rootView;
            }
        }
    }

    @NonNull
    public final LinearLayout asLinearLayout() {
        // Every branch returns fifthView, which is the root for variants 3, 9 and 12. In variants
        // 0, 1, 5 and 11 fifthView is a LinearLayout child, and where it holds another type, such
        // as the ImageView of variant 2, the cast throws.
        switch (viewType) {
            case 3: {
                return (LinearLayout) fifthView;
            }
            case 9: {
                return (LinearLayout) fifthView;
            }
            default: {
                return (LinearLayout) fifthView;
            }
        }
    }

    @NonNull
    public final RelativeLayout asRelativeLayout() {
        // Cases 5, 7 and the default read rootView, which holds the RelativeLayout root for
        // variants 5, 7 and 11.
        switch (viewType) {
            // Variant 4 keeps its root in fourthView.
            case 4: {
                return (RelativeLayout) fourthView;
            }
            case 5: {
                return (RelativeLayout) rootView;
            }
            case 7: {
                return (RelativeLayout) rootView;
            }
            default: {
                return (RelativeLayout) rootView;
            }
        }
    }
}
