package au.com.dortelio.ui.staffprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding2;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** Staff profiles: a signed-in staff member opens the screen and the centre's staff are listed. */
@RunWith(RobolectricTestRunner.class)
public class StaffProfileActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theCentresStaffAreListed() {
        SignedIn.as(SignedIn.STAFF);
        StaffProfileActivity screen = Robolectric.buildActivity(StaffProfileActivity.class).setup().get();
        RecyclerView rows = ((RecyclerListBinding2) screen.getBinding()).list;
        for (int i = 0; i < 50 && rows.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(rows.getAdapter());
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
