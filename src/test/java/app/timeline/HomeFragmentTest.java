package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeFragmentBinding;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.MorePosts;
import testsupport.SignedIn;

/**
 * The home timeline: after signing in, the main screen opens on the timeline, which loads the
 * centre's posts from the backend and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static HomeFragment home(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        }
        return null;
    }

    /** A parent signs in; the main screen opens on the timeline, which loads its first page. */
    private static HomeFragment signedInHome() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        HomeFragment home = home(activity);
        for (int i = 0; i < 100 && (home == null || home.cachedPosts == null); i++) {
            SignedIn.idle();
            home = home(activity);
        }
        assertNotNull(home);
        return home;
    }

    /** The timeline's list, laid out as on a phone screen of this height, so its rows are bound. */
    private static RecyclerView laidOut(HomeFragment home, int height) {
        RecyclerView list = ((HomeFragmentBinding) home.binding).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    @Test
    public void aParentSeesTheCentresPosts() {
        HomeFragment home = signedInHome();
        assertEquals(2, home.cachedPosts.size());
        RecyclerView list = laidOut(home, 4000);
        // Each post (and, by day, the greeting card above them) is shown as a row.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // The seed's two posts and twenty more: the timeline asks for 20 a page.
        MorePosts.start(20);

        HomeFragment home = signedInHome();
        assertEquals(20, home.cachedPosts.size());
        RecyclerView list = laidOut(home, 1920);
        int shown = list.getAdapter().getItemCount();
        list.scrollBy(0, 1_000_000);
        for (int i = 0; i < 100 && home.cachedPosts.size() == 20; i++) SignedIn.idle();
        // A second request for the same page would land in this time.
        for (int i = 0; i < 5; i++) SignedIn.idle();
        assertEquals(22, home.cachedPosts.size());
        // The second page's two posts are added below the first page's rows.
        assertEquals(shown + 2, list.getAdapter().getItemCount());
    }
}
