/*
 * Fills the staff meeting form through its binding, taps the toolbar's right button and idles
 * until the activity finishes. It then checks the toast the save shows, and the backend is stopped
 * after the test.
 */
package au.com.dortelio.ui.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;

import backend.Backend;

import databinding.AddStaffMeetingBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/** Adding staff meeting minutes: the meeting typed in is saved and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AddWelreVanActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aMeetingTypedInIsSaved() {
        SignedIn.as(SignedIn.STAFF);
        // Built without an intent, so Robolectric supplies a default one.
        AddWelreVanActivity form = Robolectric.buildActivity(AddWelreVanActivity.class).setup().get();
        AddStaffMeetingBinding binding = (AddStaffMeetingBinding) form.getBinding();
        binding.dateText.setText("2026-12-21");
        binding.timeText.setText("15:30");
        binding.agendaText.setText("Summer programme");
        binding.noteText.setText("Rosters agreed.");
        form.getToolbarBinding().toolbarBtnRight.performClick();
        // Idles up to 100 rounds until the form closes; assertTrue then reports a save that never
        // finished.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(form.isFinishing());
        // The saved meeting is answered with the literal text "Success", not a string resource.
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }
}
