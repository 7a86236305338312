/*
 * Drives the staff member's weekly time sheets screen under Robolectric against the test backend,
 * and checks both the screen and the backend's records. Each test signs in, builds the activity,
 * then polls with SignedIn.idle until the week pager, a week's fragment or a row has what it
 * expects. The helpers sheetsOf, todaysSheets and rowShowing do that waiting, and every loop has a
 * pass cap, so a load that never comes ends in a failed assertion or exception rather than a hang.
 * The helpers user, annasSheet and annaIn read Backend.records directly, so each tap's effect is
 * checked in the backend and not only on screen.
 */
package au.com.dortelio.ui.myweeklytimesheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.norrotia.ContentPagerAdapter;
import app.resources2.StringResources;
import app.observer.TimeSheetViewHolder;
import app.observer.MyWeeklyTimeSheetsFragment;
import app.ui.binding.StaffTimeSheetsBinding;
import app.ui.binding.StaffTimeSheetsBinding2;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;
import testsupport.Seed;
import testsupport.SignedIn;

/**
 * My weekly time sheets: the screen pages through the weeks and opens on the current one, which
 * lists the staff member's own time sheet, and the week before lists none; a tap on today's row
 * does the day's next step (check-in, then check-out, at the roster's times), and on a finished day nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWeeklyTimeSheetsActivityTest {

    /**
     * Runs after every test, passed or failed, so no test leaves the backend running.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theWeeksArePagedFromMondayToMondayOpeningOnThisWeeksSheets() {
        SignedIn.as("ben.educator@example.com", "educator123");
        // setup() takes the activity through create, start and resume, so its binding exists, but
        // the week pages arrive later, hence the wait below.
        MyWeeklyTimeSheetsActivity screen = Robolectric.buildActivity(MyWeeklyTimeSheetsActivity.class).setup().get();
        ViewPager2 weeks = ((StaffTimeSheetsBinding2) screen.getBinding()).viewPager;
        // Polls up to 100 times until the pager has an adapter; if it never gets one, the
        // assertNotNull fails with a clear message instead of the cast after it throwing.
        for (int i = 0; i < 100 && weeks.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(weeks.getAdapter());
        // The adapter's items hold one Date per page; the item at the current position is the week
        // the screen opened on.
        Date week = (Date) ((ContentPagerAdapter) weeks.getAdapter()).items.get(weeks.getCurrentItem());
        Calendar monday = Calendar.getInstance();
        monday.setTime(week);
        // The page's date must fall on a Monday, the start of the week.
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        // 7L * 24 * 60 * 60 * 1000 is 604,800,000 ms, one week; the Monday must be no later than
        // now and less than a week before it, so today lies inside the opened week.
        long age = new Date().getTime() - week.getTime();
        assertTrue(age >= 0 && age < 7L * 24 * 60 * 60 * 1000);
        // The staff member's own time sheet of today (the seed's ts3) is on this week's page, under today's weekday.
        RecyclerView sheets = sheetsOf(screen, week);
        // Exactly one sheet is listed this week, and its weekday label must match today's short
        // English name, for example "Tue".
        assertEquals(1, sheets.getAdapter().getItemCount());
        assertEquals(new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date()),
                ((TimeSheetViewHolder) sheets.findViewHolderForAdapterPosition(0)).dayOfWeek.getText().toString());
        // The week before holds none of his.
        weeks.setCurrentItem(weeks.getCurrentItem() - 1, false);
        SignedIn.idle();
        assertEquals(0, sheetsOf(screen, (Date) ((ContentPagerAdapter) weeks.getAdapter()).items.get(weeks.getCurrentItem())).getAdapter().getItemCount());
    }

    /** A tap on today's row (Did not check in) checks him in at his roster's in time; a second, out at its out time. */
    @Test
    public void tapsOnTheDaysRowCheckTheStaffMemberInThenOutAtTheRostersTimes() {
        SignedIn.as("ben.educator@example.com", "educator123");
        RecyclerView sheets = todaysSheets();
        TimeSheetViewHolder row = (TimeSheetViewHolder) sheets.findViewHolderForAdapterPosition(0);
        // Before any tap the only row carries the did-not-check-in note, so the first tap has to
        // be a check-in.
        assertEquals(sheets.getContext().getString(StringResources.did_not_check_in), row.note.getText().toString());
        Finger.tap(row.itemView);
        // rowShowing matches on the end of the in-out text, so "09:00 - " matches once the in time
        // is set and the out time is still blank.
        row = rowShowing(sheets, "09:00 - ");
        // The backend's user record must now hold incentre true; a missing field makes the read
        // throw and fails the test.
        assertTrue(user("ben.educator@example.com").get("incentre").getAsBoolean());
        // the sheet, reloaded, proposes the check-out at 17:00
        Finger.tap(row.itemView);
        rowShowing(sheets, "09:00 - 17:00");
        // After the second tap the row ends in both times, and the backend no longer marks the
        // user as in the centre.
        assertFalse(user("ben.educator@example.com").get("incentre").getAsBoolean());
    }

    /** A tap on her finished day (07:55 - 16:05) changes nothing: the sheet proposes no step. */
    @Test
    public void aTapOnAFinishedDayChangesNothing() {
        SignedIn.as(SignedIn.STAFF);
        RecyclerView sheets = todaysSheets();
        // Waits until the row shows the finished day before tapping, so the tap reaches a loaded
        // sheet.
        TimeSheetViewHolder row = rowShowing(sheets, "07:55 - 16:05");
        Finger.tap(row.itemView);
        // the refusal shows nothing: a person waits a while (three seconds) for a change that should not come
        for (int i = 0; i < 30 && "07:55".equals(annasSheet().get("checkintime").getAsString()) && !annaIn(); i++) {
            SignedIn.idle();
        }
        assertEquals("07:55", annasSheet().get("checkintime").getAsString());
        assertEquals("16:05", annasSheet().get("checkouttime").getAsString());
        assertFalse(annaIn());
        // getVisibility() != VISIBLE accepts both INVISIBLE and GONE for the note.
        assertTrue(rowShowing(sheets, "07:55 - 16:05").note.getVisibility() != View.VISIBLE);
    }

    /** A day he has not checked in on, whose sheet the backend sends with no hours worked yet, lists his row with none. */
    @Test
    public void aDayWithNoHoursWorkedYetListsItsRowWithNone() {
        // Seed.read gives the seed as JSON so it can be altered before Seed.start; only sheet ts3
        // loses its frominout field, and every other sheet is left as it is.
        JsonObject seed = Seed.read();
        for (JsonElement sheet : seed.getAsJsonArray("timesheets")) {
            if (sheet.getAsJsonObject().get("_id").getAsString().equals("ts3")) sheet.getAsJsonObject().remove("frominout");
        }
        Seed.start(seed);
        SignedIn.as("ben.educator@example.com", "educator123");
        TimeSheetViewHolder row = (TimeSheetViewHolder) todaysSheets().findViewHolderForAdapterPosition(0);
        // With no frominout in the sheet, the row's total hours show a single dash.
        assertEquals("-", row.totalHours.getText().toString());
    }

    private static JsonObject annasSheet() {
        // First timesheet record whose staffid is staff1; findFirst().get() throws
        // NoSuchElementException when there is none, so a missing record fails the test.
        return Backend.records("timesheets").stream().filter(record -> record.get("staffid").getAsString().equals("staff1")).findFirst().get();
    }

    private static boolean annaIn() {
        JsonObject anna = user(SignedIn.STAFF);
        // has() guards the lookup, so a user record with no incentre field counts as not in.
        return anna.has("incentre") && anna.get("incentre").getAsBoolean();
    }

    /** The backend's record of the user with that email. */
    private static JsonObject user(String email) {
        // Matches on the email field; get() throws in the same way when no user has that email.
        return Backend.records("users").stream().filter(user -> user.get("email").getAsString().equals(email)).findFirst().get();
    }

    /** Opens My weekly time sheets as the signed-in staff member; this week's list, loaded. */
    private static RecyclerView todaysSheets() {
        MyWeeklyTimeSheetsActivity screen = Robolectric.buildActivity(MyWeeklyTimeSheetsActivity.class).setup().get();
        ViewPager2 weeks = ((StaffTimeSheetsBinding2) screen.getBinding()).viewPager;
        // Same pager wait as the first test, then the current page's list once it has loaded.
        for (int i = 0; i < 100 && weeks.getAdapter() == null; i++) SignedIn.idle();
        return sheetsOf(screen, (Date) ((ContentPagerAdapter) weeks.getAdapter()).items.get(weeks.getCurrentItem()));
    }

    /** The first row once its times end with the text given (the sheet reloads after a tap). */
    private static TimeSheetViewHolder rowShowing(RecyclerView sheets, String times) {
        TimeSheetViewHolder row = (TimeSheetViewHolder) sheets.findViewHolderForAdapterPosition(0);
        // The first view holder is fetched again on each pass because the reload after a tap can
        // rebind or replace it; a null holder, not yet laid out, keeps the loop going.
        for (int i = 0; i < 100 && (row == null || !row.inOut.getText().toString().endsWith(times)); i++) {
            SignedIn.idle();
            row = (TimeSheetViewHolder) sheets.findViewHolderForAdapterPosition(0);
        }
        // The failure message is the text actually shown; a row still null after the cap makes
        // this line throw instead.
        assertTrue(row.inOut.getText().toString(), row.inOut.getText().toString().endsWith(times));
        return row;
    }

    /** The list of sheets on the page of the week, once they have loaded. */
    private static RecyclerView sheetsOf(MyWeeklyTimeSheetsActivity screen, Date week) {
        // Formats the week as yyyy-MM-dd with a fixed locale so it matches the date argument each
        // week's fragment holds, whatever the device locale.
        String weekDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(week);
        StaffTimeSheetsBinding sheets = null;
        // Keeps polling while no fragment for that week has been found or its fmStaffTimeSheetsBar
        // is still visible; a hidden bar is taken to mean loading is done.
        for (int i = 0; i < 100 && (sheets == null || sheets.fmStaffTimeSheetsBar.getVisibility() == View.VISIBLE); i++) {
            SignedIn.idle();
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                // Several pages may be attached at once, so the fragment is matched by its week
                // date, not by being the current page.
                if (page instanceof MyWeeklyTimeSheetsFragment && weekDate.equals(page.requireArguments().getString("BUNDLE_TIME_SHEET_DATE"))) {
                    sheets = (StaffTimeSheetsBinding) ((MyWeeklyTimeSheetsFragment) page).getBinding();
                }
            }
        }
        // If no page for the week turned up within 100 passes, sheets is still null and this line
        // throws.
        return sheets.fmStaffTimeSheetsRv;
    }
}
