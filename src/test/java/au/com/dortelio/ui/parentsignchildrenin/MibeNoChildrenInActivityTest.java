package au.com.dortelio.ui.parentsignchildrenin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.Backend;

import databinding.FragmentParentSignChildBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/**
 * A parent signs their children in from the home menu: the screen loads the day's attendance of
 * their children and lists the children to sign in or out.
 */
@RunWith(RobolectricTestRunner.class)
public class MibeNoChildrenInActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentGetsTheirChildrenToSignIn() {
        SignedIn.as(SignedIn.PARENT);
        // As the home menu's sign-in item does.
        MibeNoChildrenInActivity activity = Robolectric.buildActivity(MibeNoChildrenInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MibeNoChildrenInActivity.class)).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 100 && !(shown instanceof MibeNoChildFragment && ((MibeNoChildFragment) shown).binding != null); i++) {
            SignedIn.idle();
            shown = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        // Carla's two children, Mia and Leo.
        assertEquals(2, ((FragmentParentSignChildBinding) ((MibeNoChildFragment) shown).binding).rvChild.getAdapter().getItemCount());
    }
}
