/*
 * Opens the roster screen signed in as staff with a date under the "intent_event_details" extra.
 * It waits for the pager adapter, then checks for seven pages and that no toast was shown. The
 * backend is stopped after each test.
 */
package au.com.dortelio.ui.roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The roster screen loads this week's roster from the backend as it opens and shows one page per
 * day, Monday to Sunday, with no error.
 */
@RunWith(RobolectricTestRunner.class)
public class RosterActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theWeeksRosterShowsADayPerPage() {
        SignedIn.as(SignedIn.STAFF);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), RosterActivity.class);
        open.putExtra("intent_event_details", "2026-12-14");
        RosterActivity roster = Robolectric.buildActivity(RosterActivity.class, open).setup().get();
        // Polls at most 100 times, calling SignedIn.idle() between checks, until the adapter is
        // set; the assertNotNull below reports it if it never is.
        for (int i = 0; i < 100 && roster.pagerAdapter == null; i++) SignedIn.idle();
        // Five more passes let work queued after the adapter is set, such as a failure toast, run
        // before the assertions read the result.
        for (int i = 0; i < 5; i++) SignedIn.idle();
        assertNotNull(roster.pagerAdapter);
        assertEquals(7, roster.pagerAdapter.getItemCount());
        // A null text means no toast was shown at all during the test.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
