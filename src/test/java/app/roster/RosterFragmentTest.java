/*
 * Follows a staff member from her task list to the centre roster and back again. The app package
 * is set to Premium so the roster row appears, the row is tapped, and RosterActivity is built from
 * the intent that was started. mondayOf and tapRowSaying poll with idle rounds because the rows
 * come from the backend's answer. Reopening the roster with the same intent checks that her
 * acknowledgement was stored rather than held only in the first screen.
 */
package app.roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ReportListingFragment;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.RecyclerTextBinding;
import app.ui.binding.ReportListingBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.roster.RosterActivity;

import backend.Backend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The centre's roster (Premium), from the staff member's tasks: the week's first day lists its
 * shifts, and the signed-in staff member's own row lets her acknowledge her shifts.
 */
@RunWith(RobolectricTestRunner.class)
public class RosterFragmentTest {

    @After
    public void stopBackend() {
        // Stops the backend after every test so each test begins without the last one's backend.
        Backend.stop();
    }

    @Test
    public void aStaffMemberAcknowledgesHerShifts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.STAFF)).setup().get();
        Fragment tasks = null;
        // Waits until the container holds the task listing and that fragment has its binding;
        // until then the binding cast would fail.
        for (int i = 0; i < 100 && !(tasks instanceof ReportListingFragment && ((ReportListingFragment) tasks).binding != null); i++) {
            SignedIn.idle();
            tasks = main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        }
        // Written after the tasks have loaded but before the row is looked up, so the listing
        // shows the roster row.
        ViewUtils.prefs.edit().putString("PREF_CONFIG_APP_PACKAGE", "Premium").commit();
        tapRowSaying(((ReportListingBinding) ((ReportListingFragment) tasks).binding).recyclerView, "View centre roster");
        Intent opened = shadowOf(main).getNextStartedActivity();
        RosterActivity roster = Robolectric.buildActivity(RosterActivity.class, opened).setup().get();
        RecyclerView shifts = mondayOf(roster);
        tapRowSaying(shifts, "Ben Educator");
        // Ben's row is someone else's, so its dialog hides the acknowledge button.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_roster_medication_btn_acknowledge).getVisibility());
        tapRowSaying(shifts, "Anna Admin");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.dialog_roster_medication_btn_acknowledge).performClick();
        String verified = roster.getString(StringResources.verify_shifts_success_message);
        // String.valueOf turns a missing toast into "null", so the comparison stays false instead
        // of throwing.
        for (int i = 0; i < 100 && !verified.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(verified, String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Opened again, her row shows her shifts acknowledged.
        RosterActivity reopened = Robolectric.buildActivity(RosterActivity.class, opened).setup().get();
        tapRowSaying(mondayOf(reopened), "Anna Admin");
        TextView acknowledge = ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_roster_medication_btn_acknowledge);
        assertEquals(roster.getString(StringResources.roster_acknowledged), acknowledge.getText().toString());
        // Once acknowledged, the button shows the acknowledged text and can't be pressed again.
        assertFalse(acknowledge.isEnabled());
    }

    /** Waits for the roster's first day, Monday, to list its shifts, and gives that list. */
    private static RecyclerView mondayOf(RosterActivity roster) {
        // ViewPager2's FragmentStateAdapter tags the fragment for the first page "f0", so the loop
        // waits for it and for its list's adapter.
        RosterFragment monday = null;
        for (int i = 0; i < 100 && (monday == null || ((RecyclerTextBinding) monday.binding).recyclerView.getAdapter() == null); i++) {
            SignedIn.idle();
            monday = (RosterFragment) roster.getSupportFragmentManager().findFragmentByTag("f0");
        }
        return ((RecyclerTextBinding) monday.binding).recyclerView;
    }

    /**
     * Lays the list out until it shows the text (its rows come with the screen's answer) and taps the
     * view showing it, or the nearest one around it that takes taps.
     */
    private static void tapRowSaying(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            SignedIn.idle();
            // 8000 pixels is tall enough to bind every row, so text far down the list can still be
            // found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            // Matches are appended to the list, which is why the loop stops as soon as it is
            // non-empty.
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        // Passing the text as the message names the missing row if nothing was found within 100
        // rounds.
        assertNotNull(text, found.isEmpty() ? null : found.get(0));
        View view = found.get(0);
        // The matching view is often a label inside the row, so the loop climbs to the nearest
        // ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the click's work run, such as the dialog opening, before the caller reads it.
        SignedIn.idle();
    }
}
