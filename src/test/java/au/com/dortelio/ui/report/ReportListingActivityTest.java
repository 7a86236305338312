package au.com.dortelio.ui.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ReportListingFragment;
import app.ui.binding.ReportListingBinding;

import au.com.dortelio.ui.report.listing.ReportListingActivity;

import backend.Backend;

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
        RecyclerView.Adapter<?> tasks = null;
        for (int i = 0; i < 100 && (tasks == null || tasks.getItemCount() == 0); i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ReportListingFragment && ((ReportListingFragment) fragment).binding != null) {
                    tasks = ((ReportListingBinding) ((ReportListingFragment) fragment).binding).recyclerView.getAdapter();
                }
            }
        }
        assertNotNull("no task list", tasks);
        assertTrue(tasks.getItemCount() > 0);
        assertNull("the centre's config failed to load", ShadowToast.getTextOfLatestToast());
    }
}
