/*
 * Builds PostDetailActivity straight from an intent carrying a post id and waits for the backend
 * load to set its post field. One test sends a comment and checks it in both the post's comment
 * list and the list view. Others use openLikedPost to reach a loaded post, then tap the info
 * button or the toolbar's left button. The last opens an id expected to be gone and checks the
 * toast and closing.
 */
package au.com.dortelio.ui.postdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.resources2.ViewIds;
import app.ui.binding.PostDetailBinding;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.CommentModel;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * A post's detail: opened from the timeline with the post's id, it loads that post from the
 * backend and shows it; a comment typed and sent is added to the post and listed under it. A post
 * that is gone is said to be removed and the screen closes. The info button of a liked post shows
 * its information and the toolbar's Back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {

    /**
     * Stops the backend after each test so the next one starts from its own data.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void showsThePostItWasOpenedWithAndAddsAComment() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        // The intent names the screen by package and class, with the package taken from the
        // signed-in main intent, so it resolves within the app.
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), PostDetailActivity.class.getName());
        // The post id travels under intent_post_media; intent_post_pos gives the post's position,
        // which the loaded title does not depend on.
        intent.putExtra("intent_post_media", "post2");
        intent.putExtra("intent_post_pos", 1);
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        // post stays null until the load lands, so the looper is idled up to 100 times; the assert
        // below catches a load that never came.
        for (int i = 0; i < 100 && activity.post == null; i++) SignedIn.idle();
        assertNotNull(activity.post);
        assertEquals("Welcome to the new term", activity.post.title);
        // Carla likes it: its like count reads 1.
        assertEquals("1", ((TextView) activity.findViewById(ViewIds.view_post_tv_likes)).getText().toString());

        PostDetailBinding binding = (PostDetailBinding) activity.getBinding();
        binding.detailsEdtMessage.setText("Lovely to be back");
        // Sending posts the comment to the backend; allComments fills only once the reply arrives,
        // which is why the loop below waits on it.
        binding.detailsBtnSend.performClick();
        for (int i = 0; i < 100 && activity.post.allComments.isEmpty(); i++) SignedIn.idle();
        assertEquals(1, binding.detailsRecyclerView.getAdapter().getItemCount());
        assertEquals("Lovely to be back", ((CommentModel) activity.post.allComments.get(0)).commentText);
        // The comment's row shows its text under the post.
        binding.detailsRecyclerView.measure(0, 0);
        // A RecyclerView makes no view holders until measured and laid out; the size given is just
        // large enough for the first row to be bound.
        binding.detailsRecyclerView.layout(0, 0, 1080, 1920);
        TextView text = binding.detailsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.post_cmt_txt_post);
        assertEquals("Lovely to be back", text.getText().toString());
    }

    /** post2, liked once, as the parent opens it from the timeline, once it has loaded. */
    private static PostDetailActivity openLikedPost() {
        // Same as the first test's opening, but without the position extra.
        Intent main = SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), PostDetailActivity.class.getName());
        intent.putExtra("intent_post_media", "post2");
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.post == null; i++) SignedIn.idle();
        return activity;
    }

    /**
     * Runs on a screen qualified as 800dp tall.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void theInfoButtonOfALikedPostShowsItsInformationAndKeepsThePost() {
        PostDetailActivity activity = openLikedPost();
        Finger.tap(activity.findViewById(ViewIds.view_post_btn_info));
        // A fixed ten idle passes let the tap's work and the dialog show before the check.
        for (int i = 0; i < 10; i++) SignedIn.idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Searches the backend's stored posts by their _id.$oid value, so the check holds that
        // looking at the info left the post in place.
        assertTrue(Backend.records("posts").stream().anyMatch(post -> post.getAsJsonObject("_id").get("$oid").getAsString().equals("post2")));
    }

    @Test
    public void theToolbarBackClosesThePost() {
        PostDetailActivity activity = openLikedPost();
        Finger.tap(activity.toolbarBinding.leftButton);
        // The left toolbar button finishes the screen at once, with no idling, and no dialog is
        // built on the way.
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRemovedPostSaysSoAndCloses() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), PostDetailActivity.class.getName());
        // post9 is an id the backend is expected to have no post for.
        intent.putExtra("intent_post_media", "post9");
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        // The screen closes only after the load reports the post missing, so the loop waits on
        // isFinishing rather than on post.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.post_has_been_removed), ShadowToast.getTextOfLatestToast());
    }
}
