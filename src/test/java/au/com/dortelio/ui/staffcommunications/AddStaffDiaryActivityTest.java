/*
 * Fills in the add-diary form as a staff member and sends it, then opens the diary and counts its
 * calendar entries. The spinner is switched to "Task" and back to check that the staff list shows
 * only for tasks. Each selection is followed by SignedIn.idle(), so the selection listener's
 * effect is in place before visibility is read.
 */
package au.com.dortelio.ui.staffcommunications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.diary.ui.StaffDiaryFragment;
import app.ui.binding.EditFormBinding;

import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * Adding to the staff diary: the staff list shows for a task only; the entry typed in is sent, and
 * the diary then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddStaffDiaryActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void anEventTypedInIsAddedToTheDiary() {
        SignedIn.as(SignedIn.STAFF);
        AddStaffDiaryActivity form = Robolectric.buildActivity(AddStaffDiaryActivity.class).setup().get();
        EditFormBinding binding = (EditFormBinding) form.getBinding();
        // Index 0 is "Event", the type the form starts on.
        assertEquals("Event", binding.spinner.getSelectedItem().toString());
        binding.spinner.setSelection(1);
        SignedIn.idle();
        assertEquals("Task", binding.spinner.getSelectedItem().toString());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        binding.spinner.setSelection(0);
        SignedIn.idle();
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
        // The values fix the roles here: remarksEdit takes the title, addressEdit the start time
        // and nameEdit the end time.
        binding.remarksEdit.setText("Photo day");
        binding.addressEdit.setText("2026-12-20 09:00");
        binding.nameEdit.setText("2026-12-20 12:00");
        // The toolbar's right button sends the form; the activity finishing is taken as the sign
        // that the send completed.
        form.getToolbarBinding().toolbarBtnRight.performClick();
        // Polls up to 100 passes; the assertTrue below fails if the form never finished.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(form.isFinishing());
        StaffDiaryActivity diary = Robolectric.buildActivity(StaffDiaryActivity.class).setup().get();
        RecyclerView calendar = null;
        for (int i = 0; i < 100 && (calendar == null || calendar.getAdapter() == null); i++) {
            SignedIn.idle();
            // "f0" is the tag the pager gives its first page, the calendar.
            StaffDiaryFragment page = (StaffDiaryFragment) diary.getSupportFragmentManager().findFragmentByTag("f0");
            calendar = page == null ? null : page.getBinding().staffDiaryRv;
        }
        // Two entries: the calendar's single seeded entry plus the one just added.
        assertEquals(2, calendar.getAdapter().getItemCount());
    }
}
