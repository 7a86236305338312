package au.com.dortelio.ui.medicationlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;

import backend.Backend;

import binding.ActivityMedicationListBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * The centre's medication list: a staff member opens it from the reports, sees the medications
 * recorded, and a tap opens one's records for its child.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationListActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberSeesTheCentresMedications() {
        SignedIn.as(SignedIn.STAFF);
        MedicationListActivity activity = Robolectric.buildActivity(MedicationListActivity.class).setup().get();
        ActivityMedicationListBinding binding = activity.getBinding();
        for (int i = 0; i < 100 && binding.medicationListRv.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, binding.medicationListRv.getAdapter().getItemCount());

        RecyclerView list = binding.medicationListRv;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("med1", detail.getStringExtra("intent_injury_id"));
        assertEquals("child3", detail.getStringExtra("intent_injury_child"));
        assertEquals("Ava Doe", detail.getStringExtra("intent_injury_child_name"));
    }
}
