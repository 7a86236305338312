package au.com.dortelio.ui.staffcommunications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.diary.ui.StaffDiaryFragment;

import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The staff diary: a signed-in staff member opens it and the centre's diary entries are listed. */
@RunWith(RobolectricTestRunner.class)
public class StaffDiaryActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The seed holds one entry (diary1) and one task (diary2): the calendar page lists the entry, the tasks page the task. */
    @Test
    public void theCalendarListsTheEntriesAndTheTasksPageTheTasks() {
        SignedIn.as(SignedIn.STAFF);
        StaffDiaryActivity diary = Robolectric.buildActivity(StaffDiaryActivity.class).setup().get();
        RecyclerView calendar = null;
        RecyclerView tasks = null;
        for (int i = 0; i < 100 && (calendar == null || calendar.getAdapter() == null || tasks == null || tasks.getAdapter() == null); i++) {
            SignedIn.idle();
            for (Fragment fragment : diary.getSupportFragmentManager().getFragments()) {
                RecyclerView list = ((StaffDiaryFragment) fragment).getBinding().staffDiaryRv;
                if (fragment.getTag().equals("f0")) calendar = list;
                if (fragment.getTag().equals("f1")) tasks = list;
            }
        }
        assertNotNull(calendar.getAdapter());
        assertNotNull(tasks.getAdapter());
        assertEquals(1, calendar.getAdapter().getItemCount());
        assertEquals(1, tasks.getAdapter().getItemCount());
    }
}
