/*
 * Signs a parent in, opens the contact screen and waits for the centre's name to be filled. It
 * then checks each detail text, and checks that tapping the mail text starts a send-to intent.
 */
package au.com.dortelio.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.binding.ContactBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The centre's contact screen, opened from the settings: it loads the centre and shows its details. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheCentresContactDetails() {
        SignedIn.as(SignedIn.PARENT);
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ContactBinding binding = (ContactBinding) activity.getBinding();
        // A non-empty centre name is taken as the sign that the load has finished, so the other
        // fields are read only after it; the loop gives up after 100 rounds.
        for (int i = 0; i < 100 && binding.centreText.getText().length() == 0; i++) SignedIn.idle();
        assertEquals("Sample Childcare Centre", binding.centreText.getText().toString());
        assertEquals("1 Example Street\nBrisbane QLD 4000", binding.addressText.getText().toString());
        assertEquals("07 3000 0000\n0400 000 000 (After Hours Contact #)", binding.phoneText.getText().toString());
        assertEquals("Monday to Friday", binding.timeText.getText().toString());
        // Robolectric records the started intent instead of opening a mail app, so
        // getNextStartedActivity below returns it for inspection.
        binding.mailText.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:office@example.com", mail.getDataString());
    }
}
