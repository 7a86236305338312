/*
 * Follows the related-post arrows on the post detail screen. After opening one post, the screen
 * asks the backend for the post that links to it and stores that post's id as the right arrow's
 * tag; the post itself loads separately. Clicking the right arrow loads the linked post, whose
 * left arrow is then tagged with the post just left.
 */
package au.com.dortelio.ui.postdetails;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.ui.binding.PostDetailBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A post's follow-up: the post detail asks the backend for the post that links to the one shown,
 * and its right arrow opens that post, whose left arrow leads back.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatedPostTest {

    /**
     * Stops the backend after each test.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theRightArrowOpensThePostThatLinksToThisOne() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), PostDetailActivity.class.getName());
        intent.putExtra("intent_post_media", "post2");
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        PostDetailBinding binding = (PostDetailBinding) activity.getBinding();
        // A person taps the arrow once the post shows: both loads have landed.
        for (int i = 0; i < 100 && !("post1".equals(binding.postDetailImvRight.getTag()) && activity.post != null); i++) SignedIn.idle();
        assertEquals("post1", binding.postDetailImvRight.getTag());
        assertEquals("Welcome to the new term", activity.post.title);

        // Clicking before the tag is set would have no post to open, which is why the wait above
        // comes first.
        binding.postDetailImvRight.performClick();
        for (int i = 0; i < 100 && !"post2".equals(binding.postDetailImvLeft.getTag()); i++) SignedIn.idle();
        // The title now belongs to post1, the post the right arrow pointed at.
        assertEquals("Painting in the garden", activity.post.title);
        assertEquals("post2", binding.postDetailImvLeft.getTag());
    }
}
