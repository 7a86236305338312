/*
 * Tests the people-tagging screen as the injury report opens it for staff: with an empty list of
 * people already tagged under intent_tag_people and the injury flag set. The helper open builds
 * the screen and idles until the adapter has rows and both rooms and tags have loaded. One test
 * picks the first non-header row and expects it back as the single tagged person in the result.
 * The other opens the room filter, deselects one room and checks the label and the children
 * listed.
 */
package au.com.dortelio.ui.privitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.privitix.PersonAdapter;
import app.resources2.ViewIds;

import au.com.dortelio.domain.model.UserModel;

import backend.Backend;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import databinding.TagPeopleBinding;
import databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;
import testsupport.SignedIn;

/** Tagging people, opened from the injury report: staff pick the child the report is about. */
@RunWith(RobolectricTestRunner.class)
public class PriviTixActivityTest {

    /**
     * Stops the backend after each test.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffTagAChildOnAnInjuryReport() {
        PriviTixActivity activity = open();
        RecyclerView list = ((TagPeopleBinding) activity.getBinding()).priviTixRecyclerView;
        PersonAdapter adapter = activity.adapter;
        int row = 0;
        while (adapter.visibleUsers.get(row).header) row++;
        // Header rows carry the header flag and cannot be tagged, so the first row without it is
        // taken as the child to pick.
        UserModel child = adapter.visibleUsers.get(row);

        list.measure(0, 0);
        // Measuring and laying out the list creates the view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        // The click goes to the row's item_people_ll view, which is the part that takes the pick.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.item_people_ll).performClick();
        ((ToolbarBinding) activity.getToolbarBinding()).rightButton.performClick();
        // The toolbar's right button sets the result; it is read from the activity's shadow
        // without any idling.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The tagged people come back under the same key they were passed in with, now holding
        // only the picked child.
        List<?> tagged = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("intent_tag_people");
        assertEquals(1, tagged.size());
        assertEquals(child.id, ((UserModel) tagged.get(0)).id);
    }

    /**
     * The filter row, tapped as a finger does, opens the filter with the centre's rooms; with Koalas
     * unticked, the row reads Possums and only Possums' children are listed.
     */
    @Test
    public void staffFilterThePeopleByRoom() {
        PriviTixActivity activity = open();
        TagPeopleBinding binding = (TagPeopleBinding) activity.getBinding();
        // Finger.tap taps the filter row the way a finger would; the popup must be showing right
        // after.
        Finger.tap(binding.priviTixLlFilter);
        assertTrue(activity.filterPopup.isShowing());
        // The filter dialog's iconView holds the room chips, one per room after the All chip.
        ChipGroup chips = (ChipGroup) activity.dialogBinding.iconView;
        List<String> rooms = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) rooms.add(((Chip) chips.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("All", "Koalas", "Possums"), rooms);
        // Index 1 is the Koalas chip, per the order asserted just above, so clicking it unticks
        // that room.
        chips.getChildAt(1).performClick();
        // actionView applies the chosen rooms and closes the filter; one idle then lets the list
        // update.
        activity.dialogBinding.actionView.performClick();
        SignedIn.idle();

        assertEquals("Possums", binding.roomName.getText().toString());
        List<String> listed = new ArrayList<>();
        // Headers are left out so only the children's names are compared, in the order the adapter
        // shows them.
        for (UserModel user : activity.adapter.visibleUsers) if (!user.header) listed.add(user.name);
        assertEquals(Arrays.asList("Mia Citizen", "Leo Citizen"), listed);
    }

    /**
     * Signs staff in and opens tagging as the injury report does, once the people, rooms and tags
     * have loaded (the filter opens only then).
     */
    private static PriviTixActivity open() {
        // Signs staff in; the returned main intent is not needed.
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PriviTixActivity.class);
        // An empty list under intent_tag_people means no one starts out tagged.
        intent.putExtra("intent_tag_people", new ArrayList<UserModel>());
        intent.putExtra("intent_is_from_injury", true);
        PriviTixActivity activity = Robolectric.buildActivity(PriviTixActivity.class, intent).setup().get();
        // Waits on all three loads, since they can finish in any order, giving up after 100 idle
        // passes.
        for (int i = 0; i < 100 && (activity.adapter.getItemCount() == 0 || activity.rooms == null || activity.tags == null); i++) {
            SignedIn.idle();
        }
        return activity;
    }
}
