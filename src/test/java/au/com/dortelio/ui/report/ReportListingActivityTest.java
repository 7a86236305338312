/*
 * Drives the staff task listing, opened with intent_select_task_from_login set to false. It checks
 * that the list fills with tiles, that a Staff check in tile appears once the staff member has
 * checked in at QuaneRiaActivity, and that each more-menu entry starts the matching screen. On
 * every polling round each test looks for the ReportListingFragment among the activity's
 * fragments, since that fragment's binding is null until its view exists. Polling gives up after
 * 100 rounds of SignedIn.idle, and the final assertions report whatever state was reached.
 */
package au.com.dortelio.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ReportListingFragment;
import app.ui.binding.ActivityQuaneRiaBinding;
import app.ui.binding.ReportListingBinding;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.centercheckin.QuaneRiaActivity;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsActivity;
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity;
import au.com.dortelio.ui.report.listing.ReportListingActivity;
import au.com.dortelio.ui.staffnews.StaffNewsActivity;

import backend.Backend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/** The staff member's task listing: it loads the centre's config and lists the tasks to open. */
@RunWith(RobolectricTestRunner.class)
public class ReportListingActivityTest {

    /**
     * Runs after each test, pass or fail.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberSeesTheTaskList() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListingActivity.class);
        intent.putExtra("intent_select_task_from_login", false);
        ReportListingActivity activity = Robolectric.buildActivity(ReportListingActivity.class, intent).setup().get();
        RecyclerView list = null;
        RecyclerView.Adapter<?> tasks = null;
        // Polls until the list has an adapter with at least one item. list and tasks are set from
        // the same fragment, so a non-null tasks after the loop means list is set too.
        for (int i = 0; i < 100 && (tasks == null || tasks.getItemCount() == 0); i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ReportListingFragment && ((ReportListingFragment) fragment).binding != null) {
                    list = ((ReportListingBinding) ((ReportListingFragment) fragment).binding).recyclerView;
                    tasks = list.getAdapter();
                }
            }
        }
        assertNotNull("no task list", tasks);
        assertTrue(tasks.getItemCount() > 0);
        // ShadowToast keeps the latest toast shown during the test, and null means none was shown.
        // That is taken as the config loading without an error message.
        assertNull("the centre's config failed to load", ShadowToast.getTextOfLatestToast());
        // the centre offers bottles and sunscreen, so their tiles show
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Each tile is searched on its own with a fresh list, so a failure message names the
        // missing tile. The match is a case-insensitive substring.
        for (String tile : new String[] {"Bottle", "Sunscreen application"}) {
            ArrayList<View> found = new ArrayList<>();
            list.findViewsWithText(found, tile, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(tile, found.isEmpty());
        }
    }

    @Test
    public void aStaffMemberCheckedInToTheCentreSeesTheStaffCheckInTile() {
        SignedIn.as(SignedIn.STAFF);
        // She checks in to the centre first.
        ActivityQuaneRiaBinding centre = (ActivityQuaneRiaBinding) Robolectric.buildActivity(QuaneRiaActivity.class).setup().get().getBinding();
        // Waits for the button to read Check in centre before clicking, then for it to read Check
        // out centre. contentEquals compares the CharSequence from getText directly. If a wait
        // runs out, the test carries on and only the final assertion can fail.
        for (int i = 0; i < 100 && !"Check in centre".contentEquals(centre.btnSubmit.getText()); i++) SignedIn.idle();
        centre.btnSubmit.performClick();
        for (int i = 0; i < 100 && !"Check out centre".contentEquals(centre.btnSubmit.getText()); i++) SignedIn.idle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListingActivity.class);
        intent.putExtra("intent_select_task_from_login", false);
        ReportListingActivity activity = Robolectric.buildActivity(ReportListingActivity.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Every round lays the list out again at 1080 by 8000, so rows added since the last round
        // are bound and searchable. found accumulates, so the first hit ends the loop.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ReportListingFragment && ((ReportListingFragment) fragment).binding != null) {
                    RecyclerView list = ((ReportListingBinding) ((ReportListingFragment) fragment).binding).recyclerView;
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 8000);
                    list.findViewsWithText(found, "Staff check in", View.FIND_VIEWS_WITH_TEXT);
                }
            }
        }
        assertFalse("no Staff check in tile", found.isEmpty());
    }

    @Test
    public void theMoreMenuOpensEachOfTheStaffMembersScreens() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListingActivity.class);
        intent.putExtra("intent_select_task_from_login", false);
        ReportListingActivity activity = Robolectric.buildActivity(ReportListingActivity.class, intent).setup().get();
        ReportListingFragment listing = null;
        // Waits for a fragment with a binding and for its list adapter to be set; the menu is
        // opened only after that or after 100 rounds.
        for (int i = 0; i < 100 && (listing == null || ((ReportListingBinding) listing.binding).recyclerView.getAdapter() == null); i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ReportListingFragment && ((ReportListingFragment) fragment).binding != null) {
                    listing = (ReportListingFragment) fragment;
                }
            }
        }
        assertNotNull(listing);
        // titles and screens are paired by index, so both arrays must keep the same order and
        // length.
        String[] titles = {"My weekly timesheets", "My employee details", "My document", "Early years news"};
        // Java cannot create a generic array directly, hence the raw Class array and the unchecked
        // suppression.
        @SuppressWarnings("unchecked") Class<? extends Activity>[] screens = new Class[] {MyWeeklyTimeSheetsActivity.class, EmployeeDetailsActivity.class, DocumentActivity.class, StaffNewsActivity.class};
        for (int item = 0; item < titles.length; item++) {
            ((ReportListingBinding) listing.binding).reportListingImvMore.performClick();
            SignedIn.idle();
            ListPopupWindow menu = listing.optionPopup;
            assertTrue(menu.isShowing());
            int position = 0;
            // Finds the row whose SettingModel title matches. The loop has no bound of its own, so
            // every title must be in the menu.
            while (!titles[item].equals(((SettingModel) menu.getListView().getAdapter().getItem(position)).title)) {
                position++;
            }
            menu.performItemClick(position);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // screen started by this click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(titles[item], screens[item].getName(), next.getComponent().getClassName());
            // She goes back to the listing for the next item; the screen's loads end with it.
            Robolectric.buildActivity(screens[item], next).setup().pause().stop().destroy();
        }
    }
}
