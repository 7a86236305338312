/*
 * Signs a staff member into the allergies screen and waits for its list adapter and for the room
 * spinner. listedFor changes the spinner's selection, then counts rows once the list has received
 * a new adapter. Each room pick is therefore expected to replace the adapter rather than update it
 * in place.
 */
package au.com.dortelio.ui.dietaryrequirement;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListWithHeaderBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * The allergies list: a staff member opens it from the reports and sees the children with
 * allergies, and those of one room when she picks it.
 */
@RunWith(RobolectricTestRunner.class)
public class DietaryActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberSeesTheChildrenWithAllergies() {
        SignedIn.as(SignedIn.STAFF);
        DietaryActivity activity = Robolectric.buildActivity(DietaryActivity.class).setup().get();
        RecyclerView list = ((ListWithHeaderBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aPickedRoomListsOnlyItsChildrenWithAllergies() {
        SignedIn.as(SignedIn.STAFF);
        DietaryActivity activity = Robolectric.buildActivity(DietaryActivity.class).setup().get();
        ListWithHeaderBinding binding = (ListWithHeaderBinding) activity.getBinding();
        Spinner rooms = (Spinner) binding.contentBinding.fourthView;
        // Both adapters must exist before a room is picked: the spinner needs its rooms, and
        // listedFor compares against the list's current adapter.
        for (int i = 0; i < 100 && (rooms.getAdapter() == null || binding.recyclerView.getAdapter() == null); i++) SignedIn.idle();
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());

        // Koalas (room2) has no child with allergies; Mia, with hers, is in Possums (room1).
        assertEquals(0, listedFor(rooms, 2, binding.recyclerView));
        assertEquals(1, listedFor(rooms, 1, binding.recyclerView));
    }

    /** Picks the room at position in the spinner and answers how many children the list then shows. */
    private static int listedFor(Spinner rooms, int position, RecyclerView list) {
        // Kept by reference so the loop below can tell when the screen installs the list for the
        // picked room; if no new adapter arrives within 100 rounds, the old one's count is
        // returned.
        RecyclerView.Adapter before = list.getAdapter();
        rooms.setSelection(position);
        for (int i = 0; i < 100 && list.getAdapter() == before; i++) SignedIn.idle();
        return list.getAdapter().getItemCount();
    }
}
