/*
 * Drives the hazard screens under Robolectric as a signed-in staff member: the list activity, the
 * add form and the details screen. Each is built with Robolectric.buildActivity and checked
 * through its binding. Every test calls SignedIn.as first, and the JSON posted later reads
 * UserSession's token, so sign-in has to come before it. Asynchronous work is awaited by loops
 * that call SignedIn.idle at most 100 times before the assertion, so a load that never arrives
 * fails instead of hanging. Saved results are confirmed by opening a fresh ElteRexActivity and
 * reading its first adapter item.
 */
package au.com.dortelio.ui.ralbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.ActivityElteRexAddBinding;

import au.com.dortelio.domain.model.HazardModel;

import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;
import au.com.dortelio.ui.torrinia.TorriNiaActivity;

import backend.Backend;

import databinding.ActivityHazardLogDetailsBinding;
import databinding.HazardLogBinding;
import databinding.ToolbarBinding;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The hazard log: staff open it from the reports, see the centre's hazards and log a new one;
 * opened as the checklist screen of certain staff, it offers a log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class ElteRexActivityTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheCentresHazards() {
        SignedIn.as(SignedIn.STAFF);
        RecyclerView list = hazardList(Robolectric.buildActivity(ElteRexActivity.class).setup().get());
        // The seed is expected to hold exactly one hazard for the centre, and the pull test builds
        // on this by waiting for a count of 2 after adding one.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aHazardLoggedMeanwhileShowsAfterAPull() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        ElteRexActivity log = Robolectric.buildActivity(ElteRexActivity.class).setup().get();
        RecyclerView list = hazardList(log);
        // a tap on the blank area below the hazard
        Finger.tap(((HazardLogBinding) log.getBinding()).refreshLayout);
        // another educator logs one meanwhile, as ElteRexAddActivity sends it
        HttpURLConnection add = (HttpURLConnection) new URL(System.getProperty(Backend.URL_PROPERTY) + "centre/elterex/add").openConnection();
        add.setDoOutput(true);
        add.getOutputStream().write(("{\"log\": {\"CentreId\": \"centre1\", \"Centre\": \"Sample Childcare Centre\", \"Token\": \""
                + UserSession.getToken() + "\", \"PriorityLevel\": 2, \"Issue\": \"Broken tap\", \"DueDate\": \"2026-12-22\"}}")
                .getBytes(StandardCharsets.UTF_8));
        // A 200 here shows the backend took the hazard before the pull, so a later failure points
        // at the reload rather than the insert.
        assertEquals(200, add.getResponseCode());
        Finger.pull(list);
        // Polls until a second item appears, for at most 100 rounds; the assertion below then
        // reports the count actually reached.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) SignedIn.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The pull's spinner must have stopped once the reload finished.
        assertFalse(((HazardLogBinding) log.getBinding()).refreshLayout.isRefreshing());
    }

    @Test
    public void staffLogAHazard() {
        SignedIn.as(SignedIn.STAFF);
        ElteRexAddActivity activity = Robolectric.buildActivity(ElteRexAddActivity.class).setup().get();
        ActivityElteRexAddBinding binding = (ActivityElteRexAddBinding) activity.getBinding();
        binding.elteRexAddEdtIssue.setText("Broken tap");
        binding.elteRexAddEdtDate.setText("2026-12-22");
        binding.elteRexAddEdtLocation.setText("Bathroom");
        binding.elteRexAddEdtComment.setText("It drips all night");
        // Index 3 of the priority spinner is expected back as priority 4 when the saved hazard is
        // read below.
        binding.elteRexAddSpnPriority.setSelection(3);
        // Tag staff, tapped as a finger does once the form is scrolled to it, opens the staff list
        View tagStaff = binding.elteRexAddRlStaff;
        // Without this scroll request, the row might not be on screen when Finger.tap is called.
        tagStaff.requestRectangleOnScreen(new Rect(0, 0, tagStaff.getWidth(), tagStaff.getHeight()), true);
        SignedIn.idle();
        Finger.tap(tagStaff);
        // Only the started intent is checked; the staff list never runs, so no staff are tagged
        // before the toolbar's right button submits.
        assertEquals(TorriNiaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ToolbarBinding) activity.getToolbarBinding()).rightButton.performClick();
        // Waits for the form to finish; the test then expects a toast and RESULT_OK once the save
        // has returned.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();
        assertEquals("Hazard log added", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A fresh list activity reloads from the backend, so the fields read below are what was
        // stored, not what the form still holds.
        HazardModel added = firstHazard(Robolectric.buildActivity(ElteRexActivity.class).setup().get());
        assertEquals("Broken tap", added.issue);
        assertEquals(4, added.priority);
        assertEquals("It drips all night", added.description);
    }

    @Test
    public void staffPutAProgressNoteOnAHazard() {
        SignedIn.as(SignedIn.STAFF);
        ElteRexActivity log = Robolectric.buildActivity(ElteRexActivity.class).setup().get();
        RecyclerView list = hazardList(log);
        // A RecyclerView creates view holders only after it is measured and laid out; without
        // these two calls, findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(log).getNextStartedActivity();
        // The details activity is built from the intent that the list started, so it receives
        // whatever extras the tapped row put there.
        ElteRexDetailsActivity details = Robolectric.buildActivity(ElteRexDetailsActivity.class, next).setup().get();
        ActivityHazardLogDetailsBinding binding = (ActivityHazardLogDetailsBinding) details.getBinding();
        // The seed's one hazard is expected to carry this title.
        assertEquals("Loose fence panel", binding.hazardDetailTvTitle.getText().toString());
        binding.hazardRbStatusInProgress.performClick();
        binding.hazardDetailEdtProgressNotes.setText("Panel screwed back, new post ordered");
        binding.hazardBtnSubmit.performClick();
        for (int i = 0; i < 100 && !details.isFinishing(); i++) SignedIn.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        HazardModel updated = firstHazard(Robolectric.buildActivity(ElteRexActivity.class).setup().get());
        assertEquals("Panel screwed back, new post ordered", updated.progressNotes);
        // The chosen radio button is expected to be saved as this status text.
        assertEquals("In progress", updated.status);
    }

    @Test
    public void asTheChecklistScreenItsLogOutButtonAsksToLogOut() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ElteRexActivity.class);
        // This boolean extra switches the list into the checklist mode, where btnLogOut is shown.
        intent.putExtra("intent_check_list_certain_staff", true);
        ElteRexActivity activity = Robolectric.buildActivity(ElteRexActivity.class, intent).setup().get();
        HazardLogBinding binding = (HazardLogBinding) activity.getBinding();
        assertEquals(View.VISIBLE, binding.btnLogOut.getVisibility());
        binding.btnLogOut.performClick();
        // The tap is expected to raise a dialog rather than log out at once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The hazard log's list once it has its adapter. */
    private static RecyclerView hazardList(ElteRexActivity activity) {
        RecyclerView list = ((HazardLogBinding) activity.getBinding()).recyclerView;
        // The adapter is set only after loading, so the list is polled for it; firstHazard depends
        // on this wait as well.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertNotNull(list.getAdapter());
        return list;
    }

    /** The newest hazard the log shows. */
    private static HazardModel firstHazard(ElteRexActivity activity) {
        // Throws IndexOutOfBoundsException when the log is empty, and ClassCastException if the
        // first item is not a HazardModel.
        return (HazardModel) ((MultiTypeAdapter) hazardList(activity).getAdapter()).items.get(0);
    }
}
