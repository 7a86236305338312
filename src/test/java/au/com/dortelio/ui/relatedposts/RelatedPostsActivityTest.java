package au.com.dortelio.ui.relatedposts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * Previous posts to link an upload to: opened from the upload screen with the tagged children, the
 * screen loads the centre's posts from the backend and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatedPostsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeThePostsToLinkTo() {
        Intent main = SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), RelatedPostsActivity.class.getName());
        intent.putExtra("intent_tag_people", "child3");
        intent.putExtra("intent_media_extend", false);
        intent.putExtra("intent_upload_link_to", "");
        RelatedPostsActivity activity = Robolectric.buildActivity(RelatedPostsActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.adapter.getItemCount() == 0; i++) SignedIn.idle();
        assertEquals(2, activity.adapter.getItemCount());
    }
}
