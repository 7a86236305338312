/*
 * Opens the staff-tagging screen as staff with an empty list under "intent_tag_people". It waits
 * up to 100 SignedIn.idle() passes for the list's adapter, then checks that both seeded staff are
 * listed.
 */
package au.com.dortelio.ui.torrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.RecyclerBinding;

import backend.Backend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** Tagging staff: the screen lists the centre's staff to pick from. */
@RunWith(RobolectricTestRunner.class)
public class TorriNiaActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theCentresStaffAreListedToTag() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TorriNiaActivity.class);
        // An empty ArrayList goes under this key, so the screen opens with the extra set rather
        // than missing.
        intent.putExtra("intent_tag_people", new ArrayList<>());
        TorriNiaActivity screen = Robolectric.buildActivity(TorriNiaActivity.class, intent).setup().get();
        RecyclerView rows = ((RecyclerBinding) screen.getBinding()).list;
        for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(rows.getAdapter());
        // Two rows, the same count the staff profiles list shows.
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
