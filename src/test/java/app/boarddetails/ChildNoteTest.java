/*
 * Drives the child detail screen as staff through the menu's first button and the note dialog,
 * then reads the backend's stored stats to see the note arrive. The test signs in, builds the
 * activity with the child's id, lets the looper run until the child's record has loaded, and
 * clicks through the menu and the dialog. It waits for the note-added toast, then fetches today's
 * daily stats for the child from the backend over HTTP. The session's user id and token go into
 * that path.
 */
package app.boarddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.childdetail.ChildDetailFragment;

import au.com.dortelio.ui.childdetail.ChildDetailActivity;

import backend.Backend;

import app.resources2.StringResources;
import app.ui.binding.ChildDetailBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.SignedIn;

/** A note written on a child from the child's menu (DispatchClickListener kind 2) is recorded for that child. */
@RunWith(RobolectricTestRunner.class)
public class ChildNoteTest {

    @After
    public void stopBackend() {
        // JUnit runs this after every test, whether it passes or fails.
        Backend.stop();
    }

    @Test
    public void staffWriteANoteOnAChild() throws Exception {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChildDetailActivity.class)
                .putExtra("intent_child_details", "child1").putExtra("bundle_child_from_left_menu", false);
        ChildDetailActivity activity = Robolectric.buildActivity(ChildDetailActivity.class, intent).setup().get();
        // Moves the main looper's clock on 200 ms so that work posted with a delay runs before the
        // fragment is looked up.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ChildDetailFragment fragment = (ChildDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ChildDetailFragment.class.getName());
        // the child's name shows once her record has loaded
        for (int i = 0; i < 100 && fragment.getToolbarBinding().titleText.getText().length() == 0; i++) SignedIn.idle();
        ((ChildDetailBinding) fragment.binding).imvMore.performClick();
        // One idle round lets the menu dialog come up before its first button is pressed.
        SignedIn.idle();
        fragment.menuDialog.binding.firstButton.performClick();
        // The latest dialog is the note editor that the first button opened.
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) note.findViewById(app.resources2.ViewIds.dialog_child_note_edt)).setText("Slept well after lunch");
        note.findViewById(app.resources2.ViewIds.dialog_child_note_btn_ok).performClick();
        String added = activity.getString(StringResources.msg_note_added);
        // Polls up to 100 idle rounds for the note-added toast. The loop itself never fails; the
        // backend check below does.
        for (int i = 0; i < 100 && !added.equals(ShadowToast.getTextOfLatestToast()); i++) SignedIn.idle();

        // The path joins the base URL from the system property with the centre, user id, token,
        // child and today's LocalDate. The "notes" array of the returned object holds the day's
        // notes.
        JsonArray notes = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "children/dailystats/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/child1/"
                + LocalDate.now()).openStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("notes");
        // A single note shows the submit reached the backend once.
        assertEquals(1, notes.size());
        assertEquals("Slept well after lunch", notes.get(0).getAsJsonObject().get("notes").getAsString());
    }
}
