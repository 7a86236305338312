/*
 * Walks a post's feedback from list to sending. The list screen gets both the post id and an
 * ArrayList of CommentModel as extras, so it shows feedback without a backend load. Its toolbar's
 * right button starts the add screen for the same post id and finishes the list. The add screen,
 * built from that captured intent, sends the typed text and shows a dialog once the backend
 * replies.
 */
package au.com.dortelio.ui.postfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.ui.binding.EditTextRowBinding;
import app.ui.binding.ListTitleBinding;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity;
import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity;

import backend.Backend;

import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.SignedIn;

/**
 * A post's feedback: the post's menu opens the list of its feedback (passed with the post); its add
 * button opens the add screen, which sends what is typed for the post.
 */
@RunWith(RobolectricTestRunner.class)
public class PostFeedbackTest {

    /**
     * Stops the backend after each test.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void thePostsFeedbackIsListedAndFeedbackAddedIsProvided() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        ArrayList<CommentModel> feedback = new ArrayList<>();
        // The constructor arguments are given as they stand; one feedback item is enough to make
        // the list non-empty.
        feedback.add(new CommentModel("fb1", "Lovely photos", "", "", "carla", "parent1", "parent", "", "Carla Citizen", new Date(), new ArrayList<>()));
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), PostFeedbacksActivity.class.getName());
        intent.putExtra("intent_post_media", "post1");
        // ArrayList is Serializable, so the whole list rides in the intent and the screen reads it
        // back from the extra.
        intent.putExtra("intent_post_feedbacks", feedback);
        PostFeedbacksActivity activity = Robolectric.buildActivity(PostFeedbacksActivity.class, intent).setup().get();
        ListTitleBinding binding = (ListTitleBinding) activity.getBinding();
        // With one feedback item listed, the label view is expected to be hidden.
        assertEquals(View.GONE, binding.label.getVisibility());
        assertEquals(1, binding.list.getAdapter().getItemCount());

        // The add button opens the add screen for the same post and closes the list.
        activity.getToolbarBinding().toolbarBtnRight.performClick();
        // Finishing can follow the click only after posted work, so the looper is idled until it
        // does.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();
        // The next started intent must carry the same post id, which ties the new feedback to that
        // post.
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals("post1", add.getStringExtra("intent_post_media"));
        AddPostFeedbackActivity addScreen = Robolectric.buildActivity(AddPostFeedbackActivity.class, add).setup().get();
        ((EditTextRowBinding) addScreen.getBinding()).editText.setText("Mia loved painting");
        addScreen.getToolbarBinding().toolbarBtnRight.performClick();
        // The dialog appears only after the send's reply, so the loop waits until Robolectric has
        // recorded one.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) SignedIn.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog's message is compared with the app's string for provided feedback, read
        // through the dialog's shadow.
        assertEquals(addScreen.getString(R.string.post_feedback_provided), shadowOf(dialog).getMessage().toString());
    }
}
