package au.com.dortelio.ui.talletra;

import static org.junit.Assert.assertEquals;

import app.ui.binding.SwipeListBinding;

import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** A parent's casual days, opened from the casual bookings: her booked and waitlisted days show. */
@RunWith(RobolectricTestRunner.class)
public class TalleTraActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesHerWaitlistedCasualDay() {
        SignedIn.as(SignedIn.PARENT);
        TalleTraActivity activity = Robolectric.buildActivity(TalleTraActivity.class).setup().get();
        SwipeListView list = ((SwipeListBinding) activity.getBinding()).swipeList;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
