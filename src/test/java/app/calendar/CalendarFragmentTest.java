package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.ui.binding.FragmentCalendarBinding;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The calendar tab: a parent opens it from the main screen's bottom bar and sees the centre's
 * events of the month it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheCentresEventsOfThisMonth() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 100 && !main.isDrawerInitialized; i++) {
            SignedIn.idle();
        }
        main.findViewById(ViewIds.main_bottom_btn_calendar).performClick();
        SignedIn.idle();
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        RecyclerView events = ((FragmentCalendarBinding) calendar.getBinding()).recyclerView;
        for (int i = 0; i < 100 && events.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(events.getAdapter());
        assertEquals(calendar.getEvents().size(), events.getAdapter().getItemCount());
        // The seed's event dated today, whatever the day.
        assertTrue(calendar.getEvents().stream().anyMatch(event -> event.title.equals("Sports day")));
        // The events PDF lookup, sent alongside, was not refused ("Unauthorized").
        for (int i = 0; i < 5; i++) {
            SignedIn.idle();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
