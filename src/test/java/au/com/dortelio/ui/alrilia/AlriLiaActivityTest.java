/*
 * Signs in as a parent, opens the helpful-websites screen and waits for its list to get an
 * adapter. It then checks that the list holds one row and that clicking it starts a VIEW intent
 * for a fixed page. The sign-in is done before the activity is built.
 */
package au.com.dortelio.ui.alrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SimpleListBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The centre's helpful websites: a parent opens the list, sees them and opens one. */
@RunWith(RobolectricTestRunner.class)
public class AlriLiaActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheCentresHelpfulWebsites() {
        SignedIn.as(SignedIn.PARENT);
        AlriLiaActivity activity = Robolectric.buildActivity(AlriLiaActivity.class).setup().get();
        RecyclerView list = ((SimpleListBinding) activity.getBinding()).list;
        // The loop polls at most 100 rounds. If the adapter never arrives, the assertion below
        // fails instead of the test hanging.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());

        // measure(0, 0) is an unspecified measure, and the layout after it gives the list a size.
        // Without them the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://raisingchildren.net.au/", opened.getDataString());
    }
}
