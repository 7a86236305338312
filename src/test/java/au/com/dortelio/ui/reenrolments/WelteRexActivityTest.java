/*
 * Opens the re-enrolment form as a signed-in parent and submits it for one child. The test first
 * waits for the form's own loads, then for the dialog that confirms the submission. The wait loops
 * call SignedIn.idle at most 100 times, and Backend.stop runs after each test.
 */
package au.com.dortelio.ui.reenrolments;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;

import app.resources2.StringResources;
import app.ui.binding.WelteRexBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.SignedIn;

/**
 * Re-enrolments: a parent opens the form from the menu, which loads their children and the
 * centre's sessions, picks a child, fills it in and sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class WelteRexActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSendsAChildsReEnrolment() {
        SignedIn.as(SignedIn.PARENT);
        // As the menu's re-enrolment item does.
        WelteRexActivity activity = Robolectric.buildActivity(WelteRexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelteRexActivity.class)).setup().get();
        WelteRexBinding form = activity.getBinding();
        // Waits for at least two child entries, so that selection 1 below exists, and for at least
        // one session view.
        for (int i = 0; i < 100 && (form.welteRexSpChild.getCount() < 2 || form.sessionsLayout.getChildCount() == 0); i++) {
            SignedIn.idle();
        }
        form.welteRexSpChild.setSelection(1);
        form.welteRexEdtDob.setText("2022-03-01");
        form.welteRexEdtLastDay.setText("2026-12-18");
        form.welteRexCbDonotrequire.performClick();
        form.submitButton.performClick();
        // The dialog asking about another child is taken as the sign that the submission
        // succeeded.
        String another = activity.getString(StringResources.add_re_enrolment_for_another_child);
        for (int i = 0; i < 100 && !another.equals(latestMessage()); i++) {
            SignedIn.idle();
        }
        assertEquals(another, latestMessage());
    }

    private static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null while no dialog has been shown, which keeps the wait loop going because
        // another.equals(null) is false.
        return dialog == null ? null : String.valueOf(Shadows.shadowOf(dialog).getMessage());
    }
}
