/*
 * Walks a parent through her child's injury reports and the staff's view of them. openTheList
 * builds the reports list for child1, waits for its single row, and lays the list out so rows can
 * be clicked. openTheReport signs the parent in, taps that row, and builds the detail activity
 * from the intent it started. The tests read the detail, draw a signature and submit it, check
 * what the backend holds through injury1, which fetches the report over HTTP, and switch to staff
 * to see the report counted as viewed. The status spinner is driven through choose.
 */
package au.com.dortelio.ui.parentincidentreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.ViewIds;
import app.ui.binding.InjuryDetailBinding;
import app.ui.injurydetails.InjuryDetailFragment;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;
import au.com.dortelio.ui.injurylist.IncidentListActivity;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

import testsupport.SignedIn;

/**
 * A child's injury reports, opened from the child's menu: the parent sees the child's reports and
 * a tap opens the report's detail, which shows what happened; her signature on it is stored and
 * its link kept with the report; a report she has opened is listed again, and the staff's
 * list shows it viewed, by her and when; the filter lists the signed or the unsigned reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MelraRioReportsActivityTest {

    /**
     * Stops the backend after each test, passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentOpensHerChildsInjuryReport() {
        InjuryDetailActivity detail = openTheReport();
        // The detail is a fragment in activity_container, so its binding is reached through the
        // fragment manager.
        InjuryDetailFragment shown = (InjuryDetailFragment) detail.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        assertEquals("Graze on the left knee", ((InjuryDetailBinding) shown.binding).tvIncidentCause.getText().toString());
    }

    @Test
    public void aParentSignsTheReportAndTheCentreHoldsHerSignature() throws Exception {
        InjuryDetailActivity detail = openTheReport();
        InjuryDetailBinding binding = (InjuryDetailBinding) ((InjuryDetailFragment) detail.getSupportFragmentManager()
                .findFragmentById(ViewIds.activity_container)).binding;
        // All three events share one timestamp; x is 10 + action × 20, so with DOWN 0, MOVE 2 and
        // UP 1 the stroke runs through x 10, 50 and 30 at y 10.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            binding.parentalSign.getSignaturePad().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10 + action * 20, 10, 0));
        }
        binding.edtParent.setText("Carla Citizen");
        // Position 2 of the acknowledgement selector is picked before the toolbar's right button
        // submits.
        binding.selectorParentAck.setSelection(2);
        detail.getToolbarBinding().rightButton.performClick();

        String signature = "";
        // Reads the report's parentsignature from the backend on each pass and stops once it is
        // non-empty.
        for (int i = 0; i < 100 && signature.isEmpty(); i++) {
            SignedIn.idle();
            signature = injury1().get("parentsignature").getAsString();
        }
        // The message argument shows the stored value if it is not a storage link.
        assertTrue(signature, signature.startsWith("https://storage.googleapis.com/"));
        // Opened again, the report shows the day she signed it.
        InjuryDetailBinding again = (InjuryDetailBinding) ((InjuryDetailFragment) openTheReport().getSupportFragmentManager()
                .findFragmentById(ViewIds.activity_container)).binding;
        String signedOn = again.tvParentDate.getText().toString();
        // Only the start is compared, yyyy/MM/dd in the device locale, so any time after the date
        // is accepted.
        assertTrue(signedOn, signedOn.startsWith(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date())));
    }

    @Test
    public void aReportSheHasOpenedIsListedAgainAndTheStaffSeeItViewed() throws Exception {
        openTheReport();
        // Waits until the backend's report has a viewed array, which opening it records.
        for (int i = 0; i < 100 && injury1().getAsJsonArray("viewed") == null; i++) SignedIn.idle();
        // The list must still show its one report after she opened it; openTheList asserts the
        // count.
        openTheList();

        SignedIn.as(SignedIn.STAFF);
        RecyclerView reports = Robolectric.buildActivity(IncidentListActivity.class).setup().get().getBinding().recyclerView;
        for (int i = 0; i < 100 && reports.getAdapter() == null; i++) SignedIn.idle();
        // Measure and layout create the rows' view holders, so the first row's views can be read.
        reports.measure(0, 0);
        reports.layout(0, 0, 1080, 1920);
        TextView viewed = reports.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.item_incident_list_tv_viewed);
        assertEquals("1", viewed.getText().toString());
        // The row names who viewed it last, and when: Carla, today.
        String lastView = ((TextView) reports.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.item_incident_list_tv_last_view))
                .getText().toString();
        String today = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date());
        // startsWith leaves room for the time that follows the date.
        assertTrue(lastView, lastView.startsWith("Last viewed by Carla Citizen " + today + " "));
    }

    @Test
    public void theFilterListsTheSignedOrUnsignedReportsAsItsChoicesSay() {
        SignedIn.as(SignedIn.PARENT);
        MelraRioReportsActivity activity = openTheList();
        RecyclerView list = activity.getBinding().melraRioReportsRv;
        // Signed lists none and Unsigned lists the one report, since the report is not signed in
        // this test.
        choose(activity.getBinding().melraRioReportsStatusSpn, "Signed");
        assertEquals(0, list.getAdapter().getItemCount());
        choose(activity.getBinding().melraRioReportsStatusSpn, "Unsigned");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Signs the parent in, opens her child's injury reports and taps the first into its detail. */
    private static InjuryDetailActivity openTheReport() {
        SignedIn.as(SignedIn.PARENT);
        MelraRioReportsActivity activity = openTheList();
        RecyclerView list = activity.getBinding().melraRioReportsRv;
        // Clicking the first row must start the detail activity with an InjuryModel parcelable
        // whose id is injury1.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InjuryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("injury1", ((InjuryModel) next.getParcelableExtra("intent_injury_detail")).id);

        InjuryDetailActivity detail = Robolectric.buildActivity(InjuryDetailActivity.class, next).setup().get();
        SignedIn.idle();
        return detail;
    }

    /** Opens Mia's injury reports, as her menu does, once her one report is listed and laid out. */
    private static MelraRioReportsActivity openTheList() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MelraRioReportsActivity.class);
        intent.putExtra("intent_injury_child", "child1");
        intent.putExtra("intent_injury_child_name", "Mia Citizen");
        MelraRioReportsActivity activity = Robolectric.buildActivity(MelraRioReportsActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().melraRioReportsRv;
        // Waits while the adapter is missing or still empty, then requires exactly one row.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Without a measure and layout the list has no view holders, and callers could not click
        // position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** Picks the filter's choice of that label. */
    private static void choose(Spinner filter, String label) {
        // Every position whose text equals the label is selected, so with duplicates the last one
        // wins; with no match the selection stays as it was, and one idle pass follows either way.
        for (int position = 0; position < filter.getCount(); position++) {
            if (label.equals(filter.getItemAtPosition(position).toString())) filter.setSelection(position);
        }
        SignedIn.idle();
    }

    /** The centre's injury report injury1, as the backend holds it. */
    private static JsonObject injury1() throws Exception {
        // Builds the report's path from centre1, the session's user id and token, and injury1, and
        // returns the first object of the returned array.
        return JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "tasks/galneza/get/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/injury1")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
    }
}
