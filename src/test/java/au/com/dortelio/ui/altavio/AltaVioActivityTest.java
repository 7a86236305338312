/*
 * Signs in as staff, opens the room check-in screen and waits until its list shows two rooms. It
 * then taps the first room's radio button with a finger, accepts the confirmation dialog and waits
 * for the toast that reports the check-in.
 */
package au.com.dortelio.ui.altavio;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.altavio.ui.RoomViewHolder;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Finger;
import testsupport.SignedIn;

/** Staff room check-in, opened from the reports menu: staff see the rooms and check in to one. */
@RunWith(RobolectricTestRunner.class)
public class AltaVioActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffCheckInToARoom() {
        SignedIn.as(SignedIn.STAFF);
        AltaVioActivity activity = Robolectric.buildActivity(AltaVioActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // A finger on the room's radio asks to check in, as one on the row does.
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(0) == null; i++) SignedIn.idle();
        Finger.tap(((RoomViewHolder) list.findViewHolderForAdapterPosition(0)).radioButton);
        // The tap must already have raised the dialog. The latest dialog is taken as that
        // confirmation, and its positive button sends the check-in.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast comes only after the check-in has gone through, so it is polled. Null means
        // that no toast has been shown yet.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) SignedIn.idle();
        assertEquals("Checked in", ShadowToast.getTextOfLatestToast());
    }
}
