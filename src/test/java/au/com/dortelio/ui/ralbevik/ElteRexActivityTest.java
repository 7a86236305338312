package au.com.dortelio.ui.ralbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;

import backend.Backend;

import databinding.HazardLogBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The hazard log: staff open it from the reports and see the centre's hazards. */
@RunWith(RobolectricTestRunner.class)
public class ElteRexActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheCentresHazards() {
        SignedIn.as(SignedIn.STAFF);
        ElteRexActivity activity = Robolectric.buildActivity(ElteRexActivity.class).setup().get();
        RecyclerView list = ((HazardLogBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) SignedIn.idle();
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
