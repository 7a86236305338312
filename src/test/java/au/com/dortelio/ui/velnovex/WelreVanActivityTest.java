package au.com.dortelio.ui.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RefreshListBinding;

import au.com.dortelio.ui.velnovex.list.WelreVanActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** Staff meeting minutes: the list shows the centre's meetings. */
@RunWith(RobolectricTestRunner.class)
public class WelreVanActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theCentresMeetingsAreListed() {
        SignedIn.as(SignedIn.STAFF);
        WelreVanActivity screen = Robolectric.buildActivity(WelreVanActivity.class).setup().get();
        RecyclerView rows = ((RefreshListBinding) screen.getBinding()).recyclerView;
        for (int i = 0; i < 50 && rows.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(rows.getAdapter());
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
