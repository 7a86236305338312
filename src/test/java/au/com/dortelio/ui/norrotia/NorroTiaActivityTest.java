package au.com.dortelio.ui.norrotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.norrotia.ActivityCasualBookingBinding;
import app.norrotia.DayViewHolder;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/**
 * Casual bookings: a parent opens the screen from the home menu and gets their children and the
 * child's room; the week list shows each day's places, and the next week's arrow loads that week.
 */
@RunWith(RobolectricTestRunner.class)
public class NorroTiaActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesNextWeeksPlacesInTheChildsRoom() {
        SignedIn.as(SignedIn.PARENT);
        NorroTiaActivity activity = Robolectric.buildActivity(NorroTiaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NorroTiaActivity.class)).setup().get();
        ActivityCasualBookingBinding binding = activity.getBinding();
        for (int i = 0; i < 50 && binding.revDays.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertEquals(2, binding.layoutSpinners.spnChild.getCount());
        assertNotNull(binding.revDays.getAdapter());
        // The screen asks for this week several times on opening; those answers land first.
        for (int i = 0; i < 20; i++) {
            SignedIn.idle();
        }
        binding.imvRight.performClick();
        // Next Monday, always ahead: the room's 10 places less its 2 enrolled children.
        for (int i = 0; i < 50 && !"Vacancies: #8".equals(mondaysStatus(binding.revDays)); i++) {
            SignedIn.idle();
        }
        assertEquals("Vacancies: #8", mondaysStatus(binding.revDays));
    }

    private static String mondaysStatus(RecyclerView days) {
        DayViewHolder monday = (DayViewHolder) days.findViewHolderForAdapterPosition(0);
        return monday == null ? null : monday.tvStatus.getText().toString();
    }
}
