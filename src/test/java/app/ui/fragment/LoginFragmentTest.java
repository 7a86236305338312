/*
 * Covers the login screen under Robolectric, with a backend started inside each test and stopped
 * after it. Sign-in itself goes through SignedIn.as, which hands back the intent started next. The
 * other tests repeat one setup (start the backend, idle, freshInstall, build AuthActivity, idle)
 * and then act on the login views directly.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.text.InputType;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.resources2.ViewIds;

import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import databinding.LoginBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * Signing in: the login screen sends the typed account to the backend (the stand-in, on this
 * machine) and opens the main screen. The password is hidden as it is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSignsInAndTheMainScreenOpens() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The password starts hidden as it is typed; the eye button shows it. */
    @Test
    public void thePasswordStartsHiddenAndTheEyeShowsIt() {
        Backend.start();
        SignedIn.idle();
        SignedIn.freshInstall();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        SignedIn.idle();
        // Taken from whichever fragment is the LoginFragment; it stays null, and the test fails,
        // if none is.
        LoginBinding binding = null;
        for (Fragment fragment : auth.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) binding = (LoginBinding) ((LoginFragment) fragment).binding;
        }
        // Hidden means the text class with the password variation. After the eye button the
        // variation becomes visible password, while the class stays text.
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        assertEquals(hidden, binding.passwordInput.getInputView().getInputType());
        binding.toggleButton.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, binding.passwordInput.getInputView().getInputType());
    }

    /** The terms line under the form, scrolled to and tapped where it shows, opens the terms. */
    @Test
    public void theTermsLineOpensTheTerms() {
        Backend.start();
        SignedIn.idle();
        SignedIn.freshInstall();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        SignedIn.idle();
        View term = auth.findViewById(ViewIds.login_tv_term);
        // Asking the view to bring its own full bounds on screen scrolls the form, so the tap
        // lands where the line shows.
        term.requestRectangleOnScreen(new Rect(0, 0, term.getWidth(), term.getHeight()), true);
        // Lets the scroll settle before the tap reads the line's position.
        SignedIn.idle();
        Finger.tap(term);
        // The tap must start an activity whose data is the terms page address.
        assertEquals("https://www.vendor.example/eula.html", shadowOf(auth).getNextStartedActivity().getDataString());
    }

    /**
     * Before sign-in the bar shows no Home: nothing there takes a person with no user to the main
     * screen or the task listing.
     */
    @Test
    public void theLoginShowsNoHome() {
        Backend.start();
        SignedIn.idle();
        SignedIn.freshInstall();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        SignedIn.idle();
        // Index 0 is taken as the login fragment, as in the other tests.
        Fragment login = auth.getSupportFragmentManager().getFragments().get(0);
        // isShown is false when the right toolbar button or any of its parents is not visible.
        assertFalse(login.requireView().findViewById(ViewIds.toolbar_btn_right).isShown());
    }
}
