/*
 * Robolectric tests drive the staff reflections screen through the list fragment and the detail
 * fragment that replaces it in the same container. Each test signs in as staff, builds the
 * activity with setup, then idles in a bounded loop until the list's adapter holds rows, because
 * the rows arrive only after background work. A row is tapped only after a forced measure and
 * layout, then the container is read again to reach the detail fragment. One test edits the seed
 * data and passes it to Seed.start before signing in; another posts a new reflection over HTTP and
 * then pulls to refresh.
 */
package au.com.dortelio.ui.reflections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reflections2.ReflectionDetailFragment;
import app.reflections2.StaffReflectionsFragment;
import app.resources2.ViewIds;
import app.ui.binding.ReflectionDetailBinding;
import app.ui.binding.SwipeRecyclerBinding2;

import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsActivity;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import session.UserSession;

import testsupport.Finger;
import testsupport.Seed;
import testsupport.SignedIn;

/**
 * Staff reflections: a signed-in staff member opens the list, sees the centre's reflections and
 * opens one, with its reflection.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffReflectionsActivityTest {

    /**
     * Stops the backend after every test, passing or failing, so the next test does not share it.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theListShowsTheCentresReflectionsAndOpensOne() {
        SignedIn.as(SignedIn.STAFF);
        // setup() takes the activity through create, start and resume, so its fragment is attached
        // before the container is read.
        StaffReflectionsActivity screen = Robolectric.buildActivity(StaffReflectionsActivity.class).setup().get();
        // At this point the container holds the list fragment; if it held another fragment the
        // cast would throw ClassCastException.
        StaffReflectionsFragment list = (StaffReflectionsFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        RecyclerView rows = ((SwipeRecyclerBinding2) list.getBinding()).list;
        // Polls at most 100 idle passes and stops once an adapter exists with at least one row, so
        // a slow load fails at the asserts below instead of hanging.
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        assertTrue(rows.getAdapter() != null);
        // The default data holds exactly one reflection for the centre.
        assertEquals(1, rows.getAdapter().getItemCount());

        // A tap on the row opens its detail.
        rows.measure(0, 0);
        // Without measure and layout the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition(0) would return null; 480 by 800 gives room for row 0.
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Lets the click's fragment change run before the container is read again.
        SignedIn.idle();
        // The same container id now holds the detail fragment that replaced the list.
        ReflectionDetailFragment detail = (ReflectionDetailFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        ReflectionDetailBinding shown = (ReflectionDetailBinding) detail.getBinding();
        assertEquals("Outdoor play", shown.reflectionDetailTvTitle.getText().toString());
        assertEquals("The children enjoyed the sandpit.", shown.reflectionDetailTvReflection.getText().toString());
    }

    /** A reflection tagged with two learning outcomes lists both under the learning section of its detail. */
    @Test
    public void theDetailListsEachTaggedOutcomeUnderItsSection() {
        JsonObject seed = Seed.read();
        JsonArray outcomes = new JsonArray();
        outcomes.add("Children feel safe, secure and supported");
        outcomes.add("Children develop their emerging autonomy");
        // The outcomes go on the first reflection, which is the row tapped below.
        seed.getAsJsonArray("reflections").get(0).getAsJsonObject().add("learningoutcomes", outcomes);
        Seed.start(seed);
        SignedIn.as(SignedIn.STAFF);
        StaffReflectionsActivity screen = Robolectric.buildActivity(StaffReflectionsActivity.class).setup().get();
        RecyclerView rows = ((SwipeRecyclerBinding2) ((StaffReflectionsFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.activity_container)).getBinding()).list;
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) SignedIn.idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        ReflectionDetailFragment detail = (ReflectionDetailFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        RecyclerView sections = ((ReflectionDetailBinding) detail.getBinding()).sectionList;
        // Waits up to 20 steps of 100 ms, two seconds of main looper time, for the section adapter
        // to be set.
        for (int i = 0; i < 20 && sections.getAdapter() == null; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        sections.measure(0, 0);
        sections.layout(0, 0, 480, 800);
        // the section's title, then its two outcomes
        assertEquals(3, sections.getAdapter().getItemCount());
        // Positions 1 and 2 follow the section title at 0, in the order the outcomes were added to
        // the array.
        assertEquals("Children feel safe, secure and supported",
                ((TextView) sections.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.item_timeline_info_tv_outcome)).getText().toString());
        assertEquals("Children develop their emerging autonomy",
                ((TextView) sections.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.item_timeline_info_tv_outcome)).getText().toString());
    }

    @Test
    public void aReflectionAddedMeanwhileShowsAfterAPull() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        StaffReflectionsActivity screen = Robolectric.buildActivity(StaffReflectionsActivity.class).setup().get();
        SwipeRecyclerBinding2 list = (SwipeRecyclerBinding2) ((StaffReflectionsFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.activity_container)).getBinding();
        for (int i = 0; i < 100 && (list.list.getAdapter() == null || list.list.getAdapter().getItemCount() == 0); i++) SignedIn.idle();
        // a tap on the blank area below the reflection
        Finger.tap(list.refresh);
        // another educator adds one meanwhile
        HttpURLConnection add = (HttpURLConnection) new URL(System.getProperty(Backend.URL_PROPERTY) + "staff/reflection/add").openConnection();
        // setDoOutput(true) lets getOutputStream send a body, which turns the default GET into a
        // POST.
        add.setDoOutput(true);
        // The token comes from the current session, so the request is made as the signed-in staff
        // member.
        add.getOutputStream().write(("{\"CentreId\": \"centre1\", \"Token\": \"" + UserSession.getToken()
                + "\", \"Title\": \"Music time\", \"Reflection\": \"The drums were a hit.\"}").getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply, so the reflection exists on
        // the backend before the pull.
        assertEquals(200, add.getResponseCode());
        Finger.pull(list.list);
        // Polls at most 100 idle passes until the refreshed list reaches two rows.
        for (int i = 0; i < 100 && list.list.getAdapter().getItemCount() < 2; i++) SignedIn.idle();
        assertEquals(2, list.list.getAdapter().getItemCount());
        // Once the refresh completes, the spinner must be turned off.
        assertFalse(list.refresh.isRefreshing());
    }
}
