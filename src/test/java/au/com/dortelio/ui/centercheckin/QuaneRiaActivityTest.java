/*
 * Drives the centre check-in screen under Robolectric against the test backend. A staff user is
 * signed in, the activity is built, and the test polls until the submit button shows the check-in
 * label. Clicking it must change the label to check-out and leave the button selected. A second,
 * separately built activity must also show check-out, so the checked-in state outlives the first
 * activity instance.
 */
package au.com.dortelio.ui.centercheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.resources2.StringResources;
import app.ui.binding.ActivityQuaneRiaBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/**
 * Centre check-in: a staff member opens it from the reports list, sees that they are not in the
 * centre yet, and checks in; the screen opened again shows them in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuaneRiaActivityTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so each test ends with
     * Backend.stop called.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffCheckInToTheCentre() {
        SignedIn.as(SignedIn.STAFF);
        // setup() takes the activity through create, start and resume, so the binding exists and
        // the first load has begun.
        QuaneRiaActivity activity = Robolectric.buildActivity(QuaneRiaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuaneRiaActivity.class)).setup().get();
        ActivityQuaneRiaBinding binding = (ActivityQuaneRiaBinding) activity.getBinding();
        String checkIn = activity.getString(StringResources.check_in_centre);
        // Polls for up to 100 passes, calling SignedIn.idle between checks; the loop ends early
        // once the label matches.
        for (int i = 0; i < 100 && !checkIn.equals(binding.btnSubmit.getText().toString()); i++) {
            SignedIn.idle();
        }
        // Runs even if the loop gave up, so a label that never arrives fails here instead of
        // hanging the test.
        assertEquals(checkIn, binding.btnSubmit.getText().toString());
        binding.btnSubmit.performClick();
        String checkOut = activity.getString(StringResources.check_out_centre);
        for (int i = 0; i < 100 && !checkOut.equals(binding.btnSubmit.getText().toString()); i++) {
            SignedIn.idle();
        }
        assertEquals(checkOut, binding.btnSubmit.getText().toString());
        // The check-out state is also shown by the button's selected flag, not only by its text.
        assertTrue(binding.btnSubmit.isSelected());
        // Opened again, the screen knows they are in the centre.
        QuaneRiaActivity again = Robolectric.buildActivity(QuaneRiaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuaneRiaActivity.class)).setup().get();
        // A fresh instance has nothing carried over from the first, so check-out here can only
        // come from state kept outside it.
        ActivityQuaneRiaBinding shown = (ActivityQuaneRiaBinding) again.getBinding();
        for (int i = 0; i < 100 && !checkOut.equals(shown.btnSubmit.getText().toString()); i++) {
            SignedIn.idle();
        }
        assertEquals(checkOut, shown.btnSubmit.getText().toString());
    }
}
