package au.com.dortelio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.setting.SettingFragment;
import app.timeline.HomeFragment;
import app.ui.binding.MenuFragmentBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.menu.MenuFragment;

import backend.Backend;

import databinding.ActivityMainBinding;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import menu.MenuAdapter;
import menu.MenuChildViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * After login the main screen opens on the home timeline, and its start-up requests (the centre's
 * rooms, the notifications) go through with the signed-in user's session: no error shows. Its
 * bottom bar switches screens, and its side menu opens from the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theMainScreenOpensOnTheTimelineForAParent() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 30; i++) SignedIn.idle();
        assertFalse(main.isFinishing());
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container).getClass());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBottomBarSwitchesToTheSettings() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 100 && !main.isDrawerInitialized; i++) SignedIn.idle();
        main.findViewById(ViewIds.main_bottom_btn_setting).performClick();
        for (int i = 0; i < 10; i++) SignedIn.idle();
        assertEquals(SettingFragment.class, main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container).getClass());
        assertEquals(main.findViewById(ViewIds.main_bottom_btn_setting), main.selectedButtonIcon);
    }

    @Test
    public void aParentsSideMenuStoresHerChildrenAndEachItemOpensItsScreen() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.main_fm_menu);
        for (int i = 0; i < 100 && menu.getMenuAdapter() == null; i++) SignedIn.idle();
        assertEquals("child1,child2", ViewUtils.prefs.getString("pref_child_ids", ""));
        List<?> loaded = menu.getMenuAdapter().getGroups();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        home.getToolbarBinding().leftButton.performClick();
        DrawerLayout drawer = ((ActivityMainBinding) main.getBinding()).draweLayout;
        // The drawer slides open over the frames of its animation, and opened it loads the menu again.
        for (int i = 0; i < 100 && (!drawer.isDrawerOpen(Gravity.START) || menu.getMenuAdapter().getGroups() == loaded); i++) {
            SignedIn.idle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View window = main.getWindow().getDecorView();
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        MenuAdapter adapter = menu.getMenuAdapter();
        RecyclerView rows = ((MenuFragmentBinding) menu.getBinding()).recyclerView;
        Set<String> opened = new HashSet<>();
        int group = -1;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            rows.scrollToPosition(position);
            SignedIn.idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            if (row instanceof MenuChildViewHolder) {
                row.itemView.performClick();
                Intent screen = shadowOf(main).getNextStartedActivity();
                assertNotNull("row " + position, screen);
                opened.add(screen.getComponent() != null ? screen.getComponent().getShortClassName() : String.valueOf(screen.getData()));
            } else if (!adapter.isExpanded(++group)) {
                row.itemView.performClick();
            }
        }
        assertTrue(opened.toString(), opened.containsAll(Arrays.asList(".ui.childdetail.ChildDetailActivity",
                ".ui.melnonex.MelnoNexActivity", ".ui.excursion.ExcursionActivity", ".ui.curriculum.CurriculumActivity",
                ".ui.library.listing.LibraryActivity", ".ui.documents.list.DocumentActivity", ".ui.alrilia.AlriLiaActivity",
                ".ui.qip.QIPActivity", ".ui.parentnews.ParentNewsActivity")));
    }
}
