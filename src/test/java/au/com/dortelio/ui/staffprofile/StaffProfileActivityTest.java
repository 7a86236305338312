package au.com.dortelio.ui.staffprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.staff.StaffProfileDetailFragment;
import app.staff.StaffWindowFragment;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.StaffProfileDetailBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * Staff profiles: a signed-in staff member opens the screen and the centre's staff are listed; a
 * tap on one opens that staff member's profile, and its back button returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffProfileActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the screen and waits for its list, laid out. */
    private static RecyclerView openList(StaffProfileActivity screen) {
        RecyclerView rows = ((RecyclerListBinding2) screen.getBinding()).list;
        for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void theCentresStaffAreListed() {
        SignedIn.as(SignedIn.STAFF);
        RecyclerView rows = openList(Robolectric.buildActivity(StaffProfileActivity.class).setup().get());
        assertNotNull(rows.getAdapter());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void aTapOnAStaffMemberOpensTheirProfile() {
        SignedIn.as(SignedIn.STAFF);
        StaffProfileActivity screen = Robolectric.buildActivity(StaffProfileActivity.class).setup().get();
        openList(screen).findViewHolderForAdapterPosition(1).itemView.performClick();
        String name = "";
        for (int i = 0; i < 100 && name.isEmpty(); i++) {
            SignedIn.idle();
            for (Fragment window : screen.getSupportFragmentManager().getFragments()) {
                if (window instanceof StaffWindowFragment) {
                    for (Fragment page : window.getChildFragmentManager().getFragments()) {
                        if (page.isResumed()) {
                            name = ((StaffProfileDetailBinding) ((StaffProfileDetailFragment) page).getBinding()).tvName.getText().toString();
                        }
                    }
                }
            }
        }
        assertEquals("Ben Educator", name);
        StaffWindowFragment window = (StaffWindowFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof StaffWindowFragment).findFirst().get();
        window.requireView().findViewById(ViewIds.btn_back).performClick();
        SignedIn.idle();
        // Opened from the list, the back button closes the profile and keeps the list.
        assertFalse(window.isAdded());
        assertFalse(screen.isFinishing());
    }
}
