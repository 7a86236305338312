/*
 * Opens an excursion's consent form through the side-menu intent from SideMenu.screen, then idles
 * until the activity's diary field is loaded. One test checks the loaded texts. The other fills in
 * the two name fields, draws a stroke on the signature pad, taps send and waits for the
 * confirmation dialog.
 */
package au.com.dortelio.ui.excursion;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.resources2.StringResources;
import app.ui.binding.ConsentFormBinding;

import au.com.dortelio.ui.view.CustomEditText;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.SideMenu;
import testsupport.SignedIn;

/**
 * An excursion's consent form, opened from the parent's side menu, which lists it: the screen loads
 * the excursion and shows it; a parent signs it and the centre takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExcursionActivityTest {

    /**
     * Runs after each test even when it fails, so the backend is always stopped between tests.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentOpensAnExcursionsConsentForm() {
        ExcursionActivity activity = open();
        ConsentFormBinding binding = (ConsentFormBinding) activity.getBinding();
        // The binding's field names don't follow what they show: the assertions pin the title to
        // hintText, the description to sizeText, the date to noteText and the price to dateText.
        assertEquals("Visit to the library", binding.hintText.getText().toString());
        assertEquals("A walk to the local library.", binding.sizeText.getText().toString());
        assertEquals("Dec 16, 2026", binding.noteText.getText().toString());
        assertEquals("$5", binding.dateText.getText().toString());
    }

    /** The signed form goes out with the centre's id and name, as the backend checks a signed write. */
    @Test
    public void aParentSignsTheConsentForm() {
        ExcursionActivity activity = open();
        ConsentFormBinding binding = (ConsentFormBinding) activity.getBinding();
        ((CustomEditText) binding.mediaSection.extra).setText("Carla Citizen");
        ((CustomEditText) binding.mediaSection.content).setText("Mia Citizen");
        // All three events share one timestamp. With ACTION_DOWN 0, ACTION_UP 1 and ACTION_MOVE 2,
        // x = 10 + action * 20 puts down at 10, move at 50 and up at 30, so the pad gets a stroke
        // of real length along y 10.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            binding.signatureView.getSignaturePad().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10 + action * 20, 10, 0));
        }
        // actionText sends the form; the loop below idles until an alert dialog has been shown, at
        // most 100 rounds.
        binding.actionText.performClick();
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) SignedIn.idle();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // Comparing against null when no dialog came up makes the test fail on this assertion
        // rather than with a NullPointerException.
        assertEquals(activity.getString(StringResources.excursion_uploaded_msg),
                shown == null ? null : String.valueOf(Shadows.shadowOf(shown).getMessage()));
    }

    /** Signs the parent in and opens the excursion's form from her side menu, once it has loaded. */
    private static ExcursionActivity open() {
        Intent intent = SideMenu.screen(ExcursionActivity.class);
        ExcursionActivity activity = Robolectric.buildActivity(ExcursionActivity.class, intent).setup().get();
        // Waits at most 100 idle rounds for diary, so a form that never loads fails the caller's
        // assertions instead of hanging.
        for (int i = 0; i < 100 && activity.diary == null; i++) SignedIn.idle();
        return activity;
    }
}
