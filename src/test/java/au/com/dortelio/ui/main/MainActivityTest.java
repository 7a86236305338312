package au.com.dortelio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.resources2.ViewIds;
import app.setting.SettingFragment;
import app.timeline.HomeFragment;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * After login the main screen opens on the home timeline, and its start-up requests (the centre's
 * rooms, the notifications) go through with the signed-in user's session: no error shows.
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
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().getFragments().get(0).getClass());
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
}
