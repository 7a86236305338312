/*
 * Builds and wires the second wait-list step screen, which collects first name, surname, age,
 * gender and weekdays for two children, with fields ending in 1 for the first child and 2 for the
 * second. createBinding inflates the layout and looks up each required view, throwing with the
 * missing view's resource name if any is absent. initData reads the inherited binding field back,
 * so it depends on that field already holding the object createBinding returned. It groups each
 * child's weekday boxes into a list, fills the four spinners from string-array resources and
 * attaches listeners to the add and next buttons.
 */
package app.waitlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseBindingFragment;

import collections.ArrayUtils;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import databinding.ToolbarBinding;
import app.ui.binding.WaitListStep2Binding;

import java.util.List;

import app.resources2.AttrIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

/**
 * Typed on WaitListStep2Binding, so each read of this.binding below is cast to that class; handing
 * the base a different binding type would make those casts throw at runtime.
 */
public final class WaitListStep2Fragment extends BaseBindingFragment<WaitListStep2Binding> {

    public static final int STEP_INDEX = 0;

    // Weekday check boxes for the first and the second child
    public List<CheckBox> firstDayBoxes;
    /**
     * initData fills both lists with Monday at index 0 through Friday at index 4, so the same
     * index means the same weekday for either child; both stay null until initData has run.
     */
    public List<CheckBox> secondDayBoxes;

    /**
     * Looks up the toolbar and then 21 more children one at a time: two buttons, ten check boxes,
     * four text fields, the second child's layout and four spinners. Each step stores its ID in id
     * before the lookup, so a null result falls out of the nesting to the throw with id still
     * naming that view; the binding is returned only when every lookup succeeded.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        tb1.g("inflater", inflater);
        // Passing false leaves the view unattached so the fragment can attach it later, while
        // container still supplies the layout parameters for the root element.
        View inflate = inflater.inflate(LayoutIds.fragment_wait_list_step_2, container, false);
        int id = ViewIds.layout_toolbar;
        View toolbar = ViewFinder.findChildView(id, inflate);
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar);
            id = ViewIds.wait_list_step_2_btn_add;
            CustomClickTextView btnAdd = (CustomClickTextView) ViewFinder.findChildView(id, inflate);
            if (btnAdd != null) {
                id = ViewIds.wait_list_step_2_btn_next;
                CustomClickTextView btnNext = (CustomClickTextView) ViewFinder.findChildView(id, inflate);
                if (btnNext != null) {
                    // Check boxes are looked up alphabetically by weekday, Friday first, which
                    // differs from the Monday-first order initData uses; the lookup order only
                    // decides which missing box gets reported first.
                    id = ViewIds.wait_list_step_2_cb_day_fri_1;
                    CheckBox cbDayFri1 = (CheckBox) ViewFinder.findChildView(id, inflate);
                    if (cbDayFri1 != null) {
                        id = ViewIds.wait_list_step_2_cb_day_fri_2;
                        CheckBox cbDayFri2 = (CheckBox) ViewFinder.findChildView(id, inflate);
                        if (cbDayFri2 != null) {
                            id = ViewIds.wait_list_step_2_cb_day_mon_1;
                            CheckBox cbDayMon1 = (CheckBox) ViewFinder.findChildView(id, inflate);
                            if (cbDayMon1 != null) {
                                id = ViewIds.wait_list_step_2_cb_day_mon_2;
                                CheckBox cbDayMon2 = (CheckBox) ViewFinder.findChildView(id, inflate);
                                if (cbDayMon2 != null) {
                                    id = ViewIds.wait_list_step_2_cb_day_thu_1;
                                    CheckBox cbDayThu1 = (CheckBox) ViewFinder.findChildView(id, inflate);
                                    if (cbDayThu1 != null) {
                                        id = ViewIds.wait_list_step_2_cb_day_thu_2;
                                        CheckBox cbDayThu2 = (CheckBox) ViewFinder.findChildView(id, inflate);
                                        if (cbDayThu2 != null) {
                                            id = ViewIds.wait_list_step_2_cb_day_tue_1;
                                            CheckBox cbDayTue1 = (CheckBox) ViewFinder.findChildView(id, inflate);
                                            if (cbDayTue1 != null) {
                                                id = ViewIds.wait_list_step_2_cb_day_tue_2;
                                                CheckBox cbDayTue2 = (CheckBox) ViewFinder.findChildView(id, inflate);
                                                if (cbDayTue2 != null) {
                                                    id = ViewIds.wait_list_step_2_cb_day_wed_1;
                                                    CheckBox cbDayWed1 = (CheckBox) ViewFinder.findChildView(id, inflate);
                                                    if (cbDayWed1 != null) {
                                                        id = ViewIds.wait_list_step_2_cb_day_wed_2;
                                                        CheckBox cbDayWed2 = (CheckBox) ViewFinder.findChildView(id, inflate);
                                                        if (cbDayWed2 != null) {
                                                            id = ViewIds.wait_list_step_2_edt_first_name_1;
                                                            // The text fields are declared as CustomEditText, so
                                                            // a layout entry of another view type under one of
                                                            // these IDs fails at the cast with
                                                            // ClassCastException rather than at the null check.
                                                            CustomEditText edtFirstName1 = (CustomEditText) ViewFinder.findChildView(id,
                                                                    inflate);
                                                            if (edtFirstName1 != null) {
                                                                id = ViewIds.wait_list_step_2_edt_first_name_2;
                                                                CustomEditText edtFirstName2 = (CustomEditText) ViewFinder.findChildView(id,
                                                                        inflate);
                                                                if (edtFirstName2 != null) {
                                                                    id = ViewIds.wait_list_step_2_edt_sur_name_1;
                                                                    CustomEditText edtSurName1 = (CustomEditText) ViewFinder.findChildView(id,
                                                                            inflate);
                                                                    if (edtSurName1 != null) {
                                                                        id = ViewIds.wait_list_step_2_edt_sur_name_2;
                                                                        CustomEditText edtSurName2 = (CustomEditText) ViewFinder.findChildView(id,
                                                                                inflate);
                                                                        if (edtSurName2 != null) {
                                                                            // The second child's container is required like
                                                                            // every other view; a layout without it throws even
                                                                            // when all first-child fields are present.
                                                                            id = ViewIds.wait_list_step_2_ll_child_2;
                                                                            LinearLayout llChild2 = (LinearLayout) ViewFinder.findChildView(id,
                                                                                    inflate);
                                                                            if (llChild2 != null) {
                                                                                id = ViewIds.wait_list_step_2_spn_age_1;
                                                                                Spinner spnAge1 = (Spinner) ViewFinder.findChildView(id,
                                                                                        inflate);
                                                                                if (spnAge1 != null) {
                                                                                    id = ViewIds.wait_list_step_2_spn_age_2;
                                                                                    Spinner spnAge2 = (Spinner) ViewFinder.findChildView(id,
                                                                                            inflate);
                                                                                    if (spnAge2 != null) {
                                                                                        id = ViewIds.wait_list_step_2_spn_gender_1;
                                                                                        Spinner spnGender1 = (Spinner) ViewFinder.findChildView(id,
                                                                                                inflate);
                                                                                        if (spnGender1 != null) {
                                                                                            id = ViewIds.wait_list_step_2_spn_gender_2;
                                                                                            Spinner spnGender2 = (Spinner) ViewFinder.findChildView(id,
                                                                                                    inflate);
                                                                                            if (spnGender2 != null) {
                                                                                                // The root is cast to RelativeLayout, so the
                                                                                                // layout's top element must be one or this throws.
                                                                                                // Arguments must match the constructor's order
                                                                                                // exactly: many are the same type, such as cbDayFri1
                                                                                                // and cbDayFri2, so swapping two would compile and
                                                                                                // silently bind the wrong views.
                                                                                                return new WaitListStep2Binding(
                                                                                                        (RelativeLayout) inflate,
                                                                                                        btnAdd,
                                                                                                        btnNext,

                                                                                                        cbDayFri1,
                                                                                                        cbDayFri2,
                                                                                                        cbDayMon1,
                                                                                                        cbDayMon2,
                                                                                                        cbDayThu1,
                                                                                                        cbDayThu2,
                                                                                                        cbDayTue1,
                                                                                                        cbDayTue2,
                                                                                                        cbDayWed1,
                                                                                                        cbDayWed2,

                                                                                                        edtFirstName1,
                                                                                                        edtFirstName2,
                                                                                                        edtSurName1,
                                                                                                        edtSurName2,
                                                                                                        llChild2,
                                                                                                        spnAge1,
                                                                                                        spnAge2,
                                                                                                        spnGender1,
                                                                                                        spnGender2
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
            }
        }
        // Reached only after some lookup returned null. For example, if
        // wait_list_step_2_edt_sur_name_1 is absent, id still holds that ID, and getResourceName
        // yields its full package:type/entry name for the message. An ID unknown to the resources
        // would make getResourceName throw instead.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the base setup first so these changes override it. INVISIBLE rather than GONE hides the
     * right button but keeps its space in the toolbar layout. The left button gets the back icon,
     * matching onLeftButtonClick.
     */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getToolbarBinding().rightButton;
        appCompatImageButton.setVisibility(View.INVISIBLE);
        CustomTextView customTextView = (CustomTextView) getToolbarBinding().titleText;
        customTextView.setText(StringResources.title_step_2);
        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) getToolbarBinding().leftButton;
        appCompatImageButton2.setImageResource(Drawable2.ic_action_back);
    }

    /**
     * After the base handling, the activity's OnBackPressedDispatcher is asked to act as for a
     * back press: an enabled registered callback receives it, otherwise the activity's default
     * back behaviour runs.
     */
    @Override
    public final void onLeftButtonClick() {
        super.onLeftButtonClick();
        getBaseActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Every view here comes from this.binding cast to WaitListStep2Binding. The field is re-read
     * before each use, so this must run only after the binding is in place; until it does, both
     * day lists and all four spinners stay unset.
     */
    @Override
    public final void initData() {
        // The slot order here fixes the list order, Monday through Friday, and code indexing
        // firstDayBoxes depends on it.
        CheckBox[] checkBox = new CheckBox[5];
        ViewProvider viewProvider = this.binding;
        tb1.d(viewProvider);
        CheckBox checkBox2 = ((WaitListStep2Binding) viewProvider).cbDayMon1;
        tb1.f("waitListStep2CbDayMon1", checkBox2);
        checkBox[0] = checkBox2;
        ViewProvider viewProvider2 = this.binding;
        tb1.d(viewProvider2);
        CheckBox checkBox3 = ((WaitListStep2Binding) viewProvider2).cbDayTue1;
        tb1.f("waitListStep2CbDayTue1", checkBox3);
        checkBox[1] = checkBox3;
        ViewProvider viewProvider3 = this.binding;
        tb1.d(viewProvider3);
        CheckBox checkBox4 = ((WaitListStep2Binding) viewProvider3).cbDayWed1;
        tb1.f("waitListStep2CbDayWed1", checkBox4);
        checkBox[2] = checkBox4;
        ViewProvider viewProvider4 = this.binding;
        tb1.d(viewProvider4);
        CheckBox checkBox5 = ((WaitListStep2Binding) viewProvider4).cbDayThu1;
        tb1.f("waitListStep2CbDayThu1", checkBox5);
        checkBox[3] = checkBox5;
        ViewProvider viewProvider5 = this.binding;
        tb1.d(viewProvider5);
        CheckBox checkBox6 = ((WaitListStep2Binding) viewProvider5).cbDayFri1;
        tb1.f("waitListStep2CbDayFri1", checkBox6);
        checkBox[4] = checkBox6;

        this.firstDayBoxes = in0.b0(checkBox);


        // Same five-slot Monday-to-Friday order as for the first child, built from the second
        // child's boxes, so index i lines up across both lists.
        CheckBox[] checkBox7 = new CheckBox[5];
        ViewProvider viewProvider6 = this.binding;
        tb1.d(viewProvider6);
        CheckBox checkBox8 = ((WaitListStep2Binding) viewProvider6).cbDayMon2;
        tb1.f("waitListStep2CbDayMon2", checkBox8);
        checkBox7[0] = checkBox8;
        ViewProvider viewProvider7 = this.binding;
        tb1.d(viewProvider7);
        CheckBox checkBox9 = ((WaitListStep2Binding) viewProvider7).cbDayTue2;
        tb1.f("waitListStep2CbDayTue2", checkBox9);
        checkBox7[1] = checkBox9;
        ViewProvider viewProvider8 = this.binding;
        tb1.d(viewProvider8);
        CheckBox checkBox10 = ((WaitListStep2Binding) viewProvider8).cbDayWed2;
        tb1.f("waitListStep2CbDayWed2", checkBox10);
        checkBox7[2] = checkBox10;
        ViewProvider viewProvider9 = this.binding;
        tb1.d(viewProvider9);
        CheckBox checkBox11 = ((WaitListStep2Binding) viewProvider9).cbDayThu2;
        tb1.f("waitListStep2CbDayThu2", checkBox11);
        checkBox7[3] = checkBox11;
        ViewProvider viewProvider10 = this.binding;
        tb1.d(viewProvider10);
        CheckBox checkBox12 = ((WaitListStep2Binding) viewProvider10).cbDayFri2;
        tb1.f("waitListStep2CbDayFri2", checkBox12);
        checkBox7[4] = checkBox12;

        this.secondDayBoxes = in0.b0(checkBox7);

        // Each option array is read from resources once and turned into a list shared by both
        // children's spinners, so both age spinners show the same choices in the same order, and
        // likewise for gender.
        String[] stringArray = getResources().getStringArray(AttrIds.childAge);
        tb1.f("getStringArray(...)", stringArray);
        List<String> ages = ArrayUtils.toList(stringArray);

        String[] stringArray2 = getResources().getStringArray(AttrIds.childGender);
        tb1.f("getStringArray(...)", stringArray2);
        List<String> genders = ArrayUtils.toList(stringArray2);

        // Each setupSpinnerWithList call takes the hosting activity, one spinner, two item layout
        // resources and the option list; spinners are set up second child first, then first child.
        BaseActivity activity = getBaseActivity();
        ViewProvider viewProvider11 = this.binding;
        tb1.d(viewProvider11);
        Spinner spinner = ((WaitListStep2Binding) viewProvider11).spnAge2;
        tb1.f("waitListStep2SpnAge2", spinner);

        ViewUtils.setupSpinnerWithList(activity, spinner, LayoutIds.item_spn_daily, LayoutIds.item_spn_input_style, ages);

        BaseActivity activity2 = getBaseActivity();
        ViewProvider viewProvider12 = this.binding;
        tb1.d(viewProvider12);
        Spinner spinner2 = ((WaitListStep2Binding) viewProvider12).spnGender2;
        tb1.f("waitListStep2SpnGender2", spinner2);

        ViewUtils.setupSpinnerWithList(activity2, spinner2, LayoutIds.item_spn_input_style, LayoutIds.item_spn_daily, genders);

        BaseActivity activity3 = getBaseActivity();
        ViewProvider viewProvider13 = this.binding;
        tb1.d(viewProvider13);
        Spinner spinner3 = ((WaitListStep2Binding) viewProvider13).spnAge1;
        tb1.f("waitListStep2SpnAge1", spinner3);

        ViewUtils.setupSpinnerWithList(activity3, spinner3, LayoutIds.item_spn_input_style, LayoutIds.item_spn_daily, ages);

        BaseActivity activity4 = getBaseActivity();
        ViewProvider viewProvider14 = this.binding;
        tb1.d(viewProvider14);
        Spinner spinner4 = ((WaitListStep2Binding) viewProvider14).spnGender1;
        tb1.f("waitListStep2SpnGender1", spinner4);

        ViewUtils.setupSpinnerWithList(activity4, spinner4, LayoutIds.item_spn_input_style, LayoutIds.item_spn_daily, genders);

        ViewProvider viewProvider15 = this.binding;
        tb1.d(viewProvider15);
        WaitListStep2Binding waitListStep2Binding = (WaitListStep2Binding) viewProvider15;
        // Both buttons get a WaitListClickListener holding this fragment; the two instances differ
        // only in the int argument, 0 for the add button and 1 for the next button.
        WaitListClickListener waitListClickListener = new WaitListClickListener(this, 0);
        waitListStep2Binding.btnAdd.setOnClickListener(waitListClickListener);

        ViewProvider viewProvider16 = this.binding;
        tb1.d(viewProvider16);
        WaitListStep2Binding waitListStep2Binding2 = (WaitListStep2Binding) viewProvider16;
        WaitListClickListener waitListClickListener2 = new WaitListClickListener(this, 1);
        waitListStep2Binding2.btnNext.setOnClickListener(waitListClickListener2);
    }
}
