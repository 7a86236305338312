/*
 * Drives ReportActivity's report pages under Robolectric as a signed-in staff member. open()
 * starts the activity with a page name resolved from a string resource and waits for rows. page()
 * and attendances() find the page's fragment, while laidOut(), layOutLists() and the text helpers
 * bind rows so that their views can be searched. An action counts as recorded once its toast
 * appears; it is then confirmed by reading the backend's JSON over HTTP, addressed with
 * UserSession's centre, user and token, or by opening the matching detail activity. Waits call
 * SignedIn.idle for at most 100 rounds, and Backend.stop runs after every test.
 */
package au.com.dortelio.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ChangeChildRoomAdapter;

import app.attendance.AttendanceViewHolder;
import app.bottles.BottleReportViewHolder;
import app.bottles.BottlesFragment;
import app.calvotor.CalvoTorFragment;
import app.calvotor.SleepReportHolder;
import app.dailyinfo.DailyInfoFragment;
import app.dailyinfo.DailyReportViewHolder;
import app.report.SunscreenFragment;
import app.report.nappy.NappyChangesFragment;
import app.report.nappy.NappyReportViewHolder;
import app.report.ui2.ReportAdapter;
import app.report.ui2.ReportViewHolder;
import app.report.ui2.TemperatureCheckFragment;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.binding.ReportDetailsBinding;
import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.report.attendances.AttendancesFragment;
import au.com.dortelio.R;
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;
import au.com.dortelio.ui.nappydetails.NappyDetailActivity;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The report screen, opened from a task of the listing: it shows that task's list for the staff
 * member's room and today.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the report page the way the listing does and waits for its list to fill. */
    private static ReportActivity open(int page) {
        SignedIn.as(SignedIn.STAFF);
        // The extra holds the resolved string, not the resource id, so
        // open(StringResources.daily_info) sends the page's text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
            .putExtra("intent_report_page", RuntimeEnvironment.getApplication().getString(page));
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // rowsOf stays 0 until some fragment's list has items; if none ever fills, the activity is
        // returned anyway and the test's own assertions fail.
        for (int i = 0; i < 100 && rowsOf(activity) == 0; i++) {
            SignedIn.idle();
        }
        return activity;
    }

    /** The report screen's page of the given kind, once the screen's form list has come and shows it. */
    private static <T extends Fragment> T page(ReportActivity activity, Class<T> kind) {
        // The fragment list is read again each round because pages may be added after setup, and
        // the first fragment of the kind found is returned.
        for (int i = 0; i < 100; i++) {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(fragment)) return kind.cast(fragment);
            }
            SignedIn.idle();
        }
        // Raised after 100 rounds, naming the page class that never appeared.
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** The attendance page, once its own list has come (a page beside it may fill first). */
    private static AttendancesFragment attendances(ReportActivity activity) {
        AttendancesFragment attendances = page(activity, AttendancesFragment.class);
        // Waits for this page's own adapter, because open() stops as soon as any page has rows.
        for (int i = 0; i < 100 && (attendances.reportAdapter == null || attendances.reportAdapter.items.isEmpty()); i++) {
            SignedIn.idle();
        }
        return attendances;
    }

    /** The list laid out as on a tall phone screen, so its rows are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact specs of 1080 by 4000 pixels give a tall viewport, so rows far down the list also
        // get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The row count of the list the report page shows. */
    private static int rowsOf(ReportActivity activity) {
        int rows = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, and the largest count across pages is kept.
            if (fragment.getView() != null) rows = Math.max(rows, rowsIn(fragment.getView()));
        }
        return rows;
    }

    private static int rowsIn(View view) {
        // A RecyclerView reports its adapter's count, or 0 with no adapter, and is not searched
        // any further.
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int rows = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Keeps the largest count among the children instead of the sum, so lists of 3 and
                // 5 rows give 5.
                rows = Math.max(rows, rowsIn(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }

    @Test
    public void dailyInfoListsTheRoomsChildren() {
        // Because rowsOf takes the largest list on the page, this passes as long as any list has a
        // row.
        assertTrue(rowsOf(open(StringResources.daily_info)) > 0);
    }

    /** The daily info page with its meal filter set to the meal, its first row laid out. */
    private static DailyReportViewHolder dailyInfoRow(ReportActivity activity, String meal) {
        DailyInfoFragment dailyInfo = page(activity, DailyInfoFragment.class);
        Spinner filter = dailyInfo.getSpnFilter();
        // Every entry is scanned and each match selected, so the last matching entry wins; with no
        // match, the assertion below fails.
        for (int i = 0; i < filter.getCount(); i++) {
            if (meal.equals(filter.getItemAtPosition(i))) filter.setSelection(i);
        }
        assertEquals(meal, filter.getSelectedItem());
        // One idle round lets the filter change reach the list before it is laid out.
        SignedIn.idle();
        RecyclerView list = laidOut(dailyInfo.getRecyclerView());
        return (DailyReportViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void theMealFilterShowsTheChosenMealOnTheRows() {
        ReportActivity activity = open(StringResources.daily_info);
        DailyReportViewHolder row = dailyInfoRow(activity, activity.getString(StringResources.water));
        // With water chosen, the row is expected to show a text input instead of the meal's check
        // box.
        assertEquals("a meal's tick box shown for water", View.GONE, row.dailyCheckBox.getVisibility());
        assertEquals(View.VISIBLE, row.inputLayout.getVisibility());
    }

    @Test
    public void aRoomPickedOnDailyInfoListsThatRoomsChildren() {
        ReportActivity activity = open(StringResources.daily_info);
        // Waits until the first room's listing includes that child before switching rooms.
        assertTrue(shows(activity, "Mia"));
        Spinner rooms = page(activity, DailyInfoFragment.class).getSpnRoom();
        // The loop starts at 1, so entry 0 is never cast to RoomModel; every entry whose id is
        // room2 is selected in turn, so the last one wins.
        for (int i = 1; i < rooms.getCount(); i++) {
            if ("room2".equals(((RoomModel) rooms.getItemAtPosition(i)).id)) rooms.setSelection(i);
        }
        // showsNow checks without waiting, so this loop waits while the previous room's child is
        // still shown.
        for (int i = 0; i < 100 && showsNow(activity, "Mia"); i++) {
            SignedIn.idle();
        }
        assertFalse("a Possums child still listed", showsNow(activity, "Mia"));
        assertTrue(shows(activity, "Ava"));
    }

    @Test
    public void aMealTickedForAChildIsRecorded() throws Exception {
        ReportActivity activity = open(StringResources.daily_info);
        DailyReportViewHolder row = dailyInfoRow(activity, activity.getString(StringResources.morning_tea));
        // The first row's child, used to find that child's record in the backend response below.
        String childId = ((ReportModel) row.adapter.items.get(0)).childId;
        // The row tap ticks the chosen meal for that child, and the toolbar's report icon then
        // sends the page.
        row.itemView.performClick();
        activity.getToolbarBinding().ivRightReport.performClick();
        String recorded = activity.getString(StringResources.msg_daily_info_recorded);
        // String.valueOf turns a missing toast text into "null", so this comparison is valid even
        // before any toast is shown.
        for (int i = 0; i < 100 && !recorded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Reads the day's daily information back from the backend, addressed by the session's
        // centre, user and token.
        URL url = new URL(System.getProperty(Backend.URL_PROPERTY) + "tasks/dailyinformationbyroom/"
            + UserSession.getCentreId() + "/all/" + UserSession.getUserId() + "/" + UserSession.getToken());
        String morningTea = null;
        for (JsonElement child : JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            // Finds this child's entry by childid; if several entries match, the last one's
            // MorningTea is kept.
            if (childId.equals(child.getAsJsonObject().get("childid").getAsString())) {
                morningTea = child.getAsJsonObject().get("MorningTea").getAsString();
            }
        }
        assertEquals("yes", morningTea);
        // the daily info details show the ticked meal as eaten, not as not applicable
        View details = Robolectric.buildActivity(DailyInfoDetailActivity.class).setup().get().getWindow().getDecorView();
        boolean eaten = false;
        for (int i = 0; i < 100 && !eaten; i++) {
            SignedIn.idle();
            // Lists are laid out again each round, so rows that loaded since the last round get
            // views before they are searched.
            layOutLists(details);
            eaten = showsMeal(details, R.drawable.ic_food_full);
        }
        assertTrue(eaten);
    }

    /** Whether a morning tea cell under the view shows that portion's icon. */
    private static boolean showsMeal(View view, int icon) {
        // Only a cell with this id and a start compound drawable is judged, by comparing its
        // drawable's source resource with the icon.
        if (view.getId() == ViewIds.item_view_daily_fv_mt && ((TextView) view).getCompoundDrawablesRelative()[0] != null) {
            return shadowOf(((TextView) view).getCompoundDrawablesRelative()[0]).getCreatedFromResId() == icon;
        }
        boolean shows = false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // ORs the results over all children, so one matching cell anywhere under the view is
            // enough.
            shows |= showsMeal(((ViewGroup) view).getChildAt(i), icon);
        }
        return shows;
    }

    @Test
    public void attendancesListTheRoomsChildren() {
        assertTrue(rowsOf(open(StringResources.title_attendance)) > 0);
    }

    @Test
    public void aChildMovedToAnotherRoomIsRecordedInThatRoom() throws Exception {
        ReportActivity activity = open(StringResources.title_attendance);
        AttendancesFragment attendances = attendances(activity);
        RecyclerView list = laidOut(attendances.getRecyclerView());
        AttendanceViewHolder row = (AttendanceViewHolder) list.findViewHolderForAdapterPosition(0);
        // The adapter's first item belongs to the holder at position 0, which gives the child
        // whose room is changed.
        ReportModel child = (ReportModel) attendances.reportAdapter.items.get(0);
        row.changeRoomButton.performClick();
        // The change-room button is expected to open a dialog holding a room list and an update
        // button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView rooms = dialog.findViewById(ViewIds.dialog_change_room_recycler_view);
        // The dialog's list is laid out by hand so that its room rows get view holders.
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 1080, 2000);
        ChangeChildRoomAdapter roomAdapter = (ChangeChildRoomAdapter) rooms.getAdapter();
        // other is moved past rooms whose id matches the child's own; if the child's room is
        // first, other ends at 1.
        int other = 0;
        while (roomAdapter.getItems().get(other).id.equals(child.roomId)) other++;
        String roomId = roomAdapter.getItems().get(other).id;
        ((ChangeChildRoomAdapter.RoomHolder) rooms.findViewHolderForAdapterPosition(other)).getRadio().performClick();
        dialog.findViewById(ViewIds.dialog_change_room_btn_update).performClick();
        URL url = new URL(System.getProperty(Backend.URL_PROPERTY) + "children/attendances/all/" + UserSession.getCentreId()
            + "/" + child.childId + "/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/0/10");
        boolean moved = false;
        for (int i = 0; i < 100 && !moved; i++) {
            SignedIn.idle();
            // The backend is read again each round until one of the child's attendances carries
            // the new room's id.
            for (JsonElement attendance : JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                moved |= roomId.equals(attendance.getAsJsonObject().get("roomid").getAsString());
            }
        }
        assertTrue("no attendance of the child in the room it was moved to", moved);
    }

    /** The attendance page's row of the child once the page shows it attending or not, laid out. */
    private static AttendanceViewHolder attendanceRow(AttendancesFragment attendances, String childId, boolean attending) {
        // Each round idles, lays the list out again and rescans the adapter, so a row state that
        // arrives later is still found.
        for (int i = 0; i < 100; i++) {
            SignedIn.idle();
            RecyclerView list = laidOut(attendances.getRecyclerView());
            for (int row = 0; attendances.reportAdapter != null && row < attendances.reportAdapter.items.size(); row++) {
                ReportModel child = (ReportModel) attendances.reportAdapter.items.get(row);
                // A match also needs a bound holder, so a row outside the laid-out area is not
                // returned.
                if (child.childId.equals(childId) && child.isAttending == attending && list.findViewHolderForAdapterPosition(row) != null) {
                    return (AttendanceViewHolder) list.findViewHolderForAdapterPosition(row);
                }
            }
        }
        // The message names the child and the state that never appeared.
        throw new AssertionError("the list never showed " + childId + (attending ? " attending" : " not attending"));
    }

    @Test
    public void aChildMarkedNotAttendingIsListedSoUntilTheChangeIsReverted() {
        ReportActivity activity = open(StringResources.title_attendance);
        AttendancesFragment attendances = attendances(activity);
        RecyclerView list = laidOut(attendances.getRecyclerView());
        // position is moved to the first row whose quasaDexButton is visible, and that row has to
        // be among the bound ones.
        int position = 0;
        while (((AttendanceViewHolder) list.findViewHolderForAdapterPosition(position)).quasaDexButton.getVisibility() != View.VISIBLE) position++;
        String childId = ((ReportModel) attendances.reportAdapter.items.get(position)).childId;
        ((AttendanceViewHolder) list.findViewHolderForAdapterPosition(position)).quasaDexButton.performClick();
        // After the tap, the row is awaited in its not-attending state, where the revert button
        // must show.
        AttendanceViewHolder row = attendanceRow(attendances, childId, false);
        assertEquals(View.VISIBLE, row.revertChangesButton.getVisibility());
        // Reverting must bring the row back to attending, with its quasaDexButton visible again.
        row.revertChangesButton.performClick();
        assertEquals(View.VISIBLE, attendanceRow(attendances, childId, true).quasaDexButton.getVisibility());
    }

    @Test
    public void aChildMarkedNotAttendingOnAnotherDeviceShowsSoOnceTheListIsPulledDown() {
        ReportActivity activity = open(StringResources.title_attendance);
        AttendancesFragment attendances = attendances(activity);
        // meanwhile the attendance page on another device marks a child not attending
        AttendancesFragment elsewhere = attendances(Robolectric.buildActivity(ReportActivity.class, activity.getIntent()).setup().get());
        RecyclerView list = laidOut(elsewhere.getRecyclerView());
        int position = 0;
        while (((AttendanceViewHolder) list.findViewHolderForAdapterPosition(position)).quasaDexButton.getVisibility() != View.VISIBLE) position++;
        String childId = ((ReportModel) elsewhere.reportAdapter.items.get(position)).childId;
        ((AttendanceViewHolder) list.findViewHolderForAdapterPosition(position)).quasaDexButton.performClick();
        // Waits until the other screen shows the change, so that the change is in place before
        // this screen pulls.
        attendanceRow(elsewhere, childId, false);
        // Only the pull reloads this screen's list, after which the row is expected to show not
        // attending, with its revert button.
        Finger.pull(attendances.getRecyclerView());
        assertEquals(View.VISIBLE, attendanceRow(attendances, childId, false).revertChangesButton.getVisibility());
    }

    @Test
    public void nappyChangesListTheRoomsChildren() {
        assertTrue(rowsOf(open(StringResources.nappy_changes)) > 0);
    }

    @Test
    public void aChildTappedOnTheAttendanceListIsSignedInByTheStaffMember() throws Exception {
        // the screen signs children in only on today's list, by the device clock
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ReportActivity activity = open(StringResources.title_attendance);
        AttendancesFragment attendances = attendances(activity);
        RecyclerView list = laidOut(attendances.getRecyclerView());
        // position is moved to the first attending child, and the tap on that row asks whether to
        // sign the child in.
        int position = 0;
        while (!((ReportModel) attendances.reportAdapter.items.get(position)).isAttending) position++;
        ReportModel child = (ReportModel) attendances.reportAdapter.items.get(position);
        ((AttendanceViewHolder) list.findViewHolderForAdapterPosition(position)).reportLayout.performClick();
        assertEquals("Do you want to sign " + child.child + " in?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The dialog's positive button is what goes on to sign the child in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        URL url = new URL(System.getProperty(Backend.URL_PROPERTY) + "children/attendances/all/" + UserSession.getCentreId()
            + "/" + child.childId + "/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/0/10");
        String signedInBy = null;
        // Waits for an attendance that has signinparentid and no signout; if several qualify in
        // one round, the last one's signinparentid is kept.
        for (int i = 0; i < 100 && signedInBy == null; i++) {
            SignedIn.idle();
            for (JsonElement attendance : JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                if (attendance.getAsJsonObject().has("signinparentid") && !attendance.getAsJsonObject().has("signout")) {
                    signedInBy = attendance.getAsJsonObject().get("signinparentid").getAsString();
                }
            }
        }
        // The id recorded must be the signed-in staff member's user id.
        assertEquals(UserSession.getUserId(), signedInBy);
        // the reloaded row says who signed the child in, and when
        String shown = "";
        for (int i = 0; i < 100 && !shown.startsWith("Signed in by "); i++) {
            SignedIn.idle();
            // The list is laid out again each round so that reloaded rows are bound before their
            // text is read.
            list.layout(0, 0, 1080, 4000);
            for (int row = 0; row < attendances.reportAdapter.items.size(); row++) {
                if (child.childId.equals(((ReportModel) attendances.reportAdapter.items.get(row)).childId)
                        && list.findViewHolderForAdapterPosition(row) != null) {
                    shown = ((AttendanceViewHolder) list.findViewHolderForAdapterPosition(row)).actionsText.getText().toString();
                }
            }
        }
        // Expects the seeded staff user's name and an hh:mm time, followed by further text.
        assertTrue(shown, shown.matches("Signed in by Anna Admin at \\d\\d:\\d\\d .+"));
    }

    @Test
    public void aNappyChangePickedForAChildIsRecorded() throws Exception {
        ReportActivity activity = open(StringResources.nappy_changes);
        NappyChangesFragment nappies = page(activity, NappyChangesFragment.class);
        RecyclerView list = laidOut(nappies.getRecyclerView());
        // Header items share the list with the children and are skipped to reach the first child's
        // row.
        int position = 0;
        while (((UserModel) nappies.binding3.items.get(position)).isHeader) position++;
        UserModel child = (UserModel) nappies.binding3.items.get(position);
        ((NappyReportViewHolder) list.findViewHolderForAdapterPosition(position)).nappyView.performClick();
        // the nappy menu: Wet, Soiled, Dry, Wet and soiled
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 0 is passed with its adapter id, as a tap on the first entry would pass it.
        menu.performItemClick(null, 0, menu.getAdapter().getItemId(0));
        String recorded = activity.getString(StringResources.msg_nappy_changes_recorded);
        for (int i = 0; i < 100 && !recorded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Reads today's nappy changes back from the backend, addressed by the session's centre,
        // user and token.
        URL url = new URL(System.getProperty(Backend.URL_PROPERTY) + "tasks/nappychangestoday/" + UserSession.getCentreId()
            + "/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/-");
        String changeType = null;
        String childName = null;
        for (JsonElement change : JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            // Both fields come from the last change listed for this child.
            if (child.childId.equals(change.getAsJsonObject().get("childid").getAsString())) {
                changeType = change.getAsJsonObject().get("changetype").getAsString();
                childName = change.getAsJsonObject().get("child").getAsString();
            }
        }
        assertEquals("Wet", changeType);
        // The change must be stored with the child's name as the list showed it.
        assertEquals(child.name, childName);
        assertTrue("the row shows the change picked", shows(activity, "Wet"));
        // the nappy details (the page's report icon) list the day's change under the child, and
        // not once another room is picked
        NappyDetailActivity details = Robolectric.buildActivity(NappyDetailActivity.class).setup().get();
        // NappyDetailActivity, built without extras, must list the change.
        assertTrue(shows(details, "Wet"));
        // by her name and at the time of the change
        String change = textOf(rowShowing(details, "Wet"));
        // (?s) lets .* run across the line breaks that textOf puts between texts, so the time may
        // sit in any of the row's texts.
        assertTrue(change, change.contains("Anna Admin") && change.matches("(?s).*\\d\\d:\\d\\d [AP]M.*"));
        Spinner rooms = (Spinner) ((ReportDetailsBinding) details.getBinding()).spinnersBinding.fourthView;
        // Starts at 1 and skips rooms matching the child's, so entry 0 is never read and other
        // lands on the first room that is not the child's.
        int other = 1;
        while (((RoomModel) rooms.getItemAtPosition(other)).id.equals(child.roomId)) other++;
        rooms.setSelection(other);
        // Waits while the change is still shown, because picking another room makes the list load
        // that room's changes.
        for (int i = 0; i < 100 && showsNow(details, "Wet"); i++) {
            SignedIn.idle();
        }
        assertFalse(showsNow(details, "Wet"));
    }

    /** Waits until the screen shows the text, its lists laid out as on a phone. */
    private static boolean shows(Activity screen, String text) {
        // Returns false after 100 rounds instead of failing, so callers can assert either outcome.
        boolean shows = false;
        for (int i = 0; i < 100 && !shows; i++) {
            SignedIn.idle();
            shows = showsNow(screen, text);
        }
        return shows;
    }

    private static boolean showsNow(Activity screen, String text) {
        // The search starts at the decor view, so every list on the screen, in any fragment, is
        // covered.
        View root = screen.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // Lists are laid out first because rows that are not bound have no views to search.
        layOutLists(root);
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, not only exact
        // matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static void layOutLists(View view) {
        // A RecyclerView is laid out and not descended into; its bound rows are reached later
        // through the view tree.
        if (view instanceof RecyclerView) {
            laidOut((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void sunscreenListsTheRoomsChildren() {
        assertTrue(rowsOf(open(StringResources.sunscreen_application)) > 0);
    }

    @Test
    public void aSunscreenApplicationShowsWhoPutItOnAndWhen() {
        ReportActivity activity = open(StringResources.sunscreen_application);
        SunscreenFragment sunscreen = page(activity, SunscreenFragment.class);
        // the time picked, as the time field's picker writes it
        sunscreen.getTvNappy().setText("11:45 AM");
        // A tap on the first row records the application at that time.
        laidOut(sunscreen.getRecyclerView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        String recorded = activity.getString(StringResources.msg_sunscreen_recorded);
        for (int i = 0; i < 100 && !recorded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, String.valueOf(ShadowToast.getTextOfLatestToast()));
        // SunscreenDetailActivity is opened without extras and searched for the row that shows the
        // time.
        String applied = textOf(rowShowing(Robolectric.buildActivity(SunscreenDetailActivity.class).setup().get(), "11:45 AM"));
        // The row must name who applied the sunscreen, here the seeded staff user.
        assertTrue(applied, applied.contains("Anna Admin"));
    }

    /** The list row (the item of its list) that shows the text, once the screen shows it. */
    private static View rowShowing(Activity screen, String text) {
        // Fails, with the text as the message, if the screen never shows it.
        assertTrue(text, shows(screen, text));
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first view found is used, and its ancestors are climbed to the one whose parent is a
        // RecyclerView, which is the row's item view.
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The texts a view and those in it show, one a line. */
    private static String textOf(View view) {
        // A TextView adds its text and a line break and is not searched further; other views that
        // are not groups add nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void bottlesListTheRoomsChildren() {
        assertTrue(rowsOf(open(StringResources.title_bottle)) > 0);
    }

    @Test
    public void aBottleAmountPickedForAChildIsRecorded() {
        ReportActivity activity = open(StringResources.title_bottle);
        BottlesFragment bottles = page(activity, BottlesFragment.class);
        RecyclerView list = laidOut(bottles.getRecyclerView());
        // 25 ml, the sixth entry of the amount spinner (blank, 5, 10 ...)
        ((BottleReportViewHolder) list.findViewHolderForAdapterPosition(0)).spnBottle.setSelection(5);
        // One idle round lets the spinner selection reach the row before the toolbar sends the
        // page.
        SignedIn.idle();
        activity.getToolbarBinding().ivRightReport.performClick();
        String recorded = activity.getString(StringResources.recorded);
        for (int i = 0; i < 100 && !recorded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, String.valueOf(ShadowToast.getTextOfLatestToast()));
        // the bottle details list the bottle under the child
        assertTrue(shows(Robolectric.buildActivity(LanreZaActivity.class).setup().get(), "25 mls"));
    }

    @Test
    public void temperatureChecksListTheRoomsChildren() {
        assertTrue(rowsOf(open(StringResources.temperature_checks)) > 0);
    }

    @Test
    public void aTemperatureTypedOrPickedForAChildIsRecorded() throws Exception {
        ReportActivity activity = open(StringResources.temperature_checks);
        RecyclerView list = laidOut(page(activity, TemperatureCheckFragment.class).getRecyclerView());
        // position is moved to the first bound holder that is a ReportViewHolder, and the model at
        // the same adapter position is that row's child.
        int position = 0;
        while (!(list.findViewHolderForAdapterPosition(position) instanceof ReportViewHolder)) position++;
        ReportViewHolder row = (ReportViewHolder) list.findViewHolderForAdapterPosition(position);
        ReportModel child = (ReportModel) ((ReportAdapter) list.getAdapter()).items.get(position);
        // typed, then sent with the field's check
        row.bottleEditText.setText("37.4");
        row.checkView.performClick();
        // holdsTemperature polls the backend, so this waits for the save to land.
        assertTrue(holdsTemperature(child.childId, "37.4"));
        // picked from the list: the default entry, then 33.0°C, 33.5°C ...
        row.checkView.performClick();
        // The second tap on the check is expected to open the choices popup read here.
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Entry 1 is 33.0°C and entry n is 33.0 + 0.5 × (n − 1), so entry 10 is 33.0 + 4.5 =
        // 37.5°C.
        choices.performItemClick(null, 10, choices.getAdapter().getItemId(10));
        // A picked value is expected to be stored as its list text, with the unit.
        assertTrue(holdsTemperature(child.childId, "37.5°C"));
        // the temperature details name who took it
        String taken = textOf(rowShowing(Robolectric.buildActivity(TemperatureDetailActivity.class).setup().get(), "37.5°C"));
        assertTrue(taken, taken.contains("Anna Admin"));
    }

    /** Whether the backend comes to hold that temperature for the child. */
    private static boolean holdsTemperature(String childId, String temperature) throws Exception {
        // Reads the backend's temperature report for the session's centre and user.
        URL url = new URL(System.getProperty(Backend.URL_PROPERTY) + "tasks/temperature/report/" + UserSession.getCentreId()
            + "/" + UserSession.getUserId() + "/" + UserSession.getToken());
        // The report is fetched again each round until a check matches both the child and the
        // exact temperature text; after 100 rounds the method returns false.
        for (int i = 0; i < 100; i++) {
            SignedIn.idle();
            for (JsonElement check : JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                if (childId.equals(check.getAsJsonObject().get("childid").getAsString())
                        && temperature.equals(check.getAsJsonObject().get("temperature").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theSleepCheckListStrikesOnlyTheChildrenNotInTheCentre() {
        ReportActivity activity = open(StringResources.sleep_check);
        CalvoTorFragment sleepChecks = page(activity, CalvoTorFragment.class);
        RecyclerView list = laidOut(sleepChecks.getRecyclerView());
        // Walks every child in the adapter, so every row must have a bound holder within the
        // 4000-pixel layout.
        for (int row = 0; row < sleepChecks.adapter.items.size(); row++) {
            UserModel child = (UserModel) sleepChecks.adapter.items.get(row);
            int paint = ((SleepReportHolder) list.findViewHolderForAdapterPosition(row)).name.getPaintFlags();
            // the seed's child3 is in the centre
            assertEquals(child.name, !child.id.equals("child3"), (paint & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
    }

    @Test
    public void sleepChecksListTheChildrenAttendingToday() {
        assertTrue(rowsOf(open(StringResources.sleep_check)) > 0);
    }

    @Test
    public void aSleepCheckTappedOnAChildIsRecorded() throws Exception {
        ReportActivity activity = open(StringResources.sleep_check);
        CalvoTorFragment sleepChecks = page(activity, CalvoTorFragment.class);
        // The tap on the first child's row is expected to open the positions popup read below.
        laidOut(sleepChecks.getRecyclerView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        // the positions menu: the child is checked lying on her side
        ListView positions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // side is moved to the entry whose groupTitle is Side; the adapter's items are read as
        // BaseModel.
        int side = 0;
        while (!"Side".equals(((BaseModel) positions.getAdapter().getItem(side)).groupTitle)) side++;
        // Unlike the other menus, this click passes a real row view from the adapter, so a
        // listener that reads the clicked view gets one.
        positions.performItemClick(positions.getAdapter().getView(side, null, positions), side, positions.getAdapter().getItemId(side));
        String recorded = activity.getString(StringResources.msg_sleep_check_recorded);
        for (int i = 0; i < 100 && !recorded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, String.valueOf(ShadowToast.getTextOfLatestToast()));
        // the sleep details list the check with its position, and its Delete takes it out
        CalvoTorDetailsActivity details = Robolectric.buildActivity(CalvoTorDetailsActivity.class).setup().get();
        assertTrue(shows(details, "Side"));
        // The row with that position must name who made the check.
        String check = textOf(rowShowing(details, "Side"));
        assertTrue(check, check.contains("Anna Admin"));
        RecyclerView list = laidOut(((ReportDetailsBinding) details.getBinding()).reportRecyclerView);
        // The adapter row for the Side check, matched by its position field, gives the holder
        // whose delete button is pressed.
        int row = 0;
        while (!"Side".equals(((ReportModel) details.adapter.items.get(row)).position)) row++;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.item_nappy_btn_delete).performClick();
        // Confirms the deletion dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String deleted = null;
        for (int i = 0; i < 100 && deleted == null; i++) {
            SignedIn.idle();
            // deleted is set only once the backend no longer holds a Side check for any child.
            if (!sleepChecksHold("Side")) deleted = "deleted";
        }
        assertNotNull("the sleep check is still held", deleted);
    }

    /** Whether a sleep check of that position is held for any child. */
    private static boolean sleepChecksHold(String position) throws Exception {
        URL url = new URL(System.getProperty(Backend.URL_PROPERTY) + "tasks/sleepcheckandsleeptimes/" + UserSession.getCentreId()
            + "/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/all");
        // Gson prints a JsonElement compactly, without spaces, so the raw text can be searched for
        // "position":"Side".
        return String.valueOf(JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)))
            .contains("\"position\":\"" + position + "\"");
    }
}
