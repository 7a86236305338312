/*
 * Opens the related-posts screen as the upload screen does, then checks loading, paging and the
 * returned link. opened() signs in, builds the activity from an explicit intent carrying the
 * upload screen's extras, and polls its adapter. Every test starts from opened(), and
 * MorePosts.start has to be called before it so that the extra posts exist when the first page
 * loads. Backend.stop runs after each test.
 */
package au.com.dortelio.ui.relatedposts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.relatedpost.RelatedPostViewHolder;

import au.com.dortelio.domain.model.RelatedPostModel;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.MorePosts;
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

    /** Staff open the screen as the upload screen does, and it loads its first page. */
    private static RelatedPostsActivity opened() {
        Intent main = SignedIn.as(SignedIn.STAFF);
        // The package comes from the intent that SignedIn.as returns, so this explicit intent
        // names the app's own package.
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), RelatedPostsActivity.class.getName());
        intent.putExtra("intent_tag_people", "child3");
        intent.putExtra("intent_media_extend", false);
        intent.putExtra("intent_upload_link_to", "");
        RelatedPostsActivity activity = Robolectric.buildActivity(RelatedPostsActivity.class, intent).setup().get();
        // Polls until the first page has arrived, for at most 100 idle rounds; an empty result is
        // left for the test to assert.
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 0; i++) SignedIn.idle();
        return activity;
    }

    @Test
    public void staffSeeThePostsToLinkTo() {
        // With no extra posts, the seed's two posts fit on the first page.
        assertEquals(2, opened().adapter.getItemCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // The seed's two posts and twenty more: the screen asks for 20 a page.
        MorePosts.start(20);
        RelatedPostsActivity activity = opened();
        // 22 posts exist, so the first page holds 20 and 2 remain for the next page.
        assertEquals(20, activity.adapter.getItemCount());
        RecyclerView list = activity.getBinding().recyclerView;
        // A short screen, which the first page's rows overfill.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        // Scrolling far past the end reaches the last row, and the test expects that to load the
        // next page; the loop waits while the count stays at 20.
        list.scrollBy(0, 1_000_000);
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 20; i++) SignedIn.idle();
        // 20 from the first page plus the remaining 2.
        assertEquals(22, activity.adapter.getItemCount());
    }

    private static RelatedPostViewHolder laidOutRow(RecyclerView list, int position) {
        // The list is measured and laid out again on every call, so a holder looked up after a
        // click shows the row as rebound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (RelatedPostViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aTappedPostIsTickedAndGoesBackAsTheLink() {
        RelatedPostsActivity activity = opened();
        RecyclerView list = activity.getBinding().recyclerView;
        String postId = ((RelatedPostModel) activity.adapter.items.get(0)).id;
        laidOutRow(list, 0).itemView.performClick();
        // The row is looked up again after the click so that its checked state is read as rebound.
        assertTrue(laidOutRow(list, 0).cbCheck.isChecked());
        activity.getToolbarBinding().rightButton.performClick();
        // The result carries the post id under intent_tag_people, the same key that brought the
        // tagged children in.
        assertEquals(postId, shadowOf(activity).getResultIntent().getStringExtra("intent_tag_people"));
    }
}
