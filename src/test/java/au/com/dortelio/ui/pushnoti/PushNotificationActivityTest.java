/*
 * Sends a push notification through the real screen and checks it by reading the backend over
 * HTTP. The test signs in as staff, types the message, chooses the first audience from the popup
 * menu, presses the toolbar's right button, confirms the dialog and waits for the screen to
 * finish. It then fetches the staff notification list for the session's centre, user and token,
 * and checks the text and centre name of the first entry.
 */
package au.com.dortelio.ui.pushnoti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupMenu;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.PushNotificationBinding;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import session.UserSession;

import testsupport.SignedIn;

/**
 * A push notification: staff type a message, choose who it is for, send and confirm; the backend
 * takes it under the centre's name and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationActivityTest {

    /**
     * Runs after every test, passing or failing, so no backend is left running into the next one.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aMessageForParentsIsSentAfterConfirming() throws Exception {
        Intent main = SignedIn.as(SignedIn.STAFF);
        // The sign-in intent supplies the app's package for naming the push screen's class.
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), PushNotificationActivity.class.getName());
        PushNotificationActivity activity = Robolectric.buildActivity(PushNotificationActivity.class, intent).setup().get();
        PushNotificationBinding binding = activity.getBinding();
        binding.pushEdtMsg.setText("The centre closes at 3pm today.");
        binding.pushRlFor.performClick();
        PopupMenu forMenu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called with its first item directly, as a tap on that item
        // would.
        shadowOf(forMenu).getOnMenuItemClickListener().onMenuItemClick(forMenu.getMenu().getItem(0));
        activity.getToolbarBinding().toolbarBtnRight.performClick();
        // The confirmation dialog appears only after idling.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) SignedIn.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing marks a completed send; the wait is capped at 100 idles.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();
        assertTrue(activity.isFinishing());
        // The reply is parsed as a JSON array whose first element must be the message just sent.
        JsonObject sent = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "notifications/staff/" + UserSession.getCentreId() + "/" + UserSession.getUserId() + "/" + UserSession.getToken()
                + "/0/0").openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("The centre closes at 3pm today.", sent.get("notification").getAsString());
        assertEquals("Sample Childcare Centre", sent.get("centre").getAsString());
    }
}
