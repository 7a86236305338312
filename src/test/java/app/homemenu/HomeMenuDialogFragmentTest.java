/*
 * Builds the main screen for a signed-in parent and opens the home menu with showHomeMenu(false).
 * It then finds the HomeMenuDialogFragment among the activity's fragments and returns the
 * visibility of its signOutLayout, which these tests treat as the hand-over entry. The backend is
 * started first and is given a centre package only when one is passed; null leaves the backend's
 * default in place.
 */
package app.homemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * The home menu (the main screen's popup) for a parent: the hand-over form is offered only to a
 * centre on a Premium package (or with the hand-over feature); a Standard centre's parent doesn't
 * get it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuDialogFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStandardCentreOffersNoHandOverForm() {
        assertEquals(View.GONE, handOverVisibility(null));
    }

    @Test
    public void aPremiumCentreOffersTheHandOverForm() {
        assertEquals(View.VISIBLE, handOverVisibility("Premium"));
    }

    private static int handOverVisibility(String centrePackage) {
        // Started before the package is set and before SignedIn.as signs the parent in.
        Backend.start();
        if (centrePackage != null) Backend.setCentrePackage(centrePackage);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.PARENT)).setup().get();
        SignedIn.idle();
        main.showHomeMenu(false);
        // Five idle rounds let the dialog be added to the fragment manager before the search
        // below.
        for (int i = 0; i < 5; i++) SignedIn.idle();
        HomeMenuDialogFragment menu = null;
        // The last matching fragment wins, and assertNotNull fails the test if the menu never
        // appeared.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeMenuDialogFragment) menu = (HomeMenuDialogFragment) fragment;
        }
        assertNotNull(menu);
        return menu.binding.signOutLayout.getVisibility();
    }
}
