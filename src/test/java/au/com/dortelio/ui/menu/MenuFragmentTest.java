package au.com.dortelio.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MenuFragmentBinding;

import au.com.dortelio.ui.report.listing.ReportListingActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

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
}
