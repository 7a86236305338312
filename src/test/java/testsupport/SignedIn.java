/*
 * Signs a seeded user in through the real AuthActivity under Robolectric and returns the intent
 * the login starts. It also holds two helpers the other test utilities share: freshInstall, which
 * wipes the shared preferences, and idle, which runs the main looper and tolerates one known
 * Custom Tabs failure. as(email, password) starts Backend only when its URL property is unset,
 * clears preferences, builds the auth screen, types into the login fragment's fields, clicks login
 * and polls for the next started activity.
 */
package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.fragment.LoginFragment;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.AuthActivity;

import backend.Backend;

import databinding.LoginBinding;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signs a seed user in the way a person does: the backend stand-in starts on this machine, the
 * login screen gets the email and password typed in, and its button is pressed. Returns the intent
 * that the login screen then starts (the main screen). A backend the test started first (to set it
 * up) is kept. Call Backend.stop() in the test's @After.
 */
public final class SignedIn {

    public static final String PARENT = "carla.parent@example.com";
    public static final String STAFF = "anna.admin@example.com";

    private SignedIn() {
    }

    /** PARENT's or STAFF's seed password. */
    public static Intent as(String email) {
        // Any email other than PARENT gets the staff password, so any other seed user needs the
        // two-argument overload.
        return as(email, email.equals(PARENT) ? "parent123" : "admin123");
    }

    public static Intent as(String email, String password) {
        // A set URL property is taken to mean a backend is already running, for example one
        // Seed.start launched, so it is not started a second time.
        if (System.getProperty(Backend.URL_PROPERTY) == null) {
            Backend.start();
        }
        // Runs any work already queued before the preferences are cleared and the auth screen is
        // built.
        idle();
        freshInstall();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        LoginFragment login = null;
        // If there are several LoginFragments, the last one in the manager's list wins. The assert
        // fails the test when there is none.
        for (Fragment fragment : auth.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) login = (LoginFragment) fragment;
        }
        assertNotNull(login);
        LoginBinding binding = (LoginBinding) login.binding;
        binding.usernameInput.getInputView().setText(email);
        binding.passwordInput.getInputView().setText(password);
        binding.loginButton.performClick();
        Intent next = null;
        // Polls up to 100 rounds, at least 10 s of sleeps, for the login to start an activity. If
        // none starts, the result is null.
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(auth).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Empties the app's preferences, as on a fresh install: the app opens them once per process
     * (MyApplication.attachBaseContext), so the tests before this one in the JVM left theirs.
     */
    public static void freshInstall() {
        // commit writes synchronously, unlike apply, so the cleared preferences are in place
        // before the next activity reads them.
        ViewUtils.prefs.edit().clear().commit();
    }

    /**
     * Runs the main looper's due work, waiting 100 ms for background work first. Robolectric's
     * answer to MyApplication's Custom Tabs binding has no ComponentName; that one failure is dropped
     * (see SplashActivityTest), any other is thrown.
     */
    public static void idle() {
        try {
            // The sleep gives background threads time to post their results before the looper runs
            // what is due.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        } catch (NullPointerException noComponentName) {
            // Frame 1 is the method that made the failing call, so only a NullPointerException
            // thrown by a call made from CustomTabsConnection is swallowed.
            if (!noComponentName.getStackTrace()[1].getClassName().endsWith("CustomTabsConnection")) {
                throw noComponentName;
            }
        } catch (InterruptedException stop) {
            // Restores the interrupt flag for the caller. In that case the looper is not run this
            // round.
            Thread.currentThread().interrupt();
        }
    }
}
