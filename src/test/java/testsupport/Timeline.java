/*
 * Builds MainActivity from the given intent and polls until a HomeFragment exists and its
 * cachedPosts is non-null, then reads post ids from that list. The fragment list is searched again
 * each round, because the HomeFragment may be added only after the looper has run.
 */
package testsupport;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.timeline.HomeFragment;

import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The timeline a screen opens on the main screen (its View posts, a profile's View link ...). */
public final class Timeline {

    private Timeline() {
    }

    /** Starts the main screen with the intent and returns its timeline once it has loaded its posts. */
    public static HomeFragment opened(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        HomeFragment home = null;
        // Stops after 100 rounds even if not loaded. The returned fragment may then be null or
        // have null cachedPosts, and postIds would throw NullPointerException.
        for (int i = 0; i < 100 && (home == null || home.cachedPosts == null); i++) {
            SignedIn.idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
            }
        }
        return home;
    }

    /** The ids of the posts the timeline has loaded, top to bottom. */
    public static List<String> postIds(HomeFragment home) {
        List<String> ids = new ArrayList<>();
        // Each element is cast to PostModel, so any other item type in cachedPosts throws
        // ClassCastException.
        home.cachedPosts.forEach(post -> ids.add(((PostModel) post).id));
        return ids;
    }
}
