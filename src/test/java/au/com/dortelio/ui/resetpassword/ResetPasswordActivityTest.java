/*
 * Changes a parent's password through ResetPasswordActivity, opened with intent_is_reset_password
 * set to true, and checks the toast that answers a valid and a refused password. The open helper
 * signs in, fills both fields, clicks submit and polls up to 100 rounds until any toast is shown.
 * It returns the activity even if no toast appears.
 */
package au.com.dortelio.ui.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.resources2.StringResources;

import bindings.ResetPasswordBinding;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * Changing the password (from the settings): a new password needs a digit and a symbol; a valid
 * one is sent, the backend's answer is confirmed, the screen closes and the new password signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aNewPasswordIsSaved() {
        // parent123! has digits and a symbol, and both fields match, so it meets the stated format
        // and is sent.
        ResetPasswordActivity reset = open("parent123!", "parent123!");
        assertEquals(reset.getString(au.com.dortelio.R.string.msg_update_password_success), ShadowToast.getTextOfLatestToast());
        // isFinishing is true once finish has been called, which shows the screen closes after a
        // success.
        assertTrue(reset.isFinishing());
        // She signs in again with the new password.
        assertEquals(MainActivity.class.getName(), SignedIn.as(SignedIn.PARENT, "parent123!").getComponent().getClassName());
    }

    @Test
    public void aPasswordWithoutASymbolIsRefused() {
        // parent1234 has digits but no symbol. Both fields match, so a mismatch between them is
        // not what this case exercises.
        ResetPasswordActivity reset = open("parent1234", "parent1234");
        assertEquals(reset.getString(StringResources.password_wrong_format), ShadowToast.getTextOfLatestToast());
    }

    private static ResetPasswordActivity open(String password, String confirm) {
        SignedIn.as(SignedIn.PARENT);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ResetPasswordActivity.class);
        open.putExtra("intent_is_reset_password", true);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, open).setup().get();
        SignedIn.idle();
        ResetPasswordBinding binding = (ResetPasswordBinding) reset.getBinding();
        binding.password.getInputView().setText(password);
        binding.passwordConfirm.getInputView().setText(confirm);
        binding.submit.performClick();
        // Stops at the first toast of any kind, so each test compares that toast's text instead of
        // assuming which message came.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) SignedIn.idle();
        return reset;
    }
}
