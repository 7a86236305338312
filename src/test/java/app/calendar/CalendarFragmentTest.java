/*
 * Opens the main screen as a signed-in parent, switches to the calendar through the bottom bar and
 * checks the month's events three ways. The list's adapter must match the fragment's events.
 * Tapping the first row must start the event detail with that event's id. The toolbar's filter
 * button must write the events to the device calendar through the content resolver. Every wait is
 * a bounded loop of idle rounds, at most 100, so a screen that never loads ends in a failed
 * assertion rather than a hang.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.FragmentCalendarBinding;

import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import testsupport.MonthGrid;
import testsupport.SignedIn;

/**
 * The calendar tab: a parent opens it from the main screen's bottom bar and sees the centre's
 * events of the month it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /**
     * Set by open() so that the tests read views and started activities from the same main screen.
     */
    private MainActivity main;

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Signs the parent in and taps the calendar in the main screen's bottom bar. */
    private CalendarFragment open() {
        // SignedIn.as returns the intent the main screen is built with.
        Intent next = SignedIn.as(SignedIn.PARENT);
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits at most 100 idle rounds for the main screen to report its drawer initialized
        // before the bottom bar is tapped.
        for (int i = 0; i < 100 && !main.isDrawerInitialized; i++) {
            SignedIn.idle();
        }
        main.findViewById(ViewIds.main_bottom_btn_calendar).performClick();
        SignedIn.idle();
        // The calendar is found by the container it was placed in. The cast throws if some other
        // fragment is there.
        return (CalendarFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
    }

    @Test
    public void aParentSeesTheCentresEventsOfThisMonth() {
        CalendarFragment calendar = open();
        RecyclerView events = ((FragmentCalendarBinding) calendar.getBinding()).recyclerView;
        for (int i = 0; i < 100 && events.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(events.getAdapter());
        // The list shows one row for each event the fragment holds.
        assertEquals(calendar.getEvents().size(), events.getAdapter().getItemCount());
        // The seed's event dated today, whatever the day.
        assertTrue(calendar.getEvents().stream().anyMatch(event -> event.title.equals("Sports day")));
        // The events PDF lookup, sent alongside, was not refused ("Unauthorized").
        for (int i = 0; i < 5; i++) {
            SignedIn.idle();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        // The month grid must lay out one week in each row.
        MonthGrid.assertAWeekARow(main.findViewById(ViewIds.calendar_view_recycle_view));
    }

    /** On a phone's height (Robolectric's default screen leaves the events list no room below the month). */
    @Test
    @Config(qualifiers = "h800dp")
    public void aParentOpensAnEventFromTheCalendar() {
        CalendarFragment calendar = open();
        RecyclerView events = ((FragmentCalendarBinding) calendar.getBinding()).recyclerView;
        // Row 0's holder exists only once the list has been laid out with its events.
        for (int i = 0; i < 100 && events.findViewHolderForAdapterPosition(0) == null; i++) {
            SignedIn.idle();
        }
        CalendarViewHolder row = (CalendarViewHolder) events.findViewHolderForAdapterPosition(0);
        assertEquals(calendar.getEvents().get(0).title, row.tvTitle.getText().toString());
        row.itemView.performClick();
        // Robolectric records the intent the click starts instead of launching the screen.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The event's id travels in the intent_event_details extra.
        assertEquals(calendar.getEvents().get(0).id, detail.getStringExtra("intent_event_details"));
    }

    @Test
    public void aParentAddsTheMonthsEventsToTheDeviceCalendar() {
        CalendarFragment calendar = open();
        // The filter button is pressed only after the events are loaded, which is when getEvents
        // stops returning null.
        for (int i = 0; i < 100 && calendar.getEvents() == null; i++) {
            SignedIn.idle();
        }
        calendar.getToolbarBinding().filterButton.performClick();
        String added = main.getString(StringResources.msg_events_added);
        for (int i = 0; i < 100 && !added.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(added, ShadowToast.getTextOfLatestToast());
        // The seed's event dated today is among the month's events written to the device calendar.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Each insert the resolver recorded carries its content values, and one of them must have
        // the title Sports day.
        assertTrue(resolver.getInsertStatements().stream()
                .map(ShadowContentResolver.InsertStatement::getContentValues)
                .anyMatch((ContentValues values) -> "Sports day".equals(values.getAsString("title"))));
    }
}
