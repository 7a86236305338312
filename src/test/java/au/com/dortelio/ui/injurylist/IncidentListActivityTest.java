package au.com.dortelio.ui.injurylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import testsupport.SignedIn;

/**
 * The centre's incident reports: a staff member opens them from the reports and sees the unsigned
 * ones; an unsigned report's detail offers its edit, which opens the report in the injury form.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentListActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberSeesTheIncidentReports() {
        SignedIn.as(SignedIn.STAFF);
        IncidentListActivity activity = Robolectric.buildActivity(IncidentListActivity.class).setup().get();
        IncidentListBinding binding = activity.getBinding();
        for (int i = 0; i < 100 && binding.recyclerView.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anAdminEditsAnUnsignedReportFromItsDetail() {
        SignedIn.as(SignedIn.STAFF);
        IncidentListActivity activity = Robolectric.buildActivity(IncidentListActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.item_injury_view_front_click).performClick();
        Intent detailIntent = null;
        for (int i = 0; i < 100 && detailIntent == null; i++) {
            SignedIn.idle();
            detailIntent = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(detailIntent);
        InjuryDetailActivity detail = Robolectric.buildActivity(InjuryDetailActivity.class, detailIntent).setup().get();
        SignedIn.idle();

        View edit = detail.getToolbarBinding().filterButton;
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GalneZaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("injury1", next.getStringExtra("intent_injury_edit"));
    }
}
