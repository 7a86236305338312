/*
 * Tests the employee-details form reached from the day's tasks. `signedInTasks` starts the main
 * screen signed in as staff and waits for the tasks fragment to bind. `open` presses its more
 * button, finds the "My employee details" entry by title, builds the details screen from the
 * started intent and waits until the first name is filled. The save test changes the name, the
 * date of birth and eight text fields, saves, reopens through the same tasks fragment, and checks
 * each value. It then checks that the staff directory shows the new phone.
 */
package au.com.dortelio.ui.employeedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;

import app.listing.ReportListingFragment;
import app.resources2.ViewIds;
import app.ui.binding.ReportListingBinding;
import app.ui.binding.StaffProfileDetailBinding;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.staffprofile.StaffProfileActivity;
import au.com.dortelio.ui.staffprofile.StaffProfileActivityTest;
import au.com.dortelio.ui.view.CustomEditText;

import backend.Backend;

import binding.ActivityEmployeeDetailsBinding;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * My employee details, from the day's tasks' more menu: the signed-in staff member's own record
 * fills the form, the date of birth is picked from a calendar, and what is changed there is saved:
 * it shows when the form is reopened, and her new phone shows in the staff directory.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeDetailsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The day's tasks that the signed-in staff member starts on. */
    private static ReportListingFragment signedInTasks() {
        // `SignedIn.as` returns the intent the main screen is launched with, so signing in and
        // launching happen in one step.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.STAFF)).setup().get();
        Fragment tasks = null;
        // The fragment in the container may be swapped or not yet bound at first. It waits until a
        // `ReportListingFragment` with a non-null binding is there, for up to 100 idle rounds.
        for (int i = 0; i < 100 && !(tasks instanceof ReportListingFragment && ((ReportListingFragment) tasks).binding != null); i++) {
            SignedIn.idle();
            tasks = main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        }
        // If the wait ran out, this returns null, or the cast throws when another fragment is in
        // the container.
        return (ReportListingFragment) tasks;
    }

    /** Opens My employee details from the tasks' more menu and waits for the record to fill the form. */
    private static EmployeeDetailsActivity open(ReportListingFragment tasks) {
        ((ReportListingBinding) tasks.binding).reportListingImvMore.performClick();
        // The more button fills `optionPopup` only after idling, so the popup is read after this.
        SignedIn.idle();
        ListPopupWindow menu = tasks.optionPopup;
        int position = 0;
        // Searches the menu by title, not by position. A menu without that title runs past the
        // adapter's end and throws.
        while (!"My employee details".equals(((SettingModel) menu.getListView().getAdapter().getItem(position)).title)) {
            position++;
        }
        menu.performItemClick(position);
        // The started intent is read from the fragment's activity, since the menu item launches
        // from it.
        Intent next = shadowOf(tasks.requireActivity()).getNextStartedActivity();
        EmployeeDetailsActivity screen = Robolectric.buildActivity(EmployeeDetailsActivity.class, next).setup().get();
        ActivityEmployeeDetailsBinding form = (ActivityEmployeeDetailsBinding) screen.getBinding();
        // The record loads asynchronously. An empty first name means it has not arrived yet.
        for (int i = 0; i < 100 && form.firstName.getText().length() == 0; i++) {
            SignedIn.idle();
        }
        return screen;
    }

    @Test
    public void theSignedInStaffMembersDetailsAreShown() {
        ActivityEmployeeDetailsBinding form = (ActivityEmployeeDetailsBinding) open(signedInTasks()).getBinding();
        assertEquals("Anna", form.firstName.getText().toString());
        assertEquals("Admin", form.surName.getText().toString());
        // The email field shows the signed-in address, the same constant used to sign in.
        assertEquals(SignedIn.STAFF, form.email.getText().toString());
    }

    @Test
    public void whatIsSavedComesBackWhenTheDetailsAreReopened() {
        ReportListingFragment tasks = signedInTasks();
        EmployeeDetailsActivity screen = open(tasks);
        ActivityEmployeeDetailsBinding form = (ActivityEmployeeDetailsBinding) screen.getBinding();
        form.firstName.setText("Annie");
        form.dob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is set on the dialog and then confirmed with the positive button. The field
        // then shows it as year-month-day, here 1990-04-01.
        picker.updateDate(1990, Calendar.APRIL, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        assertEquals("1990-04-01", form.dob.getText().toString());
        // `typed` and `fields` are parallel arrays: the value at each index goes into the field at
        // that index. The later check on reopening relies on the same order.
        String[] typed = {"0411 222 333", "Sam Admin", "0422 333 444", "Brother", "123 456 789", "062-000", "12345678", "USI42"};
        CustomEditText[] fields = {form.phone, form.emergency, form.emergencyNumber, form.nextOfKin, form.tfn, form.bankBsb, form.bankAccount, form.usi};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(typed[i]);
        }
        // Saving is asynchronous. The success toast is polled for, then its exact text is checked.
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            SignedIn.idle();
        }
        assertEquals("Employee details updated", ShadowToast.getTextOfLatestToast());
        // Reopens through the same fragment, so the values shown come from a fresh load, not from
        // the first form.
        ActivityEmployeeDetailsBinding reopened = (ActivityEmployeeDetailsBinding) open(tasks).getBinding();
        assertEquals("Annie", reopened.firstName.getText().toString());
        assertEquals("1990-04-01", reopened.dob.getText().toString());
        assertEquals(SignedIn.STAFF, reopened.email.getText().toString());
        CustomEditText[] shown = {reopened.phone, reopened.emergency, reopened.emergencyNumber, reopened.nextOfKin, reopened.tfn, reopened.bankBsb, reopened.bankAccount, reopened.usi};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(typed[i], shown[i].getText().toString());
        }
        // The staff directory shows her new phone.
        StaffProfileActivity directory = Robolectric.buildActivity(StaffProfileActivity.class).setup().get();
        // Opens the first profile in the directory through another test's helper. The signed-in
        // staff member is expected there, showing the phone saved above.
        StaffProfileDetailBinding profile = (StaffProfileDetailBinding) StaffProfileActivityTest.openProfile(directory, 0).getBinding();
        assertEquals("0411 222 333", profile.tvPhoneNo.getText().toString());
    }
}
