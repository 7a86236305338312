package au.com.dortelio.ui.employeedetails;

import static org.junit.Assert.assertEquals;

import backend.Backend;

import binding.ActivityEmployeeDetailsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** My employee details: the signed-in staff member's own record fills the form. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeDetailsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theSignedInStaffMembersDetailsAreShown() {
        SignedIn.as(SignedIn.STAFF);
        EmployeeDetailsActivity screen = Robolectric.buildActivity(EmployeeDetailsActivity.class).setup().get();
        ActivityEmployeeDetailsBinding form = (ActivityEmployeeDetailsBinding) screen.getBinding();
        for (int i = 0; i < 50 && form.firstName.getText().length() == 0; i++) {
            SignedIn.idle();
        }
        assertEquals("Anna", form.firstName.getText().toString());
        assertEquals("Admin", form.surName.getText().toString());
    }
}
