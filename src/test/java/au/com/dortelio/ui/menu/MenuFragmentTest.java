package au.com.dortelio.ui.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import au.com.dortelio.ui.report.listing.ReportListingActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/** A staff member's side menu, beside the task listing on a phone: the centre's rooms. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theStaffSideMenuListsTheCentresRooms() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListingActivity.class);
        ReportListingActivity activity = Robolectric.buildActivity(ReportListingActivity.class, intent).setup().get();
        MenuFragment menu = null;
        for (int i = 0; i < 50 && (menu == null || menu.getMenuAdapter() == null); i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MenuFragment) menu = (MenuFragment) fragment;
            }
        }
        assertEquals(2, menu.getMenuAdapter().getItemCount());
    }
}
