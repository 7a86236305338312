/*
 * Robolectric tests for the staff meeting list and its minutes screen. openTheMeeting signs in as
 * staff, builds the list activity, waits for its adapter, clicks the single row and builds the
 * details activity from the Intent the click started, because Robolectric records started
 * activities without launching them. After Submit, awaitAnswer polls until a toast appears, and
 * the tests check that toast or the record the backend stored. The backend is stopped after every
 * test, and one test edits the seed meeting before opening it.
 */
package au.com.dortelio.ui.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.StringResources;
import app.ui.binding.RefreshListBinding;

import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity;
import au.com.dortelio.ui.velnovex.list.WelreVanActivity;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import databinding.StaffMeetingDetailsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import staff.StaffViewHolder;

import testsupport.Finger;
import testsupport.Seed;
import testsupport.SignedIn;

/**
 * Staff meeting minutes: the list shows the centre's meetings, a tap on one opens its minutes, and
 * there the staff member says they attend.
 */
@RunWith(RobolectricTestRunner.class)
public class WelreVanActivityTest {

    @After
    public void stopBackend() {
        // Runs after every test so state written by Submit does not carry into the next one.
        Backend.stop();
    }

    /** Signs the staff member in, lists the centre's meetings and opens the only one's minutes. */
    private static WelreVanDetailsActivity openTheMeeting() {
        SignedIn.as(SignedIn.STAFF);
        WelreVanActivity screen = Robolectric.buildActivity(WelreVanActivity.class).setup().get();
        RecyclerView rows = ((RefreshListBinding) screen.getBinding()).recyclerView;
        // Waits only until an adapter exists, not until it has rows; the count of one is checked
        // just below.
        for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(rows.getAdapter());
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns the Intent the row click recorded; Robolectric does not start that activity on
        // its own.
        Intent open = shadowOf(screen).getNextStartedActivity();
        // Building with that Intent hands the chosen meeting's extras to the details activity.
        return Robolectric.buildActivity(WelreVanDetailsActivity.class, open).setup().get();
    }

    /** Waits for the toast that answers Submit. */
    private static void awaitAnswer() {
        // Stops at the first toast, or after 100 idle passes if none appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            SignedIn.idle();
        }
    }

    @Test
    public void theCentresMeetingsAreListedAndOneOpensItsMinutesToAttend() {
        WelreVanDetailsActivity details = openTheMeeting();
        StaffMeetingDetailsBinding minutes = (StaffMeetingDetailsBinding) details.getBinding();
        assertEquals("Rosters and the summer program", minutes.agendaText.getText().toString());
        // Attendance is marked before Submit so the submission carries it.
        minutes.chkAttending.setChecked(true);
        minutes.submitButton.performClick();
        awaitAnswer();
        assertEquals(details.getString(StringResources.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMinutesShowTheScreensTitleInTheToolbarAndTheMeetingsTitleBelow() {
        WelreVanDetailsActivity details = openTheMeeting();
        // The toolbar shows the screen's fixed title, while the binding's own titleText shows the
        // meeting's title.
        assertEquals(details.getString(StringResources.staff_meeting_minutes), details.getToolbarBinding().titleText.getText().toString());
        assertEquals("Staff meeting", ((StaffMeetingDetailsBinding) details.getBinding()).titleText.getText().toString());
    }

    @Test
    public void aStaffMemberWhoTickedAttendingSendsHerApologiesInstead() {
        WelreVanDetailsActivity details = openTheMeeting();
        StaffMeetingDetailsBinding minutes = (StaffMeetingDetailsBinding) details.getBinding();
        Finger.tap(minutes.attendingRadio);
        Finger.tap(minutes.apologiesRadio);
        // Tapping apologies after attending clears attending, so the two radios exclude each
        // other.
        assertFalse(minutes.attendingRadio.isChecked());
        Finger.tap(minutes.submitButton);
        awaitAnswer();
        // Reads the first stored meeting record to confirm the choice reached the backend.
        assertEquals("Apologies", Backend.records("meetings").get(0).get("attendance").getAsString());
    }

    /** A meeting that requires a staff member known by one name lists her under it, with no surname. */
    @Test
    public void aRequiredStaffMemberWithOneNameIsListedByIt() {
        JsonObject seed = Seed.read();
        JsonObject meeting = seed.getAsJsonArray("meetings").get(0).getAsJsonObject();
        JsonArray ids = new JsonArray();
        ids.add("staff1");
        // Ids and names are parallel arrays; entry 0 of each describes the same staff member.
        meeting.add("staffrequiredids", ids);
        JsonArray names = new JsonArray();
        names.add("Anna");
        meeting.add("staffrequirednames", names);
        Seed.start(seed);
        RecyclerView staff = ((StaffMeetingDetailsBinding) openTheMeeting().getBinding()).staffList;
        // The list is measured and laid out so that a view holder exists at position 0.
        staff.measure(1080, 1920);
        staff.layout(0, 0, 1080, 1920);
        StaffViewHolder anna = (StaffViewHolder) staff.findViewHolderForAdapterPosition(0);
        assertEquals("Anna", anna.tvFname.getText().toString());
        // A single-word name leaves the surname empty.
        assertEquals("", anna.tvSname.getText().toString());
    }
}
