/*
 * Builds the child detail activity for a parent or staff user with a child's id, then waits until
 * the toolbar shows the child's name and the pager has its pages. The tests then drive the menu
 * dialog, the day pages, the parents' row and the back button. They check the intents started, the
 * views filled and whether the screen is finishing. Data written mid-test goes straight to the
 * backend over HTTP through post(). todaysPage then finds today's ChildDailyInfoFragment by its
 * date argument, and the test either refreshes it directly or pulls it, waiting for the new rows.
 * open() is the one place where every screen is built and waited on, apart from the back-button
 * test, which builds its own.
 */
package app.childdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.ViewIds;
import app.timeline.HomeFragment;
import app.ui.util.ViewUtils;
import app.ui.binding.FragmentChildDetailBinding;

import au.com.dortelio.ui.childdetail.ChildDetailActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;

import backend.Backend;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Finger;
import testsupport.SideMenu;
import testsupport.SignedIn;
import testsupport.Timeline;

/**
 * A child's detail screen: opened with the child's id, it shows the child's name and her allergy
 * mark; its menu opens her records under it; her day's page, under the header, shows the day's
 * notes on a pull and her sleep checks; staff tap her parents' row for their contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildDetailActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentOpensHerChildAndSeesTheNameAndHerAllergyMark() {
        ChildDetailFragment fragment = openMia();
        assertEquals("Mia Citizen", fragment.getToolbarBinding().titleText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.imvAllergy.getVisibility());
        assertEquals(View.GONE, fragment.binding.imvMedical.getVisibility());
    }

    @Test
    public void theChildsMenuOpensHerImmunisationRecordUnderHerName() {
        ChildDetailFragment fragment = openMia();
        fragment.binding.imvMore.performClick();
        // One idle round lets the menu dialog come up before its first row is clicked.
        SignedIn.idle();
        fragment.menuDialog.binding.firstText.performClick();
        // Robolectric records the started intent instead of launching the record screen.
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ImmunisationRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Mia Citizen", next.getStringExtra("intent_injury_child_name"));
    }

    @Test
    public void aStaffMemberTapsTheMenusMedicationRecordsRowAndGetsTheChildsRecords() {
        ChildDetailFragment fragment = openMia(SignedIn.STAFF);
        // commit() writes the preference before it returns, so the menu built on the next tap
        // already sees the feature turned on.
        ViewUtils.prefs.edit().putBoolean("PREF_CONFIG_FEATURE_MEDICATION_REPORT", true).commit();
        Finger.tap(fragment.binding.imvMore);
        ArrayList<View> rows = new ArrayList<>();
        // Rows are found by the text they show in the dialog's window, so the test does not depend
        // on which binding field holds the row.
        fragment.menuDialog.requireDialog().getWindow().getDecorView().findViewsWithText(rows, "Medication records", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        Finger.tap(rows.get(0));
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MedicationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The child's id, not her name, is passed under intent_injury_child.
        assertEquals("child1", next.getStringExtra("intent_injury_child"));
    }

    @Test
    public void aStaffMemberTapsTheMenusViewPostsRowAndSeesOnlyTheChildsPosts() {
        ChildDetailFragment fragment = openChild(SignedIn.STAFF, "child3");
        Finger.tap(fragment.binding.imvMore);
        ArrayList<View> rows = new ArrayList<>();
        fragment.menuDialog.requireDialog().getWindow().getDecorView().findViewsWithText(rows, "View posts", View.FIND_VIEWS_WITH_TEXT);
        // The first row that shows the text is the one tapped.
        Finger.tap(rows.get(0));
        // the child's timeline opens on the main screen and lists her posts: Ava is tagged in post1 alone
        HomeFragment home = Timeline.opened(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        assertEquals(List.of("post1"), Timeline.postIds(home));
    }

    @Test
    public void aSleepCheckShowsOnTheChildsDay() throws Exception {
        ChildDetailFragment fragment = openMia(SignedIn.STAFF);
        // a sleep check of Mia, as the sleep check page sends it
        post("tasks/calvotor/updatev2", "{\"calvoTor\": {\"Username\": \"anna.admin@example.com\", \"StaffId\": \"staff1\", \"CentreId\": \"centre1\","
                + " \"ChildId\": \"child1\", \"RoomId\": \"room1\", \"Child\": \"Mia Citizen\", \"Time\": \"\", \"Position\": \"Side\"}}");

        // The refresh makes the page fetch the day again, which picks up the check posted above.
        FragmentChildDetailBinding binding = refreshedToday(fragment);
        // Waits up to 100 idle rounds for the fetched check to add a row.
        for (int i = 0; i < 100 && binding.llSleepList.getChildCount() == 0; i++) SignedIn.idle();
        assertEquals(View.VISIBLE, binding.llSleep.getVisibility());
        assertEquals(1, binding.llSleepList.getChildCount());
        // The row's action text is the Position value that was sent in the check.
        assertEquals("Side", ((TextView) binding.llSleepList.getChildAt(0).findViewById(ViewIds.item_child_detail_action)).getText().toString());
    }

    @Test
    public void aParentOpensHerChildFromTheSideMenuAndPullsHerDayForTodaysNote() throws Exception {
        // SideMenu.screen supplies the intent, in place of the one openChild builds.
        ChildDetailFragment fragment = open(SideMenu.screen(ChildDetailActivity.class));
        assertEquals("Mia Citizen", fragment.getToolbarBinding().titleText.getText().toString());
        // The birth date is shown as month, day and year.
        assertEquals("Mar 14, 2022", fragment.binding.tvDob.getText().toString());
        // The note is posted after the page has loaded, so only the pull below can bring it in.
        post("tasks/notes/add", "{\"note\": {\"CentreId\": \"centre1\", \"ChildId\": \"child1\", \"Staff\": \"Ben Educator\","
                + " \"Notes\": \"Mia painted a rainbow.\", \"MediaUrl\": \"\"}}");

        // her day's page stands under the header with room: a third of the window at least
        FragmentChildDetailBinding day = ChildDailyInfoFragment.getBinding(todaysPage(fragment));
        // Window heights and positions here are in pixels.
        View window = fragment.requireActivity().getWindow().getDecorView();
        int[] at = new int[2];
        day.refreshLayout.getLocationInWindow(at);
        // at[1] is the top of the page within the window. For example, a 1200-pixel window passes
        // while the page starts at 800 or higher, which leaves at least 400 = 1200 / 3 below it.
        assertTrue("the day's page at " + at[1] + " of " + window.getHeight(), window.getHeight() - at[1] >= window.getHeight() / 3);
        // The ScrollView among the refresh layout's children is the view the pull drags; if there
        // are several, the last one is used.
        ScrollView page = null;
        for (int i = 0; i < day.refreshLayout.getChildCount(); i++) {
            if (day.refreshLayout.getChildAt(i) instanceof ScrollView) page = (ScrollView) day.refreshLayout.getChildAt(i);
        }
        // Unlike refreshedToday, which calls onRefresh itself, this reload goes through
        // Finger.pull on the page.
        Finger.pull(page);
        for (int i = 0; i < 100 && day.llNoteList.getChildCount() == 0; i++) SignedIn.idle();
        assertEquals(1, day.llNoteList.getChildCount());
        assertEquals("Mia painted a rainbow.",
                ((TextView) day.llNoteList.getChildAt(0).findViewById(ViewIds.item_child_note_tv_notes)).getText().toString());
    }

    @Test
    public void aStaffMemberTapsTheParentsRowAndSeesTheirContacts() {
        ChildDetailFragment fragment = openMia(SignedIn.STAFF);
        // Waits for tvParents to get a tag, which the test takes as the sign that the parents have
        // loaded, before tapping it.
        for (int i = 0; i < 100 && fragment.binding.tvParents.getTag() == null; i++) SignedIn.idle();
        fragment.binding.tvParents.performClick();
        // The contacts list sits in the latest dialog, the one the tap opened.
        RecyclerView contacts = ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_likes_recycler_view);
        assertEquals(1, contacts.getAdapter().getItemCount());
    }

    @Test
    public void aParentLeavesHerChildsPageWithBack() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChildDetailActivity.class);
        intent.putExtra("intent_child_details", "child1");
        intent.putExtra("bundle_child_from_left_menu", false);
        ActivityController<ChildDetailActivity> screen = Robolectric.buildActivity(ChildDetailActivity.class, intent).setup();
        // A single idle round before pressing back; unlike open(), this test does not wait for the
        // name or the pages.
        SignedIn.idle();
        Finger.tap(((ChildDetailFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag(ChildDetailFragment.class.getName())).getToolbarBinding().leftButton);
        // The back button finishes the activity rather than moving within it.
        assertTrue(screen.get().isFinishing());
        // as the system does with a finished screen: its retained view models are cleared
        screen.pause().stop().destroy();
        assertTrue(screen.get().isDestroyed());
    }

    /** Sends the body to the backend's path, as the screen that writes it does. */
    private static void post(String path, String body) throws Exception {
        // Appends path to the backend's base URL, which is read from the system property.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty(Backend.URL_PROPERTY) + path).openConnection();
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        // The body is written as UTF-8. getResponseCode below completes the request, and any
        // status other than 200 fails the test.
        post.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** The page of Mia's day today, refreshed as a pull does, and its views. */
    private static FragmentChildDetailBinding refreshedToday(ChildDetailFragment fragment) {
        ChildDailyInfoFragment day = todaysPage(fragment);
        // Calling onRefresh directly skips the gesture that Finger.pull makes.
        day.onRefresh();
        return ChildDailyInfoFragment.getBinding(day);
    }

    /** The page of Mia's day today. */
    private static ChildDailyInfoFragment todaysPage(ChildDetailFragment fragment) {
        // Formats today the same way as the pages' detail_child_date argument. Locale.US keeps the
        // digits ASCII whatever the default locale is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        ChildDailyInfoFragment day = null;
        // Every child fragment is scanned. The last page dated today wins, and null is returned if
        // no page is dated today.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            // requireArguments throws for a day page that has no arguments, which fails the test.
            if (page instanceof ChildDailyInfoFragment && today.equals(page.requireArguments().getString("detail_child_date"))) {
                day = (ChildDailyInfoFragment) page;
            }
        }
        return day;
    }

    /** Signs the parent in and opens her child Mia's detail screen, its pages given. */
    private static ChildDetailFragment openMia() {
        return openMia(SignedIn.PARENT);
    }

    /** Signs the given user in and opens Mia's detail screen, its pages given. */
    private static ChildDetailFragment openMia(String who) {
        return openChild(who, "child1");
    }

    /** Signs the given user in and opens the child's detail screen, its pages given. */
    private static ChildDetailFragment openChild(String who, String childId) {
        SignedIn.as(who);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChildDetailActivity.class);
        intent.putExtra("intent_child_details", childId);
        // These are the same two extras the back-button test sets by hand.
        intent.putExtra("bundle_child_from_left_menu", false);
        return open(intent);
    }

    /** Opens the child's detail screen the intent names, its pages given. */
    private static ChildDetailFragment open(Intent intent) {
        ChildDetailActivity activity = Robolectric.buildActivity(ChildDetailActivity.class, intent).setup().get();
        // The screen gives the pager its pages 100 ms after it is laid out.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // The fragment is registered with its class name as the tag.
        ChildDetailFragment fragment = (ChildDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ChildDetailFragment.class.getName());
        // her name shows once her record has loaded, her days once the pager has its pages
        for (int i = 0; i < 100 && (fragment.getToolbarBinding().titleText.getText().length() == 0
                || fragment.getChildFragmentManager().getFragments().isEmpty()); i++) SignedIn.idle();
        return fragment;
    }
}
