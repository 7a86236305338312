package au.com.dortelio.ui.medicationlist;

import static org.junit.Assert.assertEquals;

import backend.Backend;

import binding.ActivityMedicationListBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The centre's medication list: a staff member opens it from the reports and sees the medications recorded. */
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
    }
}
