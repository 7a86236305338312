/*
 * Signs no one in, opens the login screen and follows its request-access link, starting the local
 * backend itself. The email is typed with spaces around it, submitted, and the test waits for the
 * success toast. After that the login fragment must be back on top. The backend is stopped after
 * the test.
 */
package app.requestaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.RequestAccessBinding;
import app.ui.fragment.LoginFragment;

import au.com.dortelio.ui.AuthActivity;

import backend.Backend;

import databinding.LoginBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * Asking for access: from the login screen's link, the typed email (trimmed) is sent, and the
 * backend's invite is confirmed before login shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestAccessFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aKnownParentAsksForAccess() {
        // Started here so the request-access call has something to answer it.
        Backend.start();
        SignedIn.idle();
        // Run after the first idle, so the screen is built as it would be on a device with no one
        // signed in.
        SignedIn.freshInstall();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The login screen is the first and only fragment before the link is followed.
        LoginFragment login = (LoginFragment) auth.getSupportFragmentManager().getFragments().get(0);
        ((LoginBinding) login.binding).requestButton.performClick();
        // One idle round lets the fragment transaction from the click commit before the fragments
        // are searched.
        SignedIn.idle();
        RequestAccessFragment request = null;
        for (Fragment fragment : auth.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RequestAccessFragment) request = (RequestAccessFragment) fragment;
        }
        assertNotNull(request);
        // No Home before sign-in: nothing on the bar takes a person with no user to the task listing.
        assertFalse(request.requireView().findViewById(ViewIds.toolbar_btn_right).isShown());
        RequestAccessBinding binding = (RequestAccessBinding) request.binding;
        // Leading and trailing spaces test that the email is trimmed before it is sent; untrimmed,
        // it would not match a known parent.
        binding.edtEmail.getInputView().setText("  " + SignedIn.PARENT + " ");
        binding.btnSubmit.performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) SignedIn.idle();
        // One more round after the toast lets the screen's return to login finish before it is
        // checked.
        SignedIn.idle();
        assertEquals(auth.getString(StringResources.msg_email_request_success), ShadowToast.getTextOfLatestToast());
        // Index 0 holding the LoginFragment means login is back on top.
        assertTrue(auth.getSupportFragmentManager().getFragments().get(0) instanceof LoginFragment);
    }
}
