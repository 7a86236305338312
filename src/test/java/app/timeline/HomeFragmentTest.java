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

    @Test
    public void aParentSeesTheCentresPosts() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        HomeFragment home = home(activity);
        for (int i = 0; i < 50 && (home == null || home.cachedPosts == null); i++) {
            SignedIn.idle();
            home = home(activity);
        }
        assertNotNull(home);
        assertEquals(2, home.cachedPosts.size());
        // The list is laid out as on a phone screen, so its rows are bound.
        RecyclerView list = ((HomeFragmentBinding) home.binding).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Each post (and, by day, the greeting card above them) is shown as a row.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }
}
