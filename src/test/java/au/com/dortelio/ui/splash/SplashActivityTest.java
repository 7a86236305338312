/*
 * Starts SplashActivity with no signed-in account and checks that, after its one-second delay, it
 * starts AuthActivity and finishes itself. The main looper is drained first, with its expected
 * NullPointerException caught, before the fresh-install state is set and the activity is built.
 */
package au.com.dortelio.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import au.com.dortelio.ui.AuthActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.SignedIn;

/**
 * The app's start: the splash screen (the launcher) under the app's own Application, and where it
 * goes when no account is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutASignedInCentreTheSplashOpensLogin() {
        // MyApplication binds the Custom Tabs warm-up service as it starts; Robolectric answers
        // with no component name (a phone names the browser's), which the app's connection
        // rejects. That answer is dropped here, as if no browser had bound.
        try {
            ShadowLooper.idleMainLooper();
        } catch (NullPointerException noComponentName) {
            // the Robolectric answer above
        }
        // Called after the looper drain and before the activity is built, so the splash sees this
        // state as it starts.
        SignedIn.freshInstall();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The static splash shows for a second before the session is looked at.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // getNextStartedActivity returns null when nothing was started, which would make the next
        // line throw instead of failing an assertion.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // Checks that the splash finishes itself rather than staying open under the login screen.
        assertTrue(splash.isFinishing());
    }
}
