/*
 * Tests a parent's attendance screen, opened with the upcoming filter as openUpcoming does. The
 * first test checks that the children spinner is filled and that one upcoming day is listed. It
 * then switches the filter to previous days and reads that day's in and out times. The second test
 * calls the row's delete action directly and fills the non-attendance dialog's signature pad. It
 * presses OK and polls until the success toast appears.
 */
package au.com.dortelio.ui.childrenattendances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attendance.ui.UpcomingDaysViewHolder;
import app.ui.binding.ChildrenAttendancesBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.SignatureView;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * A parent's children's attendances: the screen loads the parent's children into its spinner and
 * lists the selected child's attendances from the backend; a day marked not attending, signed, is
 * recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildrenAttendancesActivityTest {

    /**
     * Runs after each test regardless of outcome.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheFirstChildsAttendances() {
        ChildrenAttendancesActivity activity = openUpcoming();
        ChildrenAttendancesBinding binding = (ChildrenAttendancesBinding) activity.getBinding();
        RecyclerView.Adapter<?> adapter = binding.revAttendances.getAdapter();
        // Two spinner entries are expected for this parent; the list follows whichever entry is
        // selected.
        assertEquals(2, binding.spnChildren.getCount());
        assertNotNull(adapter);
        // Her one coming day (tomorrow); the day she came on is not among them.
        assertEquals(1, adapter.getItemCount());
        // Her previous days: Mia was in on 10 December from 08:05 to 16:40.
        binding.spnFilter.setSelection(0);
        UpcomingDaysViewHolder day = null;
        // Re-fetches the holder on every pass because reloading can rebind or replace it. The loop
        // stops once the in-time view is visible, for at most 100 passes.
        for (int i = 0; i < 100 && (day == null || day.inView.getVisibility() != View.VISIBLE); i++) {
            SignedIn.idle();
            day = (UpcomingDaysViewHolder) binding.revAttendances.findViewHolderForAdapterPosition(0);
        }
        assertEquals(1, binding.revAttendances.getAdapter().getItemCount());
        // Joins the two texts with a space, so one assertion checks both times and their order.
        assertEquals("08:05 16:40", day.inView.getText() + " " + day.outView.getText());
    }

    @Test
    public void aParentSignsADayAsNotAttending() {
        ChildrenAttendancesActivity activity = openUpcoming();
        // The row's swipe button, then the dialog's signature and OK.
        View row = ((ChildrenAttendancesBinding) activity.getBinding()).revAttendances.getChildAt(0);
        assertNotNull(row);
        // Calls the item click handler directly with the row's delete button and first report,
        // instead of swiping.
        activity.onItemClick(0, row.findViewById(R.id.item_notification_btn_delete), activity.reports.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        SignatureView signature = dialog.findViewById(R.id.dialog_non_attendance_signature_view);
        // The blank 200 by 100 ARGB bitmap gives the pad an image, so OK has a signature to
        // submit.
        signature.getSignaturePad().setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        dialog.findViewById(R.id.dialog_non_attendance_btn_ok).performClick();
        String expected = activity.getString(R.string.msg_not_attendance_success);
        // The request is asynchronous, so the test polls for the success toast instead of checking
        // it once.
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Signs the parent in and opens the screen as the main menu's calendar item does, its list loaded. */
    private static ChildrenAttendancesActivity openUpcoming() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildrenAttendancesActivity.class);
        // The upcoming filter makes the screen list coming days first, which the first test's
        // count of one relies on.
        intent.putExtra("children_attendance_filter", "upcoming");
        ChildrenAttendancesActivity activity = Robolectric.buildActivity(ChildrenAttendancesActivity.class, intent).setup().get();
        ChildrenAttendancesBinding binding = (ChildrenAttendancesBinding) activity.getBinding();
        // Waits for laid-out child views, not just an adapter, since callers index rows with
        // getChildAt.
        for (int i = 0; i < 100 && binding.revAttendances.getChildCount() == 0; i++) {
            SignedIn.idle();
        }
        return activity;
    }
}
