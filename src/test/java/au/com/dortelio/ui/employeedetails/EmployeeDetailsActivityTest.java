package au.com.dortelio.ui.employeedetails;

import static org.junit.Assert.assertEquals;

import backend.Backend;

import binding.ActivityEmployeeDetailsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/** My employee details: the signed-in staff member's own record fills the form, and what is changed there is saved. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeDetailsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the screen and waits for the record to fill the form. */
    private static EmployeeDetailsActivity open() {
        EmployeeDetailsActivity screen = Robolectric.buildActivity(EmployeeDetailsActivity.class).setup().get();
        ActivityEmployeeDetailsBinding form = (ActivityEmployeeDetailsBinding) screen.getBinding();
        for (int i = 0; i < 50 && form.firstName.getText().length() == 0; i++) {
            SignedIn.idle();
        }
        return screen;
    }

    @Test
    public void theSignedInStaffMembersDetailsAreShown() {
        SignedIn.as(SignedIn.STAFF);
        ActivityEmployeeDetailsBinding form = (ActivityEmployeeDetailsBinding) open().getBinding();
        assertEquals("Anna", form.firstName.getText().toString());
        assertEquals("Admin", form.surName.getText().toString());
    }

    @Test
    public void aChangedNameIsSavedToTheStaffMembersRecord() {
        SignedIn.as(SignedIn.STAFF);
        EmployeeDetailsActivity screen = open();
        ActivityEmployeeDetailsBinding form = (ActivityEmployeeDetailsBinding) screen.getBinding();
        form.firstName.setText("Annie");
        form.dob.setText("1990-04-01");
        form.email.setText(SignedIn.STAFF);
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            SignedIn.idle();
        }
        assertEquals("Employee details updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Annie", ((ActivityEmployeeDetailsBinding) open().getBinding()).firstName.getText().toString());
    }
}
