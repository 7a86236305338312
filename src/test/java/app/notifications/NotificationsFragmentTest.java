/*
 * Signs a parent in and opens the notifications list from the main screen. The list, its row taps
 * and its pull-to-refresh all run against the local backend that Backend controls. A notification
 * is pushed to that backend over HTTP mid-test, to show that a pull fetches fresh data. Filter's
 * choices open in a separate window, so they are found through the window manager's shadow. Every
 * wait is bounded at 100 idle rounds and then falls through to the assertion.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.ui.binding.NotificationsBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;

import backend.Backend;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * A parent's notifications: the main screen's clock button opens them, loaded from the backend; a
 * finger's tap on a post's notification opens the post, and one on Filter the filter's choices.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    @After
    public void stopBackend() {
        // Stops the backend after every test so the next test starts with nothing left running
        // from this one.
        Backend.stop();
    }

    private static NotificationsFragment shown(MainActivity activity) {
        // Returns null while the container holds some other fragment, so the polling loops can
        // call this before the click has taken effect.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        return fragment instanceof NotificationsFragment ? (NotificationsFragment) fragment : null;
    }

    @Test
    public void aParentSeesTheirNotificationsAndOpensThePost() throws Exception {
        Intent main = SignedIn.as(SignedIn.PARENT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The clock button is pressed only once the drawer reports it is set up, up to 100 rounds.
        for (int i = 0; i < 100 && !activity.isDrawerInitialized; i++) SignedIn.idle();
        activity.findViewById(ViewIds.main_bottom_btn_clock).performClick();
        // Waits until the fragment is in the container and has loaded at least one notification.
        for (int i = 0; i < 100 && (shown(activity) == null || shown(activity).notifications.isEmpty()); i++) SignedIn.idle();
        NotificationsFragment notifications = shown(activity);
        assertNotNull(notifications);
        assertEquals(1, notifications.notifications.size());
        assertEquals(1, notifications.adapter.getItemCount());

        // A finger on a notification of a post opens that post's detail.
        RecyclerView list = ((NotificationsBinding) notifications.binding).recyclerView;
        // The lookup needs row 0 to have been laid out already; the message read next must match
        // the seeded notification's text.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mia was tagged in a post.", ((TextView) row.findViewById(ViewIds.item_notification_tv_msg)).getText().toString());
        Finger.tap(row.findViewById(ViewIds.item_notification_cv));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped post's id, post1, travels to the detail screen under intent_post_media.
        assertEquals("post1", opened.getStringExtra("intent_post_media"));

        // A tap on the list's blank area is harmless; a notification sent meanwhile shows once the
        // list is pulled down.
        Finger.tap(((NotificationsBinding) notifications.binding).refreshLayout);
        // setDoOutput makes this request a POST; the body names the centre, the signed-in user's
        // token and post1.
        HttpURLConnection push = (HttpURLConnection) new URL(System.getProperty(Backend.URL_PROPERTY) + "notifications/push").openConnection();
        push.setDoOutput(true);
        push.getOutputStream().write(("{\"CentreId\": \"centre1\", \"Token\": \"" + UserSession.getToken()
                + "\", \"Title\": \"New post\", \"Notification\": \"Mia has a new photo.\", \"Post\": \"post1\"}").getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request, and a 200 means the backend has stored the
        // notification before the list is pulled.
        assertEquals(200, push.getResponseCode());
        Finger.pull(list);
        // Exactly two rows, the old one plus the pushed one, are expected after the pull.
        for (int i = 0; i < 100 && notifications.adapter.getItemCount() < 2; i++) SignedIn.idle();
        assertEquals(2, notifications.adapter.getItemCount());

        // A finger on Filter opens the filter's choices, in a window of their own.
        Finger.tap(((NotificationsBinding) notifications.binding).llFilter);
        // The filter's choices are expected in the most recently added window.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ArrayList<View> choices = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(choices, activity.getString(R.string.notification_filter_post), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, choices.size());
    }
}
