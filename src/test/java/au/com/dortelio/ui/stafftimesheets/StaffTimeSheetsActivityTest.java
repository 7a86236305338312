/*
 * Opens the time sheets screen, finds the page whose sheet date is today and checks its rows. One
 * test then checks in the staff member in row 1 through his row menu and reads the result from
 * both the backend and the row. The backend is queried over HTTP at the URL in the
 * Backend.URL_PROPERTY system property, with the session's token in the path, and its JSON is read
 * with Gson. Every wait is a poll of at most 100 SignedIn.idle() passes followed by an assertion.
 */
package au.com.dortelio.ui.stafftimesheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quarira.TimeSheetViewHolder;
import app.ui.binding.StaffTimeSheetsBinding;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import session.UserSession;

import testsupport.SignedIn;

/**
 * Staff time sheets: the screen opens on today's page, which lists the day's time sheets of all
 * the centre's staff (two in the seed); an admin checks in, from his row, a staff member who has
 * not checked in, and the page shows his check-in time; checked out, his hours worked.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffTimeSheetsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void todaysPageListsTheDaysTimeSheets() {
        assertEquals(2, todaysSheets().getAdapter().getItemCount());
    }

    @Test
    public void anAdminChecksInAStaffMemberFromHisRow() throws Exception {
        RecyclerView sheets = todaysSheets();
        TimeSheetViewHolder ben = null;
        for (int i = 0; i < 100 && ben == null; i++) {
            // Scrolling to row 1 on each pass makes the layout bind it;
            // findViewHolderForAdapterPosition returns null until then.
            sheets.scrollToPosition(1);
            SignedIn.idle();
            ben = (TimeSheetViewHolder) sheets.findViewHolderForAdapterPosition(1);
        }
        // Row 1 must be Ben Educator, whose status is then read from the backend under staff2.
        assertEquals("Ben Educator", ben.nameView.getText().toString());
        checkInOrOut(ben);
        String status = "";
        // Polls the centre-status endpoint until its "result" field reads "checked_in".
        for (int i = 0; i < 100 && !status.equals("checked_in"); i++) {
            SignedIn.idle();
            status = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                    + "staff/centrestatus/staff2/" + UserSession.getToken() + "/centre1").openStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("result").getAsString();
        }
        assertEquals("checked_in", status);
        // The time picked is in his time sheet of the day, and his reloaded row shows it.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String checkIn = "";
        // Reads today's time sheet list from the backend and keeps the check-in time of the staff2
        // sheet. If several sheets match, the last one wins; if none has a check-in time, checkIn
        // stays empty and the next assertion fails.
        for (JsonElement sheet : JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "staff/timesheet/centre1/staff1/" + UserSession.getToken() + "/" + today).openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (sheet.getAsJsonObject().get("staffid").getAsString().equals("staff2") && sheet.getAsJsonObject().has("checkintime")) {
                checkIn = sheet.getAsJsonObject().get("checkintime").getAsString();
            }
        }
        // The stored time must be two digits, a colon and two digits.
        assertTrue(checkIn.matches("\\d\\d:\\d\\d"));
        String shown = "";
        // The row's in-out text is the check-in time followed by " - ", with nothing after the
        // dash until he is checked out.
        for (int i = 0; i < 100 && !shown.endsWith(checkIn + " - "); i++) {
            sheets.scrollToPosition(1);
            SignedIn.idle();
            ben = (TimeSheetViewHolder) sheets.findViewHolderForAdapterPosition(1);
            shown = ben == null ? "" : ben.inOutView.getText().toString();
        }
        assertEquals(checkIn + " - ", shown);
        // No longer marked as not checked in (late, after his roster's 09:00).
        assertTrue(ben.noteView.getVisibility() != View.VISIBLE || !ben.noteView.getText().toString().equals("Did not check in?"));
        // Checked out as well, his row shows the hours worked between the two times.
        checkInOrOut(ben);
        // "-" is taken as the not-yet-filled text; the loop waits until the row shows something
        // else.
        String worked = "-";
        for (int i = 0; i < 100 && worked.equals("-"); i++) {
            sheets.scrollToPosition(1);
            SignedIn.idle();
            ben = (TimeSheetViewHolder) sheets.findViewHolderForAdapterPosition(1);
            worked = ben == null ? "-" : ben.totalHoursView.getText().toString();
        }
        // Hours worked must show as two-digit hours and minutes, like "00h 01m". The shown text is
        // the assertion message, so a mismatch reports it.
        assertTrue(worked, worked.matches("\\d\\dh \\d\\dm"));
    }

    /** From the row's menu, checks the staff member in (or, once in, out) at the time picked. */
    private static void checkInOrOut(TimeSheetViewHolder row) {
        // Tapping selectChildView is expected to show the popup; its first item is used whatever
        // its title.
        row.selectChildView.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // Confirms the latest dialog twice, idling after each click so whatever the first
        // confirmation opens becomes the latest dialog.
        for (int i = 0; i < 2; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SignedIn.idle();
        }
    }

    /** Signs the admin in and opens the time sheets; today's list, once its sheets have arrived. */
    private static RecyclerView todaysSheets() {
        SignedIn.as(SignedIn.STAFF);
        StaffTimeSheetsActivity screen = Robolectric.buildActivity(StaffTimeSheetsActivity.class).setup().get();
        // Formatted with Locale.US in the default time zone; it must match getSheetDate's text for
        // today's page to be found.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        RecyclerView sheets = null;
        // Waits until today's list exists and has at least one sheet, not only an adapter.
        for (int i = 0; i < 100 && (sheets == null || sheets.getAdapter() == null || sheets.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                // The pager can hold several day pages; only the one dated today is used.
                if (page instanceof StaffTimeSheetsFragment && today.equals(((StaffTimeSheetsFragment) page).getSheetDate())) {
                    sheets = ((StaffTimeSheetsBinding) ((StaffTimeSheetsFragment) page).getBinding()).fmStaffTimeSheetsRv;
                }
            }
        }
        // Null if today's page never appeared.
        return sheets;
    }
}
