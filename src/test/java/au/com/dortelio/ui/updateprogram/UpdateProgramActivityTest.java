/*
 * Builds a program model in the test, opens the update screen with it as an extra, types an
 * evaluation and sends it with the toolbar's right button. Success is judged by the
 * program_evaluation_updated toast and by the activity's own program object holding the typed
 * text.
 */
package au.com.dortelio.ui.updateprogram;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import au.com.dortelio.R;

import au.com.dortelio.domain.model.ProgramModel;

import java.util.ArrayList;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/** A staff member writes a curriculum program's evaluation and sends it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProgramActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void anEvaluationIsSentAndConfirmed() {
        SignedIn.as(SignedIn.STAFF);
        // Only the id and title are set; the other strings are empty, and the lists are empty raw
        // ArrayLists.
        ProgramModel program = new ProgramModel("prog1", "Summer programme", "", "", "", "", "", "", "", "", "",
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        // The whole model goes in as the extra under "intent_curriculum_program_id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateProgramActivity.class)
                .putExtra("intent_curriculum_program_id", program);
        UpdateProgramActivity activity = Robolectric.buildActivity(UpdateProgramActivity.class, intent).setup().get();
        activity.getBinding().input1.setText("The children loved the garden.");
        activity.getToolbarBinding().toolbarBtnRight.performClick();
        String updated = activity.getString(R.string.program_evaluation_updated);
        // Polls up to 100 passes until the latest toast matches. String.equals is true only when
        // the toast's CharSequence is itself a String with the same characters.
        for (int i = 0; i < 100 && !updated.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(updated, ShadowToast.getTextOfLatestToast());
        // The evaluation must also be stored on the activity's program object, not only sent.
        assertEquals("The children loved the garden.", activity.program.programEvaluation);
    }
}
