/*
 * Exercises the home timeline end to end against the local backend: signing in, laying out rows,
 * likes, the info dialog, paging, the post menu's delete, pin, mute and feedback items, and the
 * filter popup and search. signedInHome waits until the list's adapter has caught up with the
 * fragment's timeline before returning. laidOut forces a measure and layout so that row() and
 * shownPosts see bound PostViews. Staff begin on their day's tasks and must close them to reach
 * the timeline, so their path builds a second MainActivity.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.intent.PostFeedbackViewHolder;
import app.resources2.ViewIds;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.EditTextRowBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.ListTitleBinding;

import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity;
import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity;
import au.com.dortelio.ui.view.postview.PostView;

import backend.Backend;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.MorePosts;
import testsupport.SignedIn;

/**
 * The home timeline: after signing in, the main screen opens on the timeline, which loads the
 * centre's posts from the backend and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void stopBackend() {
        // Stops the backend after each test.
        Backend.stop();
    }

    private static HomeFragment home(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        }
        return null;
    }

    /** A parent signs in; the main screen opens on the timeline, which loads its first page. */
    private static HomeFragment signedInHome() {
        return signedInHome(SignedIn.PARENT);
    }

    private static HomeFragment signedInHome(String email) {
        Intent main = SignedIn.as(email);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        if (!email.equals(SignedIn.PARENT)) {
            // Staff start on the day's tasks; closing them goes on to the main screen's timeline.
            BaseBindingFragment tasks = (BaseBindingFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
            // The tasks' toolbar right button leads on to the timeline, which opens as a new
            // MainActivity.
            tasks.getToolbarBinding().rightButton.performClick();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                SignedIn.idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        }
        HomeFragment home = home(activity);
        // the page is shown once the list's differ has handed the posts to its rows
        for (int i = 0; i < 100 && (home == null || home.cachedPosts == null || home.adapter.getItemCount() < home.timelines.size()); i++) {
            SignedIn.idle();
            home = home(activity);
        }
        assertNotNull(home);
        return home;
    }

    /** The timeline's list, laid out as on a phone screen of this height, so its rows are bound. */
    private static RecyclerView laidOut(HomeFragment home, int height) {
        RecyclerView list = ((HomeFragmentBinding) home.binding).recyclerView;
        // Exact specs of 1080 by the given height, so every row that fits is bound; 4000 fits both
        // seeded posts and the greeting card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    @Test
    public void aParentSeesTheCentresPosts() {
        HomeFragment home = signedInHome();
        assertEquals(2, home.cachedPosts.size());
        // on a phone's screen the toolbar keeps its height and the list gets the room below it
        View screen = home.requireView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // 1920 / 4 = 480 pixels is the toolbar's upper limit, leaving the rest of the screen to
        // the list.
        assertTrue(home.getToolbarBinding().getRoot().getHeight() < 1920 / 4);
        RecyclerView list = laidOut(home, 4000);
        // Each post (and, by day, the greeting card above them) is shown as a row.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        // Each post names who posted it: post1 is Ben's.
        View poster = row(list, post -> post.id.equals("post1")).findViewById(ViewIds.view_post_txt_username);
        assertEquals("Ben Educator", ((TextView) poster).getText().toString());
        // and shows its text below the name.
        ViewGroup text = row(list, post -> post.id.equals("post1")).findViewById(ViewIds.view_post_ll_post);
        assertTrue(text.isShown() && text.getHeight() > 0);
        assertEquals("The Koalas painted leaves in the garden today.", ((TextView) text.getChildAt(0)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // The seed's two posts and twenty more: the timeline asks for 20 a page.
        MorePosts.start(20);

        HomeFragment home = signedInHome();
        // The extra posts take the first page to its limit of 20, so a second page is requested.
        assertEquals(20, home.cachedPosts.size());
        RecyclerView list = laidOut(home, 1920);
        int shown = list.getAdapter().getItemCount();
        // Scrolling far past the end reaches the last row, which asks for the next page.
        list.scrollBy(0, 1_000_000);
        for (int i = 0; i < 100 && home.cachedPosts.size() == 20; i++) SignedIn.idle();
        // A second request for the same page would land in this time.
        for (int i = 0; i < 5; i++) SignedIn.idle();
        // 20 + 2: the seed's two posts make up the second page.
        assertEquals(22, home.cachedPosts.size());
        // The second page's two posts are added below the first page's rows.
        assertEquals(shown + 2, list.getAdapter().getItemCount());
    }

    /** The first row showing a post that matches, or null. */
    private static PostView row(RecyclerView list, java.util.function.Predicate<PostModel> wanted) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only post rows have the options button; other rows return null, and the climb below
            // does nothing for them.
            View child = list.getChildAt(i).findViewById(ViewIds.view_post_imv_options);
            // Climbs from the options button to the PostView around it, stopping where the parent
            // is no longer a View.
            for (View up = child; up != null && up.getParent() instanceof View; up = (View) up.getParent()) {
                if (up instanceof PostView && wanted.test(((PostView) up).getPost())) return (PostView) up;
            }
        }
        return null;
    }

    @Test
    public void aParentLikesAPost() {
        HomeFragment home = signedInHome();
        RecyclerView list = laidOut(home, 4000);
        // A post with no likes yet, so a successful like shows as "1".
        PostView row = row(list, post -> post.likes == 0);
        assertNotNull(row);
        String postId = row.getPost().id;
        row.getBinding().viewPostTvLikes.performClick();
        boolean liked = false;
        for (int i = 0; i < 100 && !liked; i++) {
            SignedIn.idle();
            // Each round lays the list out again, because a rebound row may be a different view.
            laidOut(home, 4000);
            PostView shown = row(list, post -> post.id.equals(postId));
            liked = shown != null && "1".equals(shown.getBinding().viewPostTvLikes.getText().toString());
        }
        assertTrue(liked);
        // The timeline still shows the centre's two posts.
        assertEquals(2, home.cachedPosts.size());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theInfoOfALikedPostIsShownAndThePostStays() {
        // An admin, who may delete posts.
        HomeFragment home = signedInHome(SignedIn.STAFF);
        // On a tall screen the liked post's info button shows without scrolling.
        PostView row = row(laidOut(home, 1200), post -> post.likes > 0);
        // The dialog shown before the tap is kept, so the wait can tell when a new one appears.
        Dialog before = ShadowDialog.getLatestDialog();
        Finger.tap(row.getBinding().viewPostBtnInfo);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) SignedIn.idle();
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Reloaded from the backend, the timeline still lists both posts.
        home.onRefresh();
        for (int i = 0; i < 10; i++) SignedIn.idle();
        assertEquals(2, home.cachedPosts.size());
    }

    /** Opens the menu of the timeline's first unpinned post and picks the item; returns that post's id. */
    private static String chooseOnUnpinnedPost(HomeFragment home, int item) {
        // Pinned posts are skipped, so delete, pin and mute each act on a post that isn't pinned.
        PostView row = row(laidOut(home, 4000), post -> !post.isPinned());
        assertNotNull(row);
        row.getBinding().viewPostImvOptions.performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's listener is called directly with the item looked up by id, with no menu
        // shown.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(item));
        return row.getPost().id;
    }

    @Test
    public void anAdminDeletesAPostFromItsMenu() {
        HomeFragment home = signedInHome(SignedIn.STAFF);
        // Delete, then OK in the confirmation
        String postId = chooseOnUnpinnedPost(home, ViewIds.home_timeline_option_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the list to change from two posts before checking which one is left.
        for (int i = 0; i < 100 && home.cachedPosts.size() == 2; i++) SignedIn.idle();
        assertEquals(1, home.cachedPosts.size());
        assertNotEquals(postId, ((PostModel) home.cachedPosts.get(0)).id);
        assertEquals("Post deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdminPinsAPostFromItsMenu() {
        HomeFragment home = signedInHome(SignedIn.STAFF);
        String postId = chooseOnUnpinnedPost(home, ViewIds.home_timeline_option_pin);
        for (int i = 0; i < 100 && !"Post pinned".equals(ShadowToast.getTextOfLatestToast()); i++) SignedIn.idle();
        assertEquals("Post pinned", ShadowToast.getTextOfLatestToast());
        // The timeline reloads and the post now comes back pinned.
        boolean pinned = false;
        for (int i = 0; i < 100 && !pinned; i++) {
            SignedIn.idle();
            // |= keeps a match found in any earlier round.
            for (Object post : home.cachedPosts) pinned |= postId.equals(((PostModel) post).id) && ((PostModel) post).isPinned();
        }
        assertTrue(pinned);
    }

    @Test
    public void aParentMutesAPostFromItsMenu() throws Exception {
        HomeFragment home = signedInHome();
        String postId = chooseOnUnpinnedPost(home, ViewIds.home_timeline_option_mute);
        for (int i = 0; i < 100 && !"Post muted".equals(ShadowToast.getTextOfLatestToast()); i++) SignedIn.idle();
        assertEquals("Post muted", ShadowToast.getTextOfLatestToast());
        // The backend now holds the parent among those who muted the post.
        URL post = new URL(System.getProperty(Backend.URL_PROPERTY) + "media/getdetails/" + postId + "/centre1/"
                + UserSession.getUserId() + "/" + UserSession.getToken());
        assertTrue(JsonParser.parseReader(new InputStreamReader(post.openStream(), StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonArray("mutedby").contains(new JsonPrimitive(UserSession.getUserId())));
    }

    @Test
    public void feedbackGivenOnAPostIsListedFromItsMenu() {
        HomeFragment home = signedInHome(SignedIn.STAFF);
        MainActivity main = (MainActivity) home.requireActivity();
        // The post has no feedback yet, so this menu item starts the add screen.
        String postId = chooseOnUnpinnedPost(home, ViewIds.home_timeline_option_provide_feedback);
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddPostFeedbackActivity.class.getName(), add.getComponent().getClassName());
        AddPostFeedbackActivity addScreen = Robolectric.buildActivity(AddPostFeedbackActivity.class, add).setup().get();
        ((EditTextRowBinding) addScreen.getBinding()).editText.setText("Great observation notes");
        // The toolbar's right button sends the feedback; the alert dialog that follows marks that
        // the send has finished.
        addScreen.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) SignedIn.idle();

        // Back on the timeline, pulled to refresh, the post's menu now lists the feedback given.
        home.onRefresh();
        // Polls until the refreshed post carries feedback; until then the menu would still open
        // the add screen.
        for (int i = 0; i < 100 && row(laidOut(home, 4000), post -> post.id.equals(postId) && !post.getFeedback().isEmpty()) == null; i++) {
            SignedIn.idle();
        }
        // The same menu item now opens the feedback list, and it is still the same post.
        assertEquals(postId, chooseOnUnpinnedPost(home, ViewIds.home_timeline_option_provide_feedback));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(PostFeedbacksActivity.class.getName(), list.getComponent().getClassName());
        PostFeedbacksActivity listScreen = Robolectric.buildActivity(PostFeedbacksActivity.class, list).setup().get();
        RecyclerView rows = ((ListTitleBinding) listScreen.getBinding()).list;
        // Zero specs are UNSPECIFIED, so the list measures to its content before the layout below.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Great observation notes", ((PostFeedbackViewHolder) rows.findViewHolderForAdapterPosition(0)).feedbackText.getText().toString());
    }

    /** The texts of the posts the timeline's rows show, top to bottom. */
    private static List<String> shownPosts(HomeFragment home) {
        RecyclerView list = laidOut(home, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(ViewIds.view_post_ll_post);
            // Rows without the post text, such as the greeting card, are skipped.
            if (text != null) shown.add(((TextView) ((ViewGroup) text).getChildAt(0)).getText().toString());
        }
        return shown;
    }

    /** Taps the filter row's down button once the rooms have loaded and returns the rows the popup shows. */
    private static List<View> openFilter(HomeFragment home) {
        // The popup is created only after the rooms load; tapping before then would leave nothing
        // to show.
        for (int i = 0; i < 100 && home.roomPopup == null; i++) SignedIn.idle();
        Finger.tap(home.requireView().findViewById(ViewIds.fragment_home_imv_down));
        PopupWindow popup = home.roomPopup;
        assertTrue(popup.isShowing());
        ViewGroup entries = popup.getContentView().findViewById(ViewIds.popup_home_rev_filter);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) shown.add(entries.getChildAt(i));
        return shown;
    }

    /** The popup's row that reads the words. */
    private static View entry(List<View> entries, String words) {
        for (View entry : entries) if (((TextView) entry).getText().toString().equals(words)) return entry;
        // A missing entry fails the test with the words that were being looked for.
        throw new AssertionError("no entry " + words);
    }

    /** Waits for the timeline to show just these posts, then reads them and the page's title. */
    private static void shows(HomeFragment home, String title, String... posts) {
        // Polls until the shown texts match exactly and in order, then asserts so that a mismatch
        // reports both lists.
        for (int i = 0; i < 100 && !shownPosts(home).equals(Arrays.asList(posts)); i++) SignedIn.idle();
        assertEquals(Arrays.asList(posts), shownPosts(home));
        // The title follows the chosen filter, and "All" shows it as "Time line".
        assertEquals(title, ((HomeFragmentBinding) home.binding).filterText.getText().toString());
    }

    @Test
    public void aStaffMemberFiltersAndSearchesTheTimeline() {
        HomeFragment home = signedInHome(SignedIn.STAFF);
        String painting = "The Koalas painted leaves in the garden today.";
        String welcome = "A warm welcome to all our families.";
        List<View> entries = openFilter(home);
        List<String> words = new ArrayList<>();
        for (View entry : entries) words.add(((TextView) entry).getText().toString());
        // The popup's eight entries in order: the fixed filters, then the centre's rooms, then
        // Popular and Parent posts.
        assertEquals(Arrays.asList("All", "My posts", "Approval needed", "Announcements", "Possums", "Koalas", "Popular", "Parent posts"), words);

        // Koalas lists the post tagging its children, Announcements the announcement, All both.
        Finger.tap(entry(entries, "Koalas"));
        shows(home, "Koalas", painting);
        Finger.tap(entry(openFilter(home), "Announcements"));
        shows(home, "Announcements", welcome);
        Finger.tap(entry(openFilter(home), "All"));
        shows(home, "Time line", painting, welcome);

        // A word typed into the search and Done lists the posts holding it.
        EditText search = ((HomeFragmentBinding) home.binding).searchView.getSearchView();
        search.setText("garden");
        // The search runs on the Done action, not on each change to the text.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shows(home, "Time line", painting);
    }
}
