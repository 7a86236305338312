/*
 * Drives the event screen under Robolectric. open signs in as the parent, puts the event id in the
 * intent_event_details extra and starts EventDetailActivity. It then idles until the activity's
 * event field is set, and each test reads or clicks views on the binding. The RSVP tests wait for
 * the toast the screen shows after an answer. The going test also reads the event back over HTTP
 * from the backend's base URL to check what was stored.
 */
package au.com.dortelio.ui.eventdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import app.resources2.ViewIds;
import app.ui.binding.EventDetailBinding;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.SignedIn;

/** An event opened from the calendar: the screen loads the event by its id and shows it. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

    /**
     * JUnit runs this after every test, also when an assertion has thrown, so Backend.stop always
     * follows a test before the next one signs in again.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Signs the parent in and opens event1 as NavigationHelper.openEventDetail does. */
    private static EventDetailActivity open() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EventDetailActivity.class);
        intent.putExtra("intent_event_details", "event1");
        EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        // Idles at most 100 rounds while event is still null, so a load that never arrives ends
        // the wait and the later assertions fail instead of the test hanging.
        for (int i = 0; i < 100 && activity.event == null; i++) SignedIn.idle();
        return activity;
    }

    @Test
    public void aParentOpensAnEventAndSeesIt() {
        EventDetailBinding binding = (EventDetailBinding) open().getBinding();
        assertEquals("Christmas Concert", binding.tvTitle.getText().toString());
        assertEquals("Families are welcome at 3pm.", binding.tvDescription.getText().toString());
    }

    @Test
    public void aParentAnswersNotAttending() {
        EventDetailActivity activity = open();
        EventDetailBinding binding = (EventDetailBinding) activity.getBinding();
        assertEquals(View.VISIBLE, binding.layoutRsvp.getVisibility());
        // The answer is sent by clicking btnQuasaDex; the loop below then idles until any toast
        // exists, at most 100 rounds.
        binding.btnQuasaDex.performClick();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) SignedIn.idle();
        assertEquals("Event responded", ShadowToast.getTextOfLatestToast());
    }

    /** Going asks for the number of people; OK sends the answer with the number picked. */
    @Test
    public void aParentAnswersGoingForTwoPeople() throws Exception {
        EventDetailActivity activity = open();
        EventDetailBinding binding = (EventDetailBinding) activity.getBinding();
        // Going opens a dialog instead of answering at once, so the latest dialog is that one;
        // position 1 of its spinner is what the backend later stores as two people.
        binding.btnGoing.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(ViewIds.dialog_rsvp_spn_people)).setSelection(1);
        dialog.findViewById(ViewIds.dialog_rsvp_btn_ok).performClick();
        // OK has to close the dialog itself before the answer's result is waited for.
        assertFalse(dialog.isShowing());
        // The wait ends as soon as btnGoing turns selected, or after 100 idle rounds.
        for (int i = 0; i < 100 && !binding.btnGoing.isSelected(); i++) SignedIn.idle();
        assertEquals("Event responded", ShadowToast.getTextOfLatestToast());
        // The count reads 1 although two people were picked, so it counts answers, not
        // numbersattending.
        assertEquals("1 Going", binding.tvGoingCount.getText().toString());
        // Builds the getbyid path from the session's centre id, user id and token plus the event
        // id, appended straight to the base URL, so the base has to end in a slash. The reply is a
        // JSON array whose first element is the event.
        JsonObject event = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "events/getbyid/" + UserSession.getCentreId() + "/" + UserSession.getUserId() + "/"
                + UserSession.getToken() + "/event1").openStream(), StandardCharsets.UTF_8))
                .getAsJsonArray().get(0).getAsJsonObject();
        // Spinner position 1 comes back as numbersattending 2 in the first rvsp entry.
        assertEquals(2, event.getAsJsonArray("rvsp").get(0).getAsJsonObject().get("numbersattending").getAsInt());
    }
}
