/*
 * Tests the main screen under Robolectric. Each test builds MainActivity from the intent that
 * SignedIn.as returns, then calls SignedIn.idle a bounded number of times before it inspects
 * fragments, views and toasts. Tests that need other server data read the seed, edit its JSON and
 * pass it to Seed.start before signing in, so the edit is in place when the activity starts.
 * Backend.stop runs after every test.
 */
package au.com.dortelio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.setting.SettingFragment;
import app.timeline.HomeFragment;
import app.ui.binding.MenuFragmentBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.admob.BannerAdsFragment;
import au.com.dortelio.ui.menu.MenuFragment;

import backend.Backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Finger;
import testsupport.Seed;
import testsupport.SideMenu;
import testsupport.SignedIn;

/**
 * After login the main screen opens on the home timeline, and its start-up requests (the centre's
 * rooms, the notifications) go through with the signed-in user's session: no error shows, and the
 * banner runs below. Its bottom bar switches screens, and its side menu opens from the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theMainScreenOpensOnTheTimelineForAParent() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Nothing here can be polled for readiness, so this calls SignedIn.idle a fixed thirty
        // times with no early exit.
        for (int i = 0; i < 30; i++) SignedIn.idle();
        assertFalse(main.isFinishing());
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container).getClass());
        // Null means no toast appeared during this test, which is how a failed start-up request
        // would show.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The banner runs below the screen against the ad stand-in, which loads no ad.
        BannerAdsFragment banner = (BannerAdsFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.fragment_banner_ads);
        // The cast throws ClassCastException if some other fragment occupies the banner slot.
        assertEquals(View.VISIBLE, banner.binding.checkBox.getVisibility());
    }

    @Test
    public void theBottomBarSwitchesToTheSettingsAfterTheCalendar() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Stops early once the drawer flag is true. After 100 calls it gives up silently, and the
        // click below then runs on whatever state the screen has reached.
        for (int i = 0; i < 100 && !main.isDrawerInitialized; i++) SignedIn.idle();
        main.findViewById(ViewIds.main_bottom_btn_calendar).performClick();
        for (int i = 0; i < 100 && !main.isDrawerInitialized; i++) SignedIn.idle();
        main.findViewById(ViewIds.main_bottom_btn_setting).performClick();
        // Gives the fragment transaction that the settings click started a fixed ten calls to
        // complete.
        for (int i = 0; i < 10; i++) SignedIn.idle();
        assertEquals(SettingFragment.class, main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container).getClass());
        // This is reference equality: the field must hold the very view that was clicked.
        assertEquals(main.findViewById(ViewIds.main_bottom_btn_setting), main.selectedButtonIcon);
    }

    /** A centre with the logo feature shows its logo above the bottom bar; a tap on it opens the home menu. */
    @Test
    public void aTapOnTheCentresLogoOpensTheHomeMenu() {
        JsonObject seed = Seed.read();
        JsonObject logoFeature = new JsonObject();
        logoFeature.addProperty("feature", "Logo");
        logoFeature.addProperty("sku", "logo");
        // Adds the feature to the first centre in the seed. This throws if that centre has no
        // "features" array.
        seed.getAsJsonArray("centres").get(0).getAsJsonObject().getAsJsonArray("features").add(logoFeature);
        // Starts the backend on the edited seed before sign-in, so the activity's start-up
        // requests see the logo feature.
        Seed.start(seed);
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 100 && !main.isDrawerInitialized; i++) SignedIn.idle();
        Finger.tap(main.findViewById(ViewIds.main_btn_center));
        // The home menu is looked up by its tag, so a dialog shown under another tag would not
        // count.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("HomeMenuDialog"));
    }

    @Test
    public void aParentsSideMenuStoresHerChildrenAndEachItemOpensItsScreen() {
        MainActivity main = SideMenu.open();
        // The children's ids are stored joined by commas, in seed order. The empty default makes a
        // missing key fail the comparison.
        assertEquals("child1,child2", ViewUtils.prefs.getString("pref_child_ids", ""));
        Set<String> opened = new HashSet<>();
        for (Intent screen : SideMenu.tapEach(main)) {
            // An explicit intent is recorded by its package-relative class name, for example
            // ".ui.qip.QIPActivity". An intent with no component is recorded by its data, or
            // "null" if it has none.
            opened.add(screen.getComponent() != null ? screen.getComponent().getShortClassName() : String.valueOf(screen.getData()));
        }
        // containsAll ignores extra screens, and the set merges duplicates. The message lists
        // everything that opened, to help when the test fails.
        assertTrue(opened.toString(), opened.containsAll(Arrays.asList(".ui.childdetail.ChildDetailActivity",
                ".ui.melnonex.MelnoNexActivity", ".ui.excursion.ExcursionActivity", ".ui.curriculum.CurriculumActivity",
                ".ui.library.listing.LibraryActivity", ".ui.documents.list.DocumentActivity", ".ui.alrilia.AlriLiaActivity",
                ".ui.qip.QIPActivity", ".ui.parentnews.ParentNewsActivity")));
    }

    /** At a centre with the loyalty program a parent's side menu shows her points, which open her points page. */
    @Test
    public void aParentsLoyaltyPointsShowInHerSideMenuAndOpenHerPointsPage() {
        JsonObject seed = Seed.read();
        seed.getAsJsonArray("centres").get(0).getAsJsonObject().addProperty("loyaltyprogram", true);
        // Gives the third seeded user the text the menu row should show.
        seed.getAsJsonArray("users").get(2).getAsJsonObject().addProperty("result", "120 points");
        Seed.start(seed);
        MainActivity main = SideMenu.open();
        RecyclerView rows = ((MenuFragmentBinding) ((MenuFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.main_fm_menu)).getBinding()).recyclerView;
        // the whole menu at once, on a tall screen
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The layout pass creates and binds the rows inside the measured area. Without it the
        // RecyclerView has no child views to search.
        rows.layout(0, 0, 1080, 4000);
        ArrayList<View> shown = new ArrayList<>();
        rows.findViewsWithText(shown, "120 points", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must show the points: none means the row is missing, two means it is
        // duplicated.
        assertEquals(1, shown.size());
        Intent points = null;
        for (Intent screen : SideMenu.tapEach(main)) {
            // The points page is recognised only by its web URL extra; the last matching intent is
            // kept.
            if ("https://www.portal.example/?id=parent1&cId=centre1".equals(screen.getStringExtra("intent_web_url"))) points = screen;
        }
        assertNotNull(points);
    }
}
