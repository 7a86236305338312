/*
 * Signs in as staff and opens the attendance report. It picks a room from the spinner, steps back
 * week by week with the content's primary control, and checks that the room's list holds one
 * child. Each step polls the looper, up to 100 rounds, for a state the screen reaches
 * asynchronously: the spinner ready, then the room shown with one row, then the earlier week's
 * list replacing the current one. The spinner system property set midway is cleared after the
 * test, so later tests get Robolectric's default again.
 */
package au.com.dortelio.ui.attendancedetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import app.ui.binding.AttendanceBinding;

import au.com.dortelio.ui.view.CustomTextView;

import backend.Backend;

import databinding.AttendanceReportBinding;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/**
 * The attendance report: a staff member opens it from the reports list, picks a room and gets the
 * room's children with their attendance of the week shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceDetailActivityTest {

    @After
    public void stopBackend() {
        // System properties outlive a single test, so the one this test sets is removed here.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        Backend.stop();
    }

    @Test
    public void staffSeeARoomsAttendances() {
        SignedIn.as(SignedIn.STAFF);
        AttendanceDetailActivity activity = Robolectric.buildActivity(AttendanceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceDetailActivity.class)).setup().get();
        AttendanceReportBinding report = ((AttendanceBinding) activity.getBinding()).reportView.binding;
        Spinner rooms = report.roomSpinner;
        // Both conditions are needed before setSelection: the adapter that holds the rooms, and a
        // selected view that shows the spinner has laid out its current row.
        for (int i = 0; i < 100 && (rooms.getAdapter() == null || rooms.getSelectedView() == null); i++) {
            SignedIn.idle();
        }
        // Possums (room1): Mia came on 10 December. The platform's own selection, which hands the
        // listener the selected row's view (Robolectric's shortcut hands it none).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        rooms.setSelection(1);
        // Until Possums' list of this week shows (Mia alone, booked for tomorrow): before it, the
        // list of all rooms (Ava and Mia) may show, with the same Thursday count.
        View roomShown = ((AttendanceBinding) activity.getBinding()).reportView;
        for (int i = 0; i < 100 && !("room1".equals(roomShown.getTag()) && report.childLayout.getChildCount() == 1); i++) {
            SignedIn.idle();
        }
        // Back to the week of 10 December.
        View thisWeeksRow = report.childLayout.getChildAt(0);
        CustomTextView week = (CustomTextView) ((AttendanceBinding) activity.getBinding()).contentBinding.quaternaryView;
        // The tag holds the shown week as an ISO date that LocalDate.parse reads. Each click moves
        // the week. The loop stops once the week is no longer after the target day, or after 100
        // clicks.
        for (int i = 0; i < 100 && LocalDate.parse(week.getTag().toString()).isAfter(LocalDate.of(2026, 12, 10)); i++) {
            ((AttendanceBinding) activity.getBinding()).contentBinding.primaryView.performClick();
        }
        // Until that week's list replaces this week's (its Thursday counts Mia), as a person waits
        // for it.
        for (int i = 0; i < 100 && (report.childLayout.getChildAt(0) == thisWeeksRow || !"#1".equals(report.thursdayCount.getText().toString())); i++) {
            SignedIn.idle();
        }
        // One row means only the selected room's child is listed for that earlier week.
        assertEquals(1, report.childLayout.getChildCount());
    }
}
