/*
 * Runs the auth activity under Robolectric against a backend started in each test and stopped
 * after it. open() walks from the login screen's forgotten-password link to the page. submit()
 * fills in the email, taps the send text and idles until a toast appears. The tests then read the
 * latest toast, and the first fragment the activity holds, to see the outcome and which screen
 * remains.
 */
package app.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.resources2.StringResources;
import app.ui.binding.ClickInputBinding;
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
 * Forgotten password: from the login screen's link, the typed email is sent for a reset; the
 * backend (the stand-in) sends an invite to a known account's email and refuses an unknown one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {

    @After
    public void stopBackend() {
        // Stopped after every test so the next one's open() can start it afresh.
        Backend.stop();
    }

    @Test
    public void aKnownEmailGetsAResetInviteAndLoginShowsAgain() {
        // SignedIn.PARENT serves as the email of a known account.
        AuthActivity auth = submit(SignedIn.PARENT);
        assertEquals(auth.getString(StringResources.msg_email_request_success), ShadowToast.getTextOfLatestToast());
        assertTrue(auth.getSupportFragmentManager().getFragments().get(0) instanceof LoginFragment);
    }

    @Test
    public void anUnknownEmailIsRefused() {
        AuthActivity auth = submit("nobody@example.com");
        assertEquals(auth.getString(StringResources.msg_request_invalid), ShadowToast.getTextOfLatestToast());
        // On refusal the page stays open rather than returning to login.
        assertTrue(auth.getSupportFragmentManager().getFragments().get(0) instanceof ForgotPasswordFragment);
    }

    /** The keyboard's Done on the email field sends the reset as the button does. */
    @Test
    public void theKeyboardsDoneSendsTheReset() {
        ForgotPasswordFragment forgot = open();
        AuthActivity auth = (AuthActivity) forgot.requireActivity();
        // Reaches the email field through the binding's input view, the same field submit() fills.
        EditText email = ((ClickInputBinding) forgot.binding).input.getInputView();
        email.setText(SignedIn.PARENT);
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Idles at most 100 times, stopping as soon as any toast has been shown.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) SignedIn.idle();
        assertEquals(auth.getString(StringResources.msg_email_request_success), ShadowToast.getTextOfLatestToast());
    }

    /** The login screen's forgotten-password page, opened as a person does, the backend started. */
    private static ForgotPasswordFragment open() {
        Backend.start();
        SignedIn.idle();
        SignedIn.freshInstall();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The cast fails unless the first fragment is the login screen.
        LoginFragment login = (LoginFragment) auth.getSupportFragmentManager().getFragments().get(0);
        ((LoginBinding) login.binding).forgotButton.performClick();
        // Lets the link's fragment change run before the fragments are scanned.
        SignedIn.idle();
        ForgotPasswordFragment forgot = null;
        // Scans every fragment instead of taking index 0; the last match wins.
        for (Fragment fragment : auth.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ForgotPasswordFragment) forgot = (ForgotPasswordFragment) fragment;
        }
        assertNotNull(forgot);
        return forgot;
    }

    private static AuthActivity submit(String email) {
        ForgotPasswordFragment forgot = open();
        AuthActivity auth = (AuthActivity) forgot.requireActivity();
        ClickInputBinding binding = (ClickInputBinding) forgot.binding;
        binding.input.getInputView().setText(email);
        binding.clickText.performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) SignedIn.idle();
        // One more idle after the toast lets any screen change that follows it finish before the
        // caller checks fragments.
        SignedIn.idle();
        return auth;
    }
}
