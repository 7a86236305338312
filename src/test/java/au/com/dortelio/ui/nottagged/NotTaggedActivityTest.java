/*
 * Opens the not-tagged screen as staff from an intent addressed by the main screen's package and
 * this activity's class name, waits for its list's adapter, and expects two rows.
 */
package au.com.dortelio.ui.nottagged;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RelativeListBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * Not tagged: from the main screen's menu, staff see the centre's children that no post tags
 * (the seed's posts tag child3 and child4 only).
 */
@RunWith(RobolectricTestRunner.class)
public class NotTaggedActivityTest {

    /**
     * Stops the backend after each test, passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheChildrenNoPostTags() {
        Intent main = SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), NotTaggedActivity.class.getName());
        NotTaggedActivity activity = Robolectric.buildActivity(NotTaggedActivity.class, intent).setup().get();
        RecyclerView list = ((RelativeListBinding) activity.getBinding()).recyclerView;
        // If no adapter arrives within 100 passes, the count read below throws.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
