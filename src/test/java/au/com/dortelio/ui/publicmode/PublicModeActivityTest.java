package au.com.dortelio.ui.publicmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.PublicModeHomeBinding;
import app.ui.binding.VisitorSignInBinding;

import au.com.dortelio.R;

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.SignedIn;

/**
 * The centre's kiosk (public mode): a parent types their PIN on the home screen and gets their
 * children attending today, to sign in or out; a visitor signs themselves in.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicModeActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentsPinOpensTheirChildrenToSignIn() {
        PublicModeActivity activity = openKiosk();
        PublicModeHomeFragment home = (PublicModeHomeFragment) current(activity);
        PublicModeHomeBinding binding = PublicModeHomeFragment.getBinding(home);
        binding.edtCode.setText("3333");
        binding.btnSubmit.performClick();
        for (int i = 0; i < 50 && !(current(activity) instanceof MibeNoChildFragment); i++) {
            SignedIn.idle();
        }
        MibeNoChildFragment children = (MibeNoChildFragment) current(activity);
        assertEquals("parent1", children.user.id);
        for (int i = 0; i < 50 && children.childAdapter == null; i++) {
            SignedIn.idle();
        }
        assertTrue(children.childAdapter.getItemCount() > 0);
    }

    @Test
    public void aWrongPinIsRefusedWithItsReason() {
        PublicModeActivity activity = openKiosk();
        PublicModeHomeBinding binding = PublicModeHomeFragment.getBinding((PublicModeHomeFragment) current(activity));
        binding.edtCode.setText("9090");
        binding.btnSubmit.performClick();
        for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            SignedIn.idle();
        }
        assertEquals(activity.getString(StringResources.invalid_pin),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(current(activity) instanceof PublicModeHomeFragment);
    }

    @Test
    public void aVisitorSignsIn() {
        PublicModeActivity activity = openKiosk();
        // As the home's visitor sign-in item does.
        NavHostFragment.findNavController(current(activity)).navigate(ViewIds.action_visitor_sign_in);
        SignedIn.idle();
        VisitorSignInBinding form = (VisitorSignInBinding) ((VisitorSignInFragment) current(activity)).binding;
        form.edtName.setText("Pat Plumber");
        form.edtContact.setText("0400 666 666");
        form.signatureView.getSignaturePad().setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        form.btnSignIn.performClick();
        String signedIn = activity.getString(R.string.attendance_visitor_signed_in);
        for (int i = 0; i < 50 && !signedIn.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(signedIn, ShadowToast.getTextOfLatestToast());
    }

    /** Signs the staff member in and opens the kiosk as the settings' attendance mode switch does. */
    private static PublicModeActivity openKiosk() {
        SignedIn.as(SignedIn.STAFF);
        PublicModeActivity activity = Robolectric.buildActivity(PublicModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicModeActivity.class)).setup().get();
        SignedIn.idle();
        return activity;
    }

    private static Fragment current(PublicModeActivity activity) {
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
