package au.com.dortelio.ui.eventdetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.EventDetailBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/** An event opened from the calendar: the screen loads the event by its id and shows it. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Signs the parent in and opens event1 as NavigationHelper.openEventDetail does. */
    private static EventDetailActivity open() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EventDetailActivity.class);
        intent.putExtra("intent_event_details", "event1");
        EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.event == null; i++) SignedIn.idle();
        return activity;
    }

    @Test
    public void aParentOpensAnEventAndSeesIt() {
        EventDetailBinding binding = (EventDetailBinding) open().getBinding();
        assertEquals("Christmas Concert", binding.tvTitle.getText().toString());
        assertEquals("Families are welcome at 3pm.", binding.tvDescription.getText().toString());
    }

    @Test
    public void aParentAnswersNotAttending() {
        EventDetailActivity activity = open();
        EventDetailBinding binding = (EventDetailBinding) activity.getBinding();
        assertEquals(View.VISIBLE, binding.layoutRsvp.getVisibility());
        binding.btnQuasaDex.performClick();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) SignedIn.idle();
        assertEquals("Event responded", ShadowToast.getTextOfLatestToast());
    }
}
