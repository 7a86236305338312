package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import databinding.LoginBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signing in: the login screen sends the typed account to the backend (the stand-in, on this
 * machine) and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSignsInAndTheMainScreenOpens() throws InterruptedException {
        Backend.start();
        try {
            // Robolectric's answer to MyApplication's Custom Tabs binding (see SplashActivityTest).
            ShadowLooper.idleMainLooper();
        } catch (NullPointerException noComponentName) {
            // dropped
        }
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        LoginFragment login = null;
        for (Fragment fragment : auth.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) login = (LoginFragment) fragment;
        }
        assertNotNull(login);
        LoginBinding binding = (LoginBinding) login.binding;
        binding.usernameInput.getInputView().setText("carla.parent@example.com");
        binding.passwordInput.getInputView().setText("parent123");
        binding.loginButton.performClick();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            next = shadowOf(auth).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
