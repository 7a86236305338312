/*
 * Handles clicks for the second wait-list step, with one listener class serving two buttons chosen
 * by an action code. One action shows or hides the second child's section and relabels the add
 * button to match. The other reads each child's name, age, relationship and checked weekdays from
 * the fragment's binding and validates them. It then copies the WaitListModel found in the
 * fragment arguments with these values and opens the third step with the copy. The second child is
 * read and checked only while its section is visible, so the visibility left by the toggle decides
 * what a submit collects.
 */
package app.waitlist;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;

import app.resources2.ViewIds;
import app.resources2.StringResources;
import app.ui.binding.WaitListStep2Binding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.WaitListModel;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.tb1;

import java.util.Iterator;
import java.util.List;

public final class WaitListClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; it is fixed at construction, so each button needs its own
     * instance.
     */
    public final int action;
    /**
     * Supplies the binding, checkbox lists, arguments and navigation; each is read from the
     * fragment on every click rather than cached here.
     */
    public final WaitListStep2Fragment fragment;

    public WaitListClickListener(WaitListStep2Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        WaitListStep2Fragment fragment;

        int action = this.action;
        fragment = this.fragment;
        // 0 toggles the second child's section, anything else submits this step
        switch (action) {
            case 0:
                tb1.g("this$0", (Object) fragment);
                WaitListStep2Binding binding = (WaitListStep2Binding) fragment.binding;
                tb1.d(binding);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an open section is
                // collapsed, its space removed from the layout, and the button offers to add a
                // child again.
                if (binding.childTwoContainer.getVisibility() == 0) {
                    WaitListStep2Binding binding2 = (WaitListStep2Binding) fragment.binding;
                    tb1.d(binding2);
                    binding2.childTwoContainer.setVisibility(8);
                    WaitListStep2Binding binding3 = (WaitListStep2Binding) fragment.binding;
                    tb1.d(binding3);
                    binding3.addChildButton.setText(StringResources.add_another_child);
                    return;
                }
                // Reached when the section is GONE or INVISIBLE; it is shown and the button now
                // offers removal.
                WaitListStep2Binding binding4 = (WaitListStep2Binding) fragment.binding;
                tb1.d(binding4);
                binding4.addChildButton.setText(StringResources.remove_child);
                WaitListStep2Binding binding5 = (WaitListStep2Binding) fragment.binding;
                tb1.d(binding5);
                binding5.childTwoContainer.setVisibility(0);
                return;
            default:
                tb1.g("this$0", (Object) fragment);
                // Comma-separated list of the days checked for the first child
                StringBuilder days1 = new StringBuilder();
                // Each checked box adds one day code in list order. The tue, wed, thu and fri
                // branches put a comma first only when something is already written, while mon is
                // appended as is; for example, checking tue and thu gives tue,thu. A checked box
                // whose id matches none of mon to thu falls into the last branch and is written as
                // fri.
                List boxes1 = fragment.firstDayBoxes;
                // When this list is null, none of the submit runs and control drops to the throw
                // at the end of this branch.
                if (boxes1 != null) {
                    Iterator iterator1 = boxes1.iterator();
                    while (iterator1.hasNext()) {
                        CheckBox checkBox = (CheckBox) iterator1.next();
                        if (checkBox.isChecked()) {
                            int id = checkBox.getId();
                            if (id == ViewIds.wait_list_step_2_cb_day_mon_1) {
                                days1.append("mon");
                            } else if (id == ViewIds.wait_list_step_2_cb_day_tue_1) {
                                String daysSoFar = days1.toString();
                                tb1.f("toString(...)", (Object) daysSoFar);
                                // Tuesday is written "tue" whether first or later, so the same
                                // day gives one spelling.
                                days1.append(daysSoFar.length() == 0 ? "tue" : ",tue");
                            } else if (id == ViewIds.wait_list_step_2_cb_day_wed_1) {
                                String daysSoFar = days1.toString();
                                tb1.f("toString(...)", (Object) daysSoFar);
                                days1.append(daysSoFar.length() == 0 ? "wed" : ",wed");
                            } else if (id == ViewIds.wait_list_step_2_cb_day_thu_1) {
                                String daysSoFar = days1.toString();
                                tb1.f("toString(...)", (Object) daysSoFar);
                                days1.append(daysSoFar.length() == 0 ? "thu" : ",thu");
                            } else {
                                String daysSoFar = days1.toString();
                                tb1.f("toString(...)", (Object) daysSoFar);
                                days1.append(daysSoFar.length() == 0 ? "fri" : ",fri");
                            }
                        }
                    }
                    WaitListStep2Binding binding6 = (WaitListStep2Binding) fragment.binding;
                    tb1.d(binding6);
                    CustomEditText firstNameField1 = binding6.edtFirstName1;
                    tb1.f("waitListStep2EdtFirstName1", firstNameField1);
                    // Checks run in a fixed order: the first child's first name, then that child's
                    // days, then the second child when shown. The first failure returns, so
                    // nothing is copied and there is no navigation.
                    if (ViewUtils.validateNotEmpty(firstNameField1)) {
                        String days1Text = days1.toString();
                        tb1.f("toString(...)", (Object) days1Text);
                        // No day checked for the first child shows a message and stops, even when
                        // the name is filled in.
                        if (days1Text.length() == 0) {
                            fragment.showErrorCode(StringResources.msg_please_select_day);
                            return;
                        }
                        String days1Value = days1.toString();
                        tb1.f("toString(...)", (Object) days1Value);
                        WaitListStep2Binding binding7 = (WaitListStep2Binding) fragment.binding;
                        tb1.d(binding7);
                        // Spinners give the text of their selected item, so relationship and age
                        // are stored as the labels shown to the user.
                        String relationship1 = binding7.spnRelationship1.getSelectedItem().toString();
                        WaitListStep2Binding binding8 = (WaitListStep2Binding) fragment.binding;
                        tb1.d(binding8);
                        String surname1 = String.valueOf(binding8.edtSurName1.getText());
                        WaitListStep2Binding binding9 = (WaitListStep2Binding) fragment.binding;
                        tb1.d(binding9);
                        String firstName1 = String.valueOf(binding9.edtFirstName1.getText());
                        WaitListStep2Binding binding10 = (WaitListStep2Binding) fragment.binding;
                        tb1.d(binding10);
                        String age1 = binding10.spnAge1.getSelectedItem().toString();
                        // All five second-child values start as empty strings, so with one child
                        // the model copy receives blanks rather than nulls.
                        String days2Value = "";
                        String relationship2 = days2Value;
                        String surname2 = relationship2;
                        String firstName2 = surname2;
                        String age2 = firstName2;
                        WaitListStep2Binding binding11 = (WaitListStep2Binding) fragment.binding;
                        tb1.d(binding11);
                        // Only a visible second section is read, so hiding it with the toggle
                        // leaves anything typed there out of this submission.
                        if (binding11.childTwoContainer.getVisibility() == 0) {
                            WaitListStep2Binding binding12 = (WaitListStep2Binding) fragment.binding;
                            tb1.d(binding12);
                            CustomEditText firstNameField2 = binding12.edtFirstName2;
                            tb1.f("waitListStep2EdtFirstName2", firstNameField2);
                            // An empty second first name stops the submit before that child's days
                            // are built.
                            if (!ViewUtils.validateNotEmpty(firstNameField2)) {
                                return;
                            }
                            // Built the same way as the first child's days, from the second set of
                            // checkbox ids.
                            StringBuilder days2 = new StringBuilder();
                            List boxes2 = fragment.secondDayBoxes;
                            // A null second list ends in the throw of the else branch, after all
                            // of the first child's fields were already read.
                            if (boxes2 != null) {
                                Iterator iterator2 = boxes2.iterator();
                                while (iterator2.hasNext()) {
                                    CheckBox checkBox2 = (CheckBox) iterator2.next();
                                    if (checkBox2.isChecked()) {
                                        int id2 = checkBox2.getId();
                                        if (id2 == ViewIds.wait_list_step_2_cb_day_mon_2) {
                                            days2.append("mon");
                                        } else if (id2 == ViewIds.wait_list_step_2_cb_day_tue_2) {
                                            String daysSoFar = days2.toString();
                                            tb1.f("toString(...)", (Object) daysSoFar);
                                            days2.append(daysSoFar.length() == 0 ? "tue" : ",tue");
                                        } else if (id2 == ViewIds.wait_list_step_2_cb_day_wed_2) {
                                            String daysSoFar = days2.toString();
                                            tb1.f("toString(...)", (Object) daysSoFar);
                                            days2.append(daysSoFar.length() == 0 ? "wed" : ",wed");
                                        } else if (id2 == ViewIds.wait_list_step_2_cb_day_thu_2) {
                                            String daysSoFar = days2.toString();
                                            tb1.f("toString(...)", (Object) daysSoFar);
                                            days2.append(daysSoFar.length() == 0 ? "thu" : ",thu");
                                        } else {
                                            String daysSoFar = days2.toString();
                                            tb1.f("toString(...)", (Object) daysSoFar);
                                            days2.append(daysSoFar.length() == 0 ? "fri" : ",fri");
                                        }
                                    }
                                }
                                String days2Text = days2.toString();
                                tb1.f("toString(...)", (Object) days2Text);
                                if (days2Text.length() == 0) {
                                    fragment.showErrorCode(StringResources.msg_please_select_day);
                                    return;
                                }
                                days2Value = days2.toString();
                                tb1.f("toString(...)", (Object) days2Value);
                                WaitListStep2Binding binding13 = (WaitListStep2Binding) fragment.binding;
                                tb1.d(binding13);
                                relationship2 = binding13.spnRelationship2.getSelectedItem().toString();
                                WaitListStep2Binding binding14 = (WaitListStep2Binding) fragment.binding;
                                tb1.d(binding14);
                                surname2 = String.valueOf(binding14.edtSurName2.getText());
                                WaitListStep2Binding binding15 = (WaitListStep2Binding) fragment.binding;
                                tb1.d(binding15);
                                firstName2 = String.valueOf(binding15.edtFirstName2.getText());
                                WaitListStep2Binding binding16 = (WaitListStep2Binding) fragment.binding;
                                tb1.d(binding16);
                                age2 = binding16.spnAge2.getSelectedItem().toString();
                            } else {
                                tb1.D("cbDays2");
                                throw null;
                            }
                        }
                        // The model travels between steps under the key waitlist_entity; a missing
                        // or differently typed parcelable becomes null here.
                        Bundle arguments = fragment.getArguments();
                        Parcelable parcelable = arguments.getParcelable("waitlist_entity");
                        if (!(parcelable instanceof WaitListModel)) {
                            parcelable = null;
                        }
                        WaitListModel model = (WaitListModel) parcelable;
                        // With no model the click does nothing further: no message and no
                        // navigation.
                        if (model != null) {
                            // The copy takes the first child's days, age, surname, first name and
                            // relationship, then the same five for the second child, in that
                            // order.
                            WaitListModel updatedModel = WaitListModel.copy(model, null, null, null, null, null, days1Value, age1, surname1, firstName1, relationship1, days2Value, age2, surname2, firstName2, relationship2, null, 131199);
                            WaitListStep3Fragment waitListStep3Fragment = new WaitListStep3Fragment();
                            Bundle bundle = new Bundle();
                            // Stored under the same key, so step 3 can read it the same way this
                            // step did.
                            bundle.putParcelable("waitlist_entity", updatedModel);
                            waitListStep3Fragment.setArguments(bundle);
                            fragment.navigateTo(waitListStep3Fragment, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when firstDayBoxes is null.
                tb1.D("cbDays1");
                throw null;
        }
    }
}
