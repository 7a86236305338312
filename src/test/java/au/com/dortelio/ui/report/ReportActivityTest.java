package au.com.dortelio.ui.report;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.StringResources;

import au.com.dortelio.ui.report.reports.ReportActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** Opens the report page the way the listing does and returns the shown list's row count. */
    private static int rowsOf(int page) {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
            .putExtra("intent_report_page", RuntimeEnvironment.getApplication().getString(page));
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        int rows = 0;
        for (int i = 0; i < 50 && rows == 0; i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.getView() != null) rows = Math.max(rows, rowsIn(fragment.getView()));
            }
        }
        return rows;
    }

    private static int rowsIn(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int rows = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows = Math.max(rows, rowsIn(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }

    @Test
    public void dailyInfoListsTheRoomsChildren() {
        assertTrue(rowsOf(StringResources.daily_info) > 0);
    }

    @Test
    public void sleepChecksListTheChildrenAttendingToday() {
        assertTrue(rowsOf(StringResources.sleep_check) > 0);
    }
}
