/*
 * Exercises the staff reflections screen, which shows its list and then its detail as fragments in
 * the single ViewIds.activity_container. The list fragment is read first, and after a row tap the
 * same container holds a ReflectionDetailFragment. Rows are awaited with SignedIn.idle for at most
 * 100 rounds. A reflection added straight to the backend over HTTP must appear after a pull, and
 * Backend.stop runs after each test.
 */
package au.com.dortelio.ui.reflections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.reflections2.ReflectionDetailFragment;
import app.reflections2.StaffReflectionsFragment;
import app.resources2.ViewIds;
import app.ui.binding.ReflectionDetailBinding;
import app.ui.binding.SwipeRecyclerBinding2;

import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsActivity;

import backend.Backend;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * Staff reflections: a signed-in staff member opens the list, sees the centre's reflections and
 * opens one, with its reflection.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffReflectionsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theListShowsTheCentresReflectionsAndOpensOne() {
        SignedIn.as(SignedIn.STAFF);
        StaffReflectionsActivity screen = Robolectric.buildActivity(StaffReflectionsActivity.class).setup().get();
        // The fragment is looked up by container id, so the cast fails if another fragment
        // occupies the container.
        StaffReflectionsFragment list = (StaffReflectionsFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        RecyclerView rows = ((SwipeRecyclerBinding2) list.getBinding()).list;
        // Waits both for the adapter and for its first row, because an adapter may be attached
        // before its data arrives.
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        assertTrue(rows.getAdapter() != null);
        // The seed is expected to hold one reflection, and the second test builds on this by
        // expecting 2 after adding one.
        assertEquals(1, rows.getAdapter().getItemCount());

        // A tap on the row opens its detail.
        rows.measure(0, 0);
        // Measuring and laying out the list makes it bind rows; without this,
        // findViewHolderForAdapterPosition(0) returns null.
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // One idle round lets the fragment change started by the tap complete before the container
        // is read again.
        SignedIn.idle();
        ReflectionDetailFragment detail = (ReflectionDetailFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        ReflectionDetailBinding shown = (ReflectionDetailBinding) detail.getBinding();
        // Both texts are the seeded reflection's, read from the detail fragment's binding.
        assertEquals("Outdoor play", shown.reflectionDetailTvTitle.getText().toString());
        assertEquals("The children enjoyed the sandpit.", shown.reflectionDetailTvReflection.getText().toString());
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
        add.setDoOutput(true);
        // Unlike the hazard post, the fields here sit at the top level of the JSON body, together
        // with the signed-in session's token.
        add.getOutputStream().write(("{\"CentreId\": \"centre1\", \"Token\": \"" + UserSession.getToken()
                + "\", \"Title\": \"Music time\", \"Reflection\": \"The drums were a hit.\"}").getBytes(StandardCharsets.UTF_8));
        // A 200 shows the insert happened before the pull, so a later failure points at the
        // reload.
        assertEquals(200, add.getResponseCode());
        Finger.pull(list.list);
        for (int i = 0; i < 100 && list.list.getAdapter().getItemCount() < 2; i++) SignedIn.idle();
        assertEquals(2, list.list.getAdapter().getItemCount());
        // The pull's refreshing indicator must have stopped once the reload finished.
        assertFalse(list.refresh.isRefreshing());
    }
}
