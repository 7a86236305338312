package au.com.dortelio.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MenuFragmentBinding;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.report.listing.ReportListingActivity;

import backend.Backend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import testsupport.Seed;
import testsupport.SignedIn;

/** A staff member's side menu, beside the task listing on a phone: the centre's rooms and their children. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theStaffSideMenuListsTheRoomsAndTheirChildren() {
        MenuFragment menu = openMenu();
        assertEquals(2, menu.getMenuAdapter().getItemCount());
        // A room opens to its children, each shown by name.
        menu.getMenuAdapter().toggleGroup(menu.getMenuAdapter().getGroups().get(0));
        RecyclerView rooms = ((MenuFragmentBinding) menu.getBinding()).recyclerView;
        ArrayList<View> shown = new ArrayList<>();
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            SignedIn.idle();
            rooms.findViewsWithText(shown, "Mia Citizen", View.FIND_VIEWS_WITH_TEXT);
        }
        assertFalse(shown.isEmpty());
    }

    /** The staff member's own room heads the menu, here Anna's Koalas ahead of the Possums. */
    @Test
    public void theStaffMembersRoomComesFirst() {
        JsonObject seed = Seed.read();
        seed.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("roomid", "room2");
        Seed.start(seed);
        MenuFragment menu = openMenu();
        assertEquals("Koalas", ((RoomModel) menu.getMenuAdapter().getGroups().get(0)).roomName);
    }

    /** Signs staff in and opens the task listing, whose side menu loads the centre's rooms. */
    private static MenuFragment openMenu() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListingActivity.class);
        ReportListingActivity activity = Robolectric.buildActivity(ReportListingActivity.class, intent).setup().get();
        MenuFragment menu = null;
        for (int i = 0; i < 100 && (menu == null || menu.getMenuAdapter() == null); i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MenuFragment) menu = (MenuFragment) fragment;
            }
        }
        return menu;
    }
}
