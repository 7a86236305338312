package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.resources2.ViewIds;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A parent's notifications: the main screen's clock button opens them, loaded from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static NotificationsFragment shown(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        return fragment instanceof NotificationsFragment ? (NotificationsFragment) fragment : null;
    }

    @Test
    public void aParentSeesTheirNotifications() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (int i = 0; i < 50 && !activity.isDrawerInitialized; i++) SignedIn.idle();
        activity.findViewById(ViewIds.main_bottom_btn_clock).performClick();
        for (int i = 0; i < 50 && (shown(activity) == null || shown(activity).notifications.isEmpty()); i++) SignedIn.idle();
        NotificationsFragment notifications = shown(activity);
        assertNotNull(notifications);
        assertEquals(1, notifications.notifications.size());
        assertEquals(1, notifications.adapter.getItemCount());
    }
}
