/*
 * Checks a parent's details form against the backend. openTheForm builds the activity and waits
 * until the email field is filled, which signals that the centre's record has loaded. One test
 * reads two fields. The other types new values into six fields, sends them with the toolbar's
 * right button, waits for the updated toast, and then opens a fresh form to see each value as the
 * backend now returns it.
 */
package au.com.dortelio.ui.parentdetails;

import static org.junit.Assert.assertEquals;

import databinding.ParentDetailsBinding;

import app.resources2.StringResources;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * A parent's own details, opened from the settings: the form shows what the centre holds for her,
 * and what she changes and sends shows when she opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentDetailsActivityTest {

    /**
     * Stops the backend after each test, passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesHerDetails() {
        SignedIn.as(SignedIn.PARENT);
        ParentDetailsBinding binding = (ParentDetailsBinding) openTheForm().getBinding();
        assertEquals("carla.parent@example.com", binding.edtEmail.getText().toString());
        assertEquals("0400 333 333", binding.edtHomePhone.getText().toString());
    }

    @Test
    public void aParentChangesHerDetailsAndSeesEachOnReopening() {
        SignedIn.as(SignedIn.PARENT);
        ParentDetailsActivity activity = openTheForm();
        ParentDetailsBinding binding = (ParentDetailsBinding) activity.getBinding();
        // Six fields are changed and all six are checked after reopening, so any field the send
        // drops is caught.
        binding.edtAddress.setText("9 New Road, Ipswich QLD");
        binding.edtWorkPhone.setText("07 3000 1234");
        binding.edtHomePhone.setText("07 3000 5678");
        binding.edtPhone.setText("0411 222 333");
        binding.edtCrn.setText("555123456A");
        binding.edtDob.setText("1990-04-21");
        activity.getToolbarBinding().toolbarBtnRight.performClick();
        String updated = activity.getString(StringResources.employee_details_updated);
        // Polls for up to 100 passes until the latest toast is the updated message.
        for (int i = 0; i < 100 && !updated.equals(ShadowToast.getTextOfLatestToast()); i++) SignedIn.idle();
        assertEquals(updated, ShadowToast.getTextOfLatestToast());

        // A new activity rather than the same form, so the values have to come back from the
        // backend.
        ParentDetailsBinding reopened = (ParentDetailsBinding) openTheForm().getBinding();
        assertEquals("9 New Road, Ipswich QLD", reopened.edtAddress.getText().toString());
        assertEquals("07 3000 1234", reopened.edtWorkPhone.getText().toString());
        assertEquals("07 3000 5678", reopened.edtHomePhone.getText().toString());
        assertEquals("0411 222 333", reopened.edtPhone.getText().toString());
        assertEquals("555123456A", reopened.edtCrn.getText().toString());
        assertEquals("1990-04-21", reopened.edtDob.getText().toString());
    }

    /** Opens the parent's details and waits until the form shows what the centre holds. */
    private static ParentDetailsActivity openTheForm() {
        ParentDetailsActivity activity = Robolectric.buildActivity(ParentDetailsActivity.class).setup().get();
        ParentDetailsBinding binding = (ParentDetailsBinding) activity.getBinding();
        // The email field stays empty until the details arrive, so its length is the load signal;
        // after 100 passes the form is returned as it is.
        for (int i = 0; i < 100 && binding.edtEmail.getText().length() == 0; i++) SignedIn.idle();
        return activity;
    }
}
