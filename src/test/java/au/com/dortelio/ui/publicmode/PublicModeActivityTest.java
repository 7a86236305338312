package au.com.dortelio.ui.publicmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.resources2.StringResources;
import app.ui.binding.PublicModeHomeBinding;

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.SignedIn;

/**
 * The centre's kiosk (public mode): a parent types their PIN on the home screen and gets their
 * children attending today, to sign in or out.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicModeActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentsPinOpensTheirChildrenToSignIn() {
        SignedIn.as(SignedIn.STAFF);
        // As the settings' attendance mode switch opens it.
        PublicModeActivity activity = Robolectric.buildActivity(PublicModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicModeActivity.class)).setup().get();
        SignedIn.idle();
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
        SignedIn.as(SignedIn.STAFF);
        PublicModeActivity activity = Robolectric.buildActivity(PublicModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicModeActivity.class)).setup().get();
        SignedIn.idle();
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

    private static Fragment current(PublicModeActivity activity) {
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
