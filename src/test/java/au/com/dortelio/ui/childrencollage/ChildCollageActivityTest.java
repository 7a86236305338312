/*
 * Signs a parent in, starts the album screen under Robolectric and polls until its grid has an
 * adapter, then expects exactly two media items. The backend is stopped after the test, whatever
 * its result.
 */
package au.com.dortelio.ui.childrencollage;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The album: opened from the timeline, it shows the centre's media in its grid. */
@RunWith(RobolectricTestRunner.class)
public class ChildCollageActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheCentresAlbum() {
        SignedIn.as(SignedIn.PARENT);
        ChildCollageActivity activity = Robolectric.buildActivity(ChildCollageActivity.class).setup().get();
        RecyclerView grid = activity.getBinding().recyclerView;
        // Polls for at most 100 rounds, so a grid that never loads fails on the count below
        // instead of hanging.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
