/*
 * Fills in the reflection form under Robolectric as staff and checks two outcomes: saving closes
 * the screen, and the tagging count follows the list that the tagging screen returns. Tagging
 * results are simulated by handing the started-for-result intent back through
 * shadowOf(form).receiveResult, so the tagging screen itself never runs. Backend.stop runs after
 * each test.
 */
package au.com.dortelio.ui.reflections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ui.binding.ReflectionBinding;

import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import backend.Backend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;
import testsupport.SignedIn;

/** Writing a reflection: the reflection typed in is saved and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ReflectionActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aReflectionTypedInIsSaved() {
        SignedIn.as(SignedIn.STAFF);
        // windowFocusChanged(true) is delivered after setup, as a window shown on screen would
        // receive it.
        ReflectionActivity form = Robolectric.buildActivity(ReflectionActivity.class).setup().windowFocusChanged(true).get();
        ReflectionBinding binding = form.getBinding();
        binding.reflectionEdtTitle.setText("Water play");
        binding.reflectionEdtReflection.setText("The children shared the buckets well.");
        // The loop below waits for isFinishing, which is the only success signal this test checks.
        form.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(form.isFinishing());
    }

    @Test
    public void anAboriginalOutcomeUntickedOnTheTaggingScreenIsNoLongerCounted() {
        SignedIn.as(SignedIn.STAFF);
        ReflectionActivity form = Robolectric.buildActivity(ReflectionActivity.class).setup().windowFocusChanged(true).get();
        ReflectionBinding binding = form.getBinding();
        ArrayList<OutComeModel> ticked = new ArrayList<>();
        // One OutComeModel, built through OutComeModel.copy, stands for a single ticked aboriginal
        // outcome.
        ticked.add(OutComeModel.copy(new OutComeModel(), null, null, "Connection to country", null, 0, 16375));
        Finger.tap(binding.reflectionRlTagging);
        // Replies to the activity that the tap started for a result, as that screen would on
        // confirming, with the ticked list under intent_upload_tagging_aboriginal.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_upload_tagging_aboriginal", ticked));
        assertEquals("1", binding.reflectionTvTagging.getText().toString());
        // Back on the tagging screen the staff member unticks it and confirms.
        Finger.tap(binding.reflectionRlTagging);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_upload_tagging_aboriginal", new ArrayList<OutComeModel>()));
        // An empty list brings the count to 0, so the returned list replaces the earlier tags
        // rather than adding to them.
        assertEquals("0", binding.reflectionTvTagging.getText().toString());
    }
}
