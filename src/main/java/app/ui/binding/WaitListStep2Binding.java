/*
 * Keeps the second wait-list step's views as final fields, set once by the constructor from 22
 * views. The numbered fields come in pairs: suffix 1 is the first child and 2 the second, each
 * with one CheckBox per weekday Monday to Friday, first-name and surname inputs, an age spinner
 * and a gender spinner. Four fields are extra names for views already passed in, so the class has
 * 26 fields but only 22 widgets. getView returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Binding of the wait list's second step (fragment_wait_list_step_2): each child's names, age,
 * relationship and weekdays, the second child's section (also childTwoContainer) with its toggle
 * button (also addChildButton), and the next button. The relationship spinners are the gender
 * spinners' other names.
 */
public final class WaitListStep2Binding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CustomClickTextView btnAdd;
    @NonNull
    public final CustomClickTextView addChildButton;
    @NonNull
    public final CustomClickTextView btnNext;
    @NonNull
    public final CheckBox cbDayFri1;
    @NonNull
    public final CheckBox cbDayFri2;
    @NonNull
    public final CheckBox cbDayMon1;
    @NonNull
    public final CheckBox cbDayMon2;
    @NonNull
    public final CheckBox cbDayThu1;
    @NonNull
    public final CheckBox cbDayThu2;
    @NonNull
    public final CheckBox cbDayTue1;
    @NonNull
    public final CheckBox cbDayTue2;
    @NonNull
    public final CheckBox cbDayWed1;
    @NonNull
    public final CheckBox cbDayWed2;
    @NonNull
    public final CustomEditText edtFirstName1;
    @NonNull
    public final CustomEditText edtFirstName2;
    @NonNull
    public final CustomEditText edtSurName1;
    @NonNull
    public final CustomEditText edtSurName2;
    @NonNull
    public final LinearLayout llChild2;
    @NonNull
    public final LinearLayout childTwoContainer;
    @NonNull
    public final Spinner spnAge1;
    @NonNull
    public final Spinner spnAge2;
    @NonNull
    public final Spinner spnGender1;
    @NonNull
    public final Spinner spnGender2;
    @NonNull
    public final Spinner spnRelationship1;
    @NonNull
    public final Spinner spnRelationship2;

    /**
     * The ten CheckBox parameters run Fri, Mon, Thu, Tue, Wed, with child 1 before child 2 for
     * each day, not in weekday order. Because they share a type, a misordered call compiles and
     * swaps days.
     */
    public WaitListStep2Binding(@NonNull RelativeLayout root, @NonNull CustomClickTextView btnAdd,
            @NonNull CustomClickTextView btnNext, @NonNull CheckBox cbDayFri1,
            @NonNull CheckBox cbDayFri2, @NonNull CheckBox cbDayMon1, @NonNull CheckBox cbDayMon2,
            @NonNull CheckBox cbDayThu1, @NonNull CheckBox cbDayThu2, @NonNull CheckBox cbDayTue1,
            @NonNull CheckBox cbDayTue2, @NonNull CheckBox cbDayWed1, @NonNull CheckBox cbDayWed2,
            @NonNull CustomEditText edtFirstName1, @NonNull CustomEditText edtFirstName2,
            @NonNull CustomEditText edtSurName1, @NonNull CustomEditText edtSurName2,
            @NonNull LinearLayout llChild2, @NonNull Spinner spnAge1, @NonNull Spinner spnAge2,
            @NonNull Spinner spnGender1, @NonNull Spinner spnGender2) {
        this.root = root;
        this.btnAdd = btnAdd;
        // addChildButton is the same object as btnAdd, so a listener set through one name is the
        // listener of the other.
        this.addChildButton = btnAdd;
        this.btnNext = btnNext;
        this.cbDayFri1 = cbDayFri1;
        this.cbDayFri2 = cbDayFri2;
        this.cbDayMon1 = cbDayMon1;
        this.cbDayMon2 = cbDayMon2;
        this.cbDayThu1 = cbDayThu1;
        this.cbDayThu2 = cbDayThu2;
        this.cbDayTue1 = cbDayTue1;
        this.cbDayTue2 = cbDayTue2;
        this.cbDayWed1 = cbDayWed1;
        this.cbDayWed2 = cbDayWed2;
        this.edtFirstName1 = edtFirstName1;
        this.edtFirstName2 = edtFirstName2;
        this.edtSurName1 = edtSurName1;
        this.edtSurName2 = edtSurName2;
        this.llChild2 = llChild2;
        // childTwoContainer and llChild2 are one LinearLayout, so hiding it by either name hides
        // the whole second-child section.
        this.childTwoContainer = llChild2;
        this.spnAge1 = spnAge1;
        this.spnAge2 = spnAge2;
        this.spnGender1 = spnGender1;
        this.spnGender2 = spnGender2;
        // No relationship spinners are passed in. spnRelationship1 and spnRelationship2 are the
        // gender spinners by reference, so a selection read through either name is the same value.
        this.spnRelationship1 = spnGender1;
        this.spnRelationship2 = spnGender2;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
