/*
 * Runs the parent's non-attendance screen under Robolectric. The send test waits for the room
 * list, checks the names the child and room spinners show and chooses the room. It draws a stroke
 * on the signature pad with synthetic touch events, presses the toolbar's right button and expects
 * the screen to finish with the success toast. The calendar test taps the date row and checks that
 * the dialog it opens shows a calendar.
 */
package au.com.dortelio.ui.quasadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.TextView;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.ActivityQuasaDexBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * A parent tells the centre her child is not coming: she picks the child and its room, each shown by
 * name, signs and sends.
 */
@RunWith(RobolectricTestRunner.class)
public class QuasaDexActivityTest {

    /**
     * Runs after every test, passing or failing, so no backend is left running into the next one.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSendsASignedNonAttendanceForHerChildsRoom() {
        SignedIn.as(SignedIn.PARENT);
        QuasaDexActivity activity = Robolectric.buildActivity(QuasaDexActivity.class).setup().get();
        ActivityQuasaDexBinding binding = activity.getBinding();
        // Position 1 is the room checked and chosen below, so the spinner must hold at least two
        // entries first.
        for (int i = 0; i < 100 && binding.notAttendanceSpnRoom.getCount() < 2; i++) SignedIn.idle();
        assertEquals("Mia Citizen", shown(binding.notAttendanceSpnChild, 0));
        assertEquals("Possums", shown(binding.notAttendanceSpnRoom, 1));
        binding.notAttendanceSpnRoom.setSelection(1);
        long now = SystemClock.uptimeMillis();
        // x is 10 + action * 20, and the action constants 0, 2 and 1 give x 10, 50 and 30, all at
        // y 10, so the move draws a stroke of real length.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            binding.notAttendanceSignatureView.getSignaturePad().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10 + action * 20, 10, 0));
        }
        // The right toolbar button sends the notice; on success the screen finishes.
        activity.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(StringResources.msg_not_attendance_success), ShadowToast.getTextOfLatestToast());
    }

    /** The date row, tapped as a finger does, opens the calendar to pick the days she is away. */
    @Test
    public void aParentTapsTheDateToPickTheDaysOnACalendar() {
        SignedIn.as(SignedIn.PARENT);
        QuasaDexActivity activity = Robolectric.buildActivity(QuasaDexActivity.class).setup().get();
        SignedIn.idle();
        Finger.tap(activity.getBinding().notAttendanceLlDate);

        // The latest dialog of any kind is the one the tap opened.
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue(calendar.isShowing());
        assertTrue(calendar.findViewById(ViewIds.calendarView).isShown());
    }

    /** The name a spinner's drop-down row shows. */
    private static String shown(Spinner spinner, int position) {
        // getDropDownView with no view to reuse builds a fresh row as the open drop-down would
        // show it, and its text is read.
        return ((TextView) spinner.getAdapter().getDropDownView(position, null, spinner)).getText().toString();
    }
}
