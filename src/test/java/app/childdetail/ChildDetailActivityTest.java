package app.childdetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import au.com.dortelio.ui.childdetail.ChildDetailActivity;

import backend.Backend;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.SignedIn;

/** A child's detail screen: opened with the child's id, it shows the child's name. */
@RunWith(RobolectricTestRunner.class)
public class ChildDetailActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentOpensHerChildAndSeesTheName() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChildDetailActivity.class);
        intent.putExtra("intent_child_details", "child1");
        intent.putExtra("bundle_child_from_left_menu", false);
        ChildDetailActivity activity = Robolectric.buildActivity(ChildDetailActivity.class, intent).setup().get();
        // The screen gives the pager its pages 100 ms after it is laid out.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 30; i++) SignedIn.idle();
        ChildDetailFragment fragment = (ChildDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ChildDetailFragment.class.getName());
        assertEquals("Mia Citizen", fragment.getToolbarBinding().titleText.getText().toString());
    }
}
