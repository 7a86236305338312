/*
 * Starts the immunisation record screen as staff, with the child's id and name as extras. It picks
 * a vaccination time in the spinner and lays out the media grid so its first tile exists. From
 * that tile it answers the photo picker through Picked.photo, then sends and waits for the screen
 * to finish with the added toast.
 */
package au.com.dortelio.ui.immunisationrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.SpinnerListBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Picked;
import testsupport.SignedIn;

/**
 * A child's immunisation record, opened from the child's menu: a staff member picks the
 * vaccination time and a photo of the record, sends it, and the screen thanks and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmunisationRecordActivityTest {

    /**
     * Runs after the test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberSendsAChildsImmunisationRecord() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImmunisationRecordActivity.class);
        intent.putExtra("intent_injury_child", "child1");
        intent.putExtra("intent_injury_child_name", "Mia Citizen");
        ImmunisationRecordActivity activity = Robolectric.buildActivity(ImmunisationRecordActivity.class, intent).setup().get();
        SpinnerListBinding binding = (SpinnerListBinding) activity.getBinding();
        // Position 2 of the spinner is the vaccination time picked.
        binding.spinner.setSelection(2);
        RecyclerView grid = binding.recycler;
        // Measuring with 0, the unspecified mode, then laying out at 1080 by 1920 makes the grid
        // create its rows, so position 0 has a view holder.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Row 0's add button starts the photo picker, whose intent is read next.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.item_edit_media_btn_add).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Picked.photo answers that picker intent with the given media URI as the chosen photo.
        Picked.photo(activity, picker, "content://media/external/images/media/9");

        // The right toolbar button sends; the loop waits up to 100 idle rounds for the screen to
        // finish.
        activity.getToolbarBinding().btnRight.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(StringResources.msg_immunisation_added), ShadowToast.getTextOfLatestToast());
    }
}
