/*
 * One binding class serves several dialog and screen layouts by storing a root and five child
 * slots whose meaning depends on the factory that filled them. Each factory inflates or receives a
 * layout and looks up its required children one by one. It throws a NullPointerException naming
 * the first missing id, and only when all are found does it pick a constructor and a variant
 * number. getView later uses that variant to decide which layout class the root is cast to, so a
 * factory's variant must match its layout's root type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class MultiLayoutBinding implements ViewProvider {

    public final ViewGroup root;
    public final View firstView;
    public final Object secondObject;
    public final View thirdView;
    public final View fourthView;
    public final Object fifthObject;
    /**
     * Values set by the factories here: 1 for the RelativeLayout check-out note, 2 and 3 for the
     * LinearLayout PIN dialogs, 12 for the report list and 13 for the calendar.
     */
    public final int variant;

    /**
     * Takes the text view before the edit text but stores the fourth argument in fourthView and
     * the fifth in thirdView, so after this overload thirdView holds the CustomEditText and
     * fourthView the CustomTextView.
     */
    public MultiLayoutBinding(
        @NonNull LinearLayout root,
        @NonNull CustomClickTextView view1,
        @NonNull CustomClickTextView view2,
        @NonNull CustomTextView view4,
        @NonNull CustomEditText view3,
        @NonNull Object view5,
        int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.firstView = view1;
        this.secondObject = view2;
        this.fourthView = view4;
        this.thirdView = view3;
        this.fifthObject = view5;
    }

    /**
     * Stores every argument in the field of the same name; bindReportList, inflateCheckOutNote and
     * inflateCalendar pass a first child that is not a CustomClickTextView and so resolve to this
     * overload.
     */
    public MultiLayoutBinding(
        @NonNull ViewGroup root,
        @NonNull View firstView,
        @NonNull Object secondObject,
        @NonNull View thirdView,
        @NonNull View fourthView,
        @NonNull View fifthObject,
        int variant
    ) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.secondObject = secondObject;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthObject = fifthObject;
    }

    @NonNull
    public static MultiLayoutBinding bindReportList(@NonNull View rootView) {
        int id = ViewIds.report_list_imv_tag;
        ImageView fv = (ImageView) ViewFinder.findView(id, rootView);
        if (fv != null) {
            // The root is cast only after the first lookup succeeds; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;
            id = ViewIds.report_list_spn_filter;
            Spinner sv = (Spinner) ViewFinder.findView(id, rootView);
            if (sv != null) {
                id = ViewIds.report_list_spn_room;
                Spinner tv = (Spinner) ViewFinder.findView(id, rootView);
                if (tv != null) {
                    id = ViewIds.report_list_tv_child_count;
                    CustomTextView fitv = (CustomTextView) ViewFinder.findView(id, rootView);
                    if (fitv != null) {
                        // root is passed again as secondObject, so here the Object slot holds the
                        // root itself; thirdView and fourthView are the filter and room spinners,
                        // and fifthObject is the child count text.
                        return new MultiLayoutBinding(
                            root,
                            fv,
                            root,
                            sv,
                            tv,
                            fitv,
                            12
                        );
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getView() {
        View result = null;
        // Variants 0, 2, 3, 11, 12 and any unlisted number such as 13 return root as a
        // LinearLayout, 1 and 10 as RelativeLayout, 4 and 6 through 9 as ConstraintLayout, and 5
        // as CardView; a root of another class throws ClassCastException.
        switch (variant) {
            case 0:
            case 2:
            case 3:
            case 11:
            case 12:
            default:
                result = getLinearRoot();
                break;
            case 1:
            case 10:
                result = (RelativeLayout) root;
                break;
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                result = getConstraintRoot();
                break;
            case 5:
                result = (CardView) root;
                break;
        }
        return result;
    }

    /**
     * Throws ClassCastException when root is not a LinearLayout, e.g. for a binding built by
     * inflateCheckOutNote.
     */
    public final LinearLayout getLinearRoot() {
        return (LinearLayout) root;
    }

    /**
     * Valid only for a ConstraintLayout root; none of the factories in this class build one.
     */
    public final ConstraintLayout getConstraintRoot() {
        return (ConstraintLayout) root;
    }

    public static  @NonNull MultiLayoutBinding inflateCheckOutNote(
        @NonNull LayoutInflater inflater
    ) {
        View rootView = inflater.inflate(LayoutIds.dialog_centre_check_out_note, null, false);

        // Lookups run in a fixed order and stop at the first missing id, which is the one reported
        // at the end.
        int id = ViewIds.btn_cancel;
        CircleImageView fv = (CircleImageView) ViewFinder.findView(id, rootView);
        if (fv != null) {
            id = ViewIds.btn_submit;
            CustomClickTextView sv = (CustomClickTextView) ViewFinder.findView(id, rootView);
            if (sv != null) {
                id = ViewIds.edt_notes;
                CustomEditText tv = (CustomEditText) ViewFinder.findView(id, rootView);
                if (tv != null) {
                    id = ViewIds.image_icon;
                    AppCompatImageView fitv = (AppCompatImageView) ViewFinder.findView(id, rootView);
                    if (fitv != null) {
                        id = ViewIds.txt_title;
                        CustomTextView fitiv = (CustomTextView) ViewFinder.findView(id, rootView);
                        if (fitiv != null) {
                            // The cancel button is a CircleImageView, not a CustomClickTextView,
                            // so the second constructor is chosen. firstView is cancel,
                            // secondObject is submit, thirdView is the notes field, fourthView is
                            // the icon and fifthObject is the title. Variant 1 matches the
                            // RelativeLayout root.
                            return new MultiLayoutBinding(
                                (RelativeLayout) rootView,
                                fv,
                                sv,
                                tv,
                                fitv,
                                fitiv,
                                1
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static  @NonNull MultiLayoutBinding inflatePublicMode(
        @NonNull LayoutInflater inflater
    ) {
        View rootView = inflater.inflate(LayoutIds.dialog_public_mode_rp, null, false);

        int id = ViewIds.btn_cancel;
        CustomClickTextView fv = (CustomClickTextView) ViewFinder.findView(id, rootView);
        if (fv != null) {
            id = ViewIds.btn_ok;
            CustomClickTextView sv = (CustomClickTextView) ViewFinder.findView(id, rootView);
            if (sv != null) {
                id = ViewIds.lb_title;
                CustomTextView fitv = (CustomTextView) ViewFinder.findView(id, rootView);
                if (fitv != null) {
                    id = ViewIds.pin_edt;
                    CustomEditText fitiv = (CustomEditText) ViewFinder.findView(id, rootView);
                    if (fitiv != null) {
                        id = ViewIds.v_rp;
                        View rpView = ViewFinder.findView(id, rootView);
                        if (rpView != null) {
                            // The nested layout is wrapped in its own binding, which ends up in
                            // fifthObject.
                            MultiViewBinding rpBinding = MultiViewBinding.bindQuaneRia(rpView);
                            // Arguments follow the first constructor's order, so the title lands
                            // in fourthView and the PIN field in thirdView, as in
                            // inflateRoomCheckInPin; variant 2 selects the LinearLayout branch.
                            return new MultiLayoutBinding(
                                (LinearLayout) rootView,
                                fv,
                                sv,
                                fitv,
                                fitiv,
                                rpBinding,
                                2
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static  @NonNull MultiLayoutBinding inflateRoomCheckInPin(
        @NonNull LayoutInflater inflater
    ) {
        View rootView = inflater.inflate(LayoutIds.dialog_room_check_in_pin, null, false);

        int id = ViewIds.btn_cancel;
        CustomClickTextView fv = (CustomClickTextView) ViewFinder.findView(id, rootView);
        if (fv != null) {
            id = ViewIds.btn_ok;
            CustomClickTextView sv = (CustomClickTextView) ViewFinder.findView(id, rootView);
            if (sv != null) {
                id = ViewIds.lb_title;
                CustomTextView fitv = (CustomTextView) ViewFinder.findView(id, rootView);
                if (fitv != null) {
                    id = ViewIds.pin_edt;
                    CustomEditText fitiv = (CustomEditText) ViewFinder.findView(id, rootView);
                    if (fitiv != null) {
                        // Here a RecyclerView fills the slot that holds the nested binding in
                        // inflatePublicMode.
                        id = ViewIds.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(id, rootView);
                        if (recyclerView != null) {
                            // Passed as Object so the overload that stores the title in fourthView is used.
                            return new MultiLayoutBinding(
                                (LinearLayout) rootView,
                                fv,
                                sv,
                                fitv,
                                fitiv,
                                (Object) recyclerView,
                                3
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static  @NonNull MultiLayoutBinding inflateCalendar(
        @NonNull LayoutInflater inflater,
        @NonNull final ViewGroup parent
    ) {
        int id;
        View rootView = inflater.inflate(LayoutIds.view_calendar, parent, false);
        // The view is added to parent right after inflation, before any lookup, so it stays
        // attached even when a missing id makes this method throw.
        parent.addView(rootView);
        id = ViewIds.calendar_view_btn_next_month;
        ImageButton fv = (ImageButton) ViewFinder.findView(id, rootView);
        if (fv != null) {
            id = ViewIds.calendar_view_btn_prev_month;
            ImageButton sv = (ImageButton) ViewFinder.findView(id, rootView);
            if (sv != null) {
                id = ViewIds.calendar_view_ll_month;
                LinearLayout tv = (LinearLayout) ViewFinder.findView(id, rootView);
                if (tv != null) {
                    id = ViewIds.calendar_view_recycle_view;
                    RecyclerView fitv = (RecyclerView) ViewFinder.findView(id, rootView);
                    if (fitv != null) {
                        id = ViewIds.calendar_view_txt_date;
                        CustomTextView fitiv = (CustomTextView) ViewFinder.findView(id, rootView);
                        if (fitiv != null) {
                            // Variant 13 has no case of its own and reaches getView's default
                            // LinearLayout branch.
                            return new MultiLayoutBinding(
                                (LinearLayout) rootView,
                                fv,
                                sv,
                                tv,
                                fitv,
                                fitiv,
                                13
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
