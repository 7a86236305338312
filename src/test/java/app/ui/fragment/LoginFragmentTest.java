package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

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
    public void aParentSignsInAndTheMainScreenOpens() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
