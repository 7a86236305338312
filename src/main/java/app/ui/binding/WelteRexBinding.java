/*
 * Finds and holds the re-enrolment form's views. inflate builds the layout unattached and hands it
 * to bind, which looks up each required view by id through find and passes the results to the
 * constructor in parameter order. find throws as soon as one view is missing, so a binding is
 * never built half-filled. The constructor stores fourteen views and points ten more fields at the
 * same objects, so the welteRex names and the generic names read the same widgets. getView returns
 * the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds the re-enrolment form: child, date of birth, care choice with its year or reason, last
 * day, and the weekly session rows. The form's listeners read it under two sets of names (the
 * field names and the reset order), so both are given for the same views.
 */
public final class WelteRexBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Spinner welteRexSpChild;

    @NonNull
    public final CustomEditText welteRexEdtDob;

    @NonNull
    public final CustomEditText welteRexEdtLastDay;

    @NonNull
    public final ImageView welteRexBtnClear;

    @NonNull
    public final CustomCheckbox welteRexCbRequire;

    @NonNull
    public final CustomCheckbox welteRexCbDonotrequire;

    @NonNull
    public final CustomCheckbox welteRexCbReturnjanuary;

    @NonNull
    public final Spinner welteRexSpinRequirecare;

    @NonNull
    public final CustomEditText welteRexVtReason;

    @NonNull
    public final CustomEditText welteRexEdtPurchaseOrderExpiryDate;

    @NonNull
    public final LinearLayout welteRexLlWeekly;

    @NonNull
    public final ImageView optionalView;

    @NonNull
    public final CustomTextView introText;

    @NonNull
    public final CustomTextView submitButton;

    // The same views under the names the reset dialog and the load observer use.
    @NonNull
    public final Spinner childSpinner;

    @NonNull
    public final CustomEditText firstInput;

    @NonNull
    public final CustomEditText secondInput;

    @NonNull
    public final CustomEditText thirdInput;

    @NonNull
    public final CustomEditText fourthInput;

    @NonNull
    public final CustomCheckbox firstCheckbox;

    @NonNull
    public final CustomCheckbox secondCheckbox;

    @NonNull
    public final Spinner optionSpinner;

    @NonNull
    public final LinearLayout sessionsLayout;

    /**
     * Parameters are positional and several share a type (four CustomEditText, three
     * CustomCheckbox, two Spinner), so bind's argument order alone decides which id lands in which
     * field.
     */
    public WelteRexBinding(@NonNull LinearLayout root, @NonNull Spinner childSpinner,
            @NonNull CustomEditText dob, @NonNull CustomEditText lastDay,
            @NonNull ImageView clear, @NonNull CustomCheckbox require,
            @NonNull CustomCheckbox doNotRequire, @NonNull CustomCheckbox returnJanuary,
            @NonNull Spinner year, @NonNull CustomEditText reason, @NonNull CustomEditText note,
            @NonNull LinearLayout sessions,
            @NonNull CustomTextView intro, @NonNull CustomTextView submit) {
        this.root = root;
        this.welteRexSpChild = childSpinner;
        this.welteRexEdtDob = dob;
        this.welteRexEdtLastDay = lastDay;
        this.welteRexBtnClear = clear;
        this.welteRexCbRequire = require;
        this.welteRexCbDonotrequire = doNotRequire;
        this.welteRexCbReturnjanuary = returnJanuary;
        this.welteRexSpinRequirecare = year;
        this.welteRexVtReason = reason;
        // The note view, bound from re_enrolment_edt_note, is stored under the purchase-order name
        // and again as fourthInput.
        this.welteRexEdtPurchaseOrderExpiryDate = note;
        this.welteRexLlWeekly = sessions;
        // optionalView is the clear ImageView itself; welteRexCbReturnjanuary is the one checkbox
        // with no second name.
        this.optionalView = clear;
        this.introText = intro;
        this.submitButton = submit;
        this.childSpinner = childSpinner;
        this.firstInput = dob;
        this.secondInput = lastDay;
        this.thirdInput = reason;
        this.fourthInput = note;
        this.firstCheckbox = require;
        this.secondCheckbox = doNotRequire;
        this.optionSpinner = year;
        this.sessionsLayout = sessions;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout params are not
     * resolved against any parent and the caller must attach getView() itself.
     */
    @NonNull
    public static WelteRexBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.activity_re_enrolment, null, false));
    }

    @NonNull
    public static WelteRexBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout. Each find
        // result takes its type from the matching constructor parameter, so a view of another
        // class also fails with ClassCastException.
        return new WelteRexBinding((LinearLayout) rootView,
                find(rootView, ViewIds.re_enrolment_spn_child_name),
                find(rootView, ViewIds.re_enrolment_edt_dob),
                find(rootView, ViewIds.re_enrolment_edt_last_day),
                find(rootView, ViewIds.re_enrolment_imv_last_day_clear),
                find(rootView, ViewIds.re_enrolment_cb_require),
                find(rootView, ViewIds.re_enrolment_cb_do_not_require),
                find(rootView, ViewIds.re_enrolment_cb_return),
                find(rootView, ViewIds.re_enrolment_spn_year),
                find(rootView, ViewIds.re_enrolment_edt_reason),
                find(rootView, ViewIds.re_enrolment_edt_note),
                find(rootView, ViewIds.re_enrolment_ll_session),
                find(rootView, ViewIds.re_enrolment_lb_intro),
                find(rootView, ViewIds.re_enrolment_btn_submit));
    }

    private static <T extends View> T find(View rootView, int id) {
        // findChildViewById searches the views under rootView and returns null when none has the
        // id.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Fails fast with the id's full resource name rather than its number, so the log shows
            // which required view is missing.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Returns the same root whether the binding came from inflate or from bind.
     */
    @NonNull
    @Override
    public View getView() {
        return root;
    }
}
