package au.com.dortelio.ui.garnoto.goals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** A child's goals, opened from the child's menu: the pager shows the child's goal, its title in the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class GarnoToActivityTest {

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
        SignedIn.idle();
        assertEquals(1, activity.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals("Use a spoon", activity.getToolbarBinding().titleText.getText().toString());
    }
}
