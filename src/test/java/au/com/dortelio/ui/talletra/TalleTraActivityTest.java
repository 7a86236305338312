/*
 * Opens a parent's casual days and checks the two rows, then cancels each in turn. A row's delete
 * button is tapped, the success toast is awaited, and the backend's list for that kind of day is
 * read back over HTTP and must be empty. The open and row helpers poll with SignedIn.idle(), up to
 * 100 passes, for the adapter and for a bound row. The list's adapter is cast to
 * EventListFragment, whose items hold CasualModel days.
 */
package au.com.dortelio.ui.talletra;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.SwipeListBinding;

import au.com.dortelio.domain.model.CasualModel;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import backend.Backend;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import talletra.EventListFragment;
import talletra.EventViewHolder;

import testsupport.SignedIn;

/** A parent's casual days, opened from the casual bookings: her booked and waitlisted days show. */
@RunWith(RobolectricTestRunner.class)
public class TalleTraActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Booked days come before waitlisted ones; a waitlisted day shows that it is. */
    @Test
    public void aParentSeesHerBookedAndWaitlistedCasualDays() {
        SwipeListView list = open();
        assertEquals(2, list.getAdapter().getItemCount());
        // The expected status is the waitlist string upper-cased with the default locale.
        assertEquals(list.getContext().getString(StringResources.waitlist).toUpperCase(Locale.getDefault()),
                ((EventViewHolder) row(list, 1)).statusView.getText().toString());
    }

    /** The booked day's cancel button cancels it with the centre, the parent and her token. */
    @Test
    public void aParentCancelsHerBookedCasualDay() throws Exception {
        // Position 0 is the booked day, so its removal is checked on the booked list.
        cancels(0, "bookings/booked/");
    }

    /** A waitlisted day is cancelled the same way, and leaves the wait list. */
    @Test
    public void aParentCancelsHerWaitlistedCasualDay() throws Exception {
        // Position 1 is the waitlisted day, so its removal is checked on the wait list.
        cancels(1, "bookings/waitlist/");
    }

    /** Taps the cancel button of the row at position; its day is then gone from the list the path reads. */
    private static void cancels(int position, String path) throws Exception {
        SwipeListView list = open();
        // The day is read before the tap so that its attendanceDate can build the expected toast
        // after the list changes.
        CasualModel day = (CasualModel) ((EventListFragment) list.getAdapter()).items.get(position);
        row(list, position).itemView.findViewById(ViewIds.item_home_btn_delete).performClick();
        // Waits for any toast at all; its text is checked next.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) SignedIn.idle();
        // String.valueOf turns the toast's CharSequence, or null, into a String, so assertEquals
        // compares text rather than object types.
        assertEquals(list.getContext().getString(StringResources.cancel_casual_success, day.attendanceDate),
                String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The path is followed by the session's centre id, user id and token; the returned array
        // must be empty once the day is cancelled.
        assertEquals(0, JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + path + UserSession.getCentreId() + "/" + UserSession.getUserId() + "/" + UserSession.getToken())
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().size());
    }

    /** The list's row at position, once laid out. */
    private static RecyclerView.ViewHolder row(SwipeListView list, int position) {
        // Null after 100 passes if the row was never bound.
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) SignedIn.idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Signs the parent in and opens her casual days once they have loaded. */
    private static SwipeListView open() {
        SignedIn.as(SignedIn.PARENT);
        TalleTraActivity activity = Robolectric.buildActivity(TalleTraActivity.class).setup().get();
        SwipeListView list = ((SwipeListBinding) activity.getBinding()).swipeList;
        // The adapter is set only once the days have loaded; it stays null if they never do.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        return list;
    }
}
