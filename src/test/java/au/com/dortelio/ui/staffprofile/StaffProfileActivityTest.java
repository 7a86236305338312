/*
 * Opens the staff profiles screen signed in as staff or as a parent, waits for its list, and taps
 * a row to open a profile. openList polls until the list has an adapter, then lays it out at a
 * fixed size so rows have view holders. openProfile taps a row, then searches the activity's
 * StaffWindowFragment for its resumed child page until that page shows a name. The tests use row
 * 1, Ben Educator in the seed, to check the name, the back button, a parent's position and
 * qualification chips, and the timeline the view link opens.
 */
package au.com.dortelio.ui.staffprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.staff.StaffProfileDetailFragment;
import app.staff.StaffWindowFragment;
import app.timeline.HomeFragment;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.StaffProfileDetailBinding;

import au.com.dortelio.domain.model.PostModel;

import backend.Backend;

import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;
import testsupport.Timeline;

/**
 * Staff profiles: a signed-in staff member opens the screen and the centre's staff are listed; a
 * tap on one opens that staff member's profile, and its back button returns to the list; the
 * profile's view link opens her timeline.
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
        // Up to 100 passes; a list still without an adapter after that fails the caller's
        // assertions.
        for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        // Measuring and laying out at 1080 by 1920 lets the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition returns holders.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void theCentresStaffAreListed() {
        SignedIn.as(SignedIn.STAFF);
        RecyclerView rows = openList(Robolectric.buildActivity(StaffProfileActivity.class).setup().get());
        assertNotNull(rows.getAdapter());
        // Two staff in the seed, at rows 0 and 1.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Taps the staff member's row at position; her profile's page, once it shows her name. */
    public static StaffProfileDetailFragment openProfile(StaffProfileActivity screen, int position) {
        // Throws NullPointerException if the row at position was not bound by the layout.
        openList(screen).findViewHolderForAdapterPosition(position).itemView.performClick();
        StaffProfileDetailFragment profile = null;
        // Keeps polling while no profile was found or its name view is still empty, since the name
        // is filled in after the page is created.
        for (int i = 0; i < 100 && (profile == null || ((StaffProfileDetailBinding) profile.getBinding()).tvName.length() == 0); i++) {
            SignedIn.idle();
            // The profile page sits two levels down: a StaffWindowFragment in the activity's
            // manager, and the pages in that window's child manager.
            for (Fragment window : screen.getSupportFragmentManager().getFragments()) {
                if (window instanceof StaffWindowFragment) {
                    for (Fragment page : window.getChildFragmentManager().getFragments()) {
                        // Only the resumed page is taken; the cast assumes it is a
                        // StaffProfileDetailFragment and throws ClassCastException otherwise.
                        if (page.isResumed()) {
                            profile = (StaffProfileDetailFragment) page;
                        }
                    }
                }
            }
        }
        // Null if no profile page appeared within 100 passes.
        return profile;
    }

    @Test
    public void aTapOnAStaffMemberOpensTheirProfile() {
        SignedIn.as(SignedIn.STAFF);
        StaffProfileActivity screen = Robolectric.buildActivity(StaffProfileActivity.class).setup().get();
        StaffProfileDetailFragment profile = openProfile(screen, 1);
        assertEquals("Ben Educator", ((StaffProfileDetailBinding) profile.getBinding()).tvName.getText().toString());
        // get() throws NoSuchElementException if no StaffWindowFragment is attached.
        StaffWindowFragment window = (StaffWindowFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof StaffWindowFragment).findFirst().get();
        window.requireView().findViewById(ViewIds.btn_back).performClick();
        // One pass lets the fragment removal run before isAdded is read.
        SignedIn.idle();
        // Opened from the list, the back button closes the profile and keeps the list.
        assertFalse(window.isAdded());
        // The activity stays open, so the list is still there once the profile closes.
        assertFalse(screen.isFinishing());
    }

    /** A parent sees a staff member's positions, by their titles, and medical qualifications. */
    @Test
    public void aParentSeesAStaffMembersPositionsAndMedicalQualifications() {
        SignedIn.as(SignedIn.PARENT);
        StaffProfileActivity screen = Robolectric.buildActivity(StaffProfileActivity.class).setup().get();
        StaffProfileDetailBinding profile = (StaffProfileDetailBinding) openProfile(screen, 1).getBinding();
        // Both sections must be visible to a parent, and the first chip of each holds the title
        // checked.
        assertEquals(View.VISIBLE, profile.llPositions.getVisibility());
        assertEquals("Educator", ((Chip) profile.chipGroupPositions.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, profile.llMedicals.getVisibility());
        assertEquals("First Aid", ((Chip) profile.chipGroupMedicals.getChildAt(0)).getText().toString());
    }

    @Test
    public void theProfilesViewLinkOpensHerTimeline() {
        SignedIn.as(SignedIn.STAFF);
        StaffProfileActivity screen = Robolectric.buildActivity(StaffProfileActivity.class).setup().get();
        ((StaffProfileDetailBinding) openProfile(screen, 1).getBinding()).tvView.performClick();
        // Timeline.opened takes the intent the view link started and gives back its HomeFragment.
        HomeFragment home = Timeline.opened(shadowOf(screen).getNextStartedActivity());
        assertEquals("Ben Educator", ((HomeFragmentBinding) home.binding).filterText.getText().toString());
        // Only the post Ben is tagged in.
        assertEquals(1, home.cachedPosts.size());
        // The single kept post is identified by its id.
        assertEquals("post1", ((PostModel) home.cachedPosts.get(0)).id);
    }
}
