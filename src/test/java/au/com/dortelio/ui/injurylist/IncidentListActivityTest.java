/*
 * Opens the incident list as staff through openTheReports, which idles until the list has an
 * adapter. One test counts the default list. Another switches the filter to signed and waits for
 * the adapter to be replaced. The third taps the first report, starts its detail by hand, and
 * checks that the detail's edit starts GalneZaActivity with the report's id.
 */
package au.com.dortelio.ui.injurylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.ui.binding.IncidentListBinding;

import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The centre's incident reports: a staff member opens them from the reports and sees the unsigned
 * ones, or the signed ones when she picks them in the filter; an unsigned report's detail offers
 * its edit, which opens the report in the injury form.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentListActivityTest {

    /**
     * Runs after each test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberSeesTheIncidentReports() {
        // The default list shows the unsigned reports, and there is one.
        assertEquals(1, openTheReports().getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aStaffMemberFiltersTheReportsTheParentsHaveSigned() {
        IncidentListBinding binding = openTheReports().getBinding();
        // Keeps the current adapter so the wait below can tell when the filter has replaced it.
        RecyclerView.Adapter unsigned = binding.recyclerView.getAdapter();

        binding.filterLayout.performClick();
        PopupMenu filter = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's listener is called directly with the signed item rather than by tapping the
        // popup.
        shadowOf(filter).getOnMenuItemClickListener().onMenuItemClick(filter.getMenu().findItem(ViewIds.incident_list_signed));
        // The wait compares by identity, so it ends when a different adapter instance is set, at
        // most 100 rounds.
        for (int i = 0; i < 100 && binding.recyclerView.getAdapter() == unsigned; i++) SignedIn.idle();
        // The seed's one report is not signed yet.
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Signed", binding.filterText.getText().toString());
    }

    @Test
    public void anAdminEditsAnUnsignedReportFromItsDetail() {
        IncidentListActivity activity = openTheReports();
        RecyclerView list = activity.getBinding().recyclerView;
        // One idle round lets the list lay out its rows, so row 0 has a view holder to tap.
        SignedIn.idle();
        // Finger.tap sends touch events to row 0's front view, which opens the report's detail.
        Finger.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.item_injury_view_front_click));
        Intent detailIntent = null;
        // getNextStartedActivity takes the next started intent off the queue and gives null while
        // there is none, so the loop polls until the detail's intent appears.
        for (int i = 0; i < 100 && detailIntent == null; i++) {
            SignedIn.idle();
            detailIntent = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(detailIntent);
        InjuryDetailActivity detail = Robolectric.buildActivity(InjuryDetailActivity.class, detailIntent).setup().get();
        SignedIn.idle();

        // In the detail, the toolbar's filterButton is the edit button and must be visible for an
        // unsigned report.
        View edit = detail.getToolbarBinding().filterButton;
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GalneZaActivity.class.getName(), next.getComponent().getClassName());
        // The edit intent carries the report's id in intent_injury_edit, so the injury form opens
        // that report.
        assertEquals("injury1", next.getStringExtra("intent_injury_edit"));
    }

    /** Signs the staff member in and opens the incident reports, until their list has loaded. */
    private static IncidentListActivity openTheReports() {
        SignedIn.as(SignedIn.STAFF);
        IncidentListActivity activity = Robolectric.buildActivity(IncidentListActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        // Waits at most 100 idle rounds for the list's adapter, which is only set once the reports
        // have loaded.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        return activity;
    }
}
