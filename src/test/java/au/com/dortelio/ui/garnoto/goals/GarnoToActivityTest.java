/*
 * Opens the goals screen as the parent, with child1 in the intent_injury_child extra, and idles
 * until the activity's goals field is set. It then checks the pager's item count and the toolbar
 * title. Last, it waits for the goal fragment's view and reads the page from it.
 */
package au.com.dortelio.ui.garnoto.goals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.garnoto.GarnoToFragment;
import app.ui.binding.DetailScrollBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A child's goals, opened from the child's menu: the pager shows the child's goal, its title in the
 * toolbar, and its page shows the goal's dates and its goals, each ticked when completed.
 */
@RunWith(RobolectricTestRunner.class)
public class GarnoToActivityTest {

    /**
     * Runs after the test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesHerChildsGoal() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GarnoToActivity.class);
        intent.putExtra("intent_injury_child", "child1");
        GarnoToActivity activity = Robolectric.buildActivity(GarnoToActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.goals == null; i++) SignedIn.idle();
        // One more round after goals arrives gives the pager adapter and toolbar title a turn to
        // be set from it before they are read.
        SignedIn.idle();
        assertEquals(1, activity.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals("Use a spoon", activity.getToolbarBinding().titleText.getText().toString());
        DetailScrollBinding page = null;
        // The pager makes its fragment later than the goals load, so each round idles and looks
        // again for a GarnoToFragment whose view exists, at most 100 rounds.
        for (int i = 0; i < 100 && page == null; i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GarnoToFragment && fragment.getView() != null) page = ((GarnoToFragment) fragment).getBinding();
            }
        }
        // value12 holds the goal's date and value2 the first of its goals; row3 and label3 must
        // both be visible.
        assertEquals("2026-11-20", page.value12.getText().toString());
        assertEquals("Hold the spoon", page.value2.getText().toString());
        assertEquals(View.VISIBLE, page.row3.getVisibility());
        assertEquals(View.VISIBLE, page.label3.getVisibility());
    }
}
