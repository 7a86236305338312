/*
 * Starts FeedbackActivity as staff with the extras the QIP screen passes, types a message and
 * clicks send. It then idles until the activity finishes and checks the toast and that no alert
 * dialog was shown.
 */
package au.com.dortelio.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import databinding.FeedbackBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * Feedback: opened from the QIP screen, the typed feedback is sent to the backend, which records
 * it, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Runs after the test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSendFeedbackOnTheQip() {
        SignedIn.as(SignedIn.STAFF);
        // As the QIP screen opens it (NavigationHelper.openFeedback(this, "", 1)).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedbackActivity.class);
        // An empty curriculum program id and feedback type 1 match the QIP call quoted above.
        intent.putExtra("intent_curriculum_program_id", "");
        intent.putExtra("intent_feedback_type", 1);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        FeedbackBinding binding = (FeedbackBinding) activity.getBinding();
        binding.feedbackEdtMsg.setText("More shade in the yard, please");
        binding.feedbackBtnSend.performClick();
        // Finishing is the sign that the send came back; the wait stops after 100 idle rounds, and
        // the assertion then reports a send that never completed.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();
        assertTrue(activity.isFinishing());
        assertEquals("Parent feedback", ShadowToast.getTextOfLatestToast());
        // Sending only hides the keyboard: no dialog comes up.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
