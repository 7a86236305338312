package au.com.dortelio.ui.injurylist;

import static org.junit.Assert.assertEquals;

import app.ui.binding.IncidentListBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The centre's incident reports: a staff member opens them from the reports and sees the unsigned ones. */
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
        for (int i = 0; i < 50 && binding.recyclerView.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
    }
}
