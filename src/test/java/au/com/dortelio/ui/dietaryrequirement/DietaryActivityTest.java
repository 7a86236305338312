package au.com.dortelio.ui.dietaryrequirement;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListWithHeaderBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The allergies list: a staff member opens it from the reports and sees the children with allergies. */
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
}
