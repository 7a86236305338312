/*
 * Drives the parent's sign-in-children screen end to end under Robolectric, starting from the main
 * screen's home menu. The shared helper fromHomeMenu opens the menu, taps its item, captures the
 * started intent and builds MibeNoChildrenInActivity from it, then waits for the fragment the
 * activity's navigation host shows. The tests call it again to reopen the screen after each
 * action, which is how they see the state the backend now holds. Row assertions use the helpers in
 * PublicModeActivityTest, and the backend is stopped after every test.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.homemenu.HomeMenuDialogFragment;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivityTest;

import backend.Backend;

import databinding.FragmentParentSignChildBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A parent signs their children in from the home menu: the screen loads the day's attendance of
 * their children and lists the children to sign in or out.
 */
@RunWith(RobolectricTestRunner.class)
public class MibeNoChildrenInActivityTest {

    /**
     * JUnit runs this after every test, even one that failed, so the backend a test used never
     * carries into the next test.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSignsHerChildInAndLaterOut() {
        // setup() takes the activity through create, start and resume with the signed-in intent,
        // so the main screen is live before its menu is opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.PARENT)).setup().get();
        MibeNoChildFragment children = fromHomeMenu(main);
        // Carla's two children, Mia and Leo.
        assertEquals(2, ((FragmentParentSignChildBinding) children.binding).rvChild.getAdapter().getItemCount());
        // Each row shows the child's name beside its box.
        assertEquals("Mia Citizen", PublicModeActivityTest.shownBesideBox(PublicModeActivityTest.row(children, 0), PublicModeActivityTest.row(children, 0).nameTextView));
        // Rows follow the adapter's order, so index 1 is the second child and its name is read
        // from the same row's name view.
        assertEquals("Leo Citizen", PublicModeActivityTest.shownBesideBox(PublicModeActivityTest.row(children, 1), PublicModeActivityTest.row(children, 1).nameTextView));
        // The pad is hers; Mia's first sign-in asks for no earlier signature.
        assertEquals("Signature of Carla Citizen", ((TextView) children.requireView().findViewById(ViewIds.signature_tv_hint)).getText().toString());
        // pick reports true here, where no earlier signature is owed, while the second test
        // expects false when one is asked for first.
        assertTrue(PublicModeActivityTest.pick(children, 0));
        // With the child still signed out, the action button must offer sign in; after the sign-in
        // below it reads sign out.
        assertEquals(children.getString(StringResources.sign_in), ((FragmentParentSignChildBinding) children.binding).btnSignIn.getText().toString());
        // signAndSend is given the message resource, under its name as it stands, that the send is
        // expected to produce.
        PublicModeActivityTest.signAndSend(children, StringResources.attendance_singed_in);
        // Later the same day: Mia shows as signed in by her mother, and is signed out.
        children = fromHomeMenu(main);
        // The parent view can hold several lines; only the first is compared, so "Name\nextra"
        // compares as "Name".
        assertEquals("Carla Citizen", PublicModeActivityTest.row(children, 0).parentTextView.getText().toString().split("\n")[0]);
        assertTrue(PublicModeActivityTest.pick(children, 0));
        assertEquals(children.getString(StringResources.sign_out), ((FragmentParentSignChildBinding) children.binding).btnSignIn.getText().toString());
        // Signing out uses the same signature path and expects the sign-out message instead.
        PublicModeActivityTest.signAndSend(children, StringResources.attendance_singed_out);
    }

    @Test
    public void aParentSignsForHerChildsSignInAndHerChildStaysSignedIn() {
        // Signs in with explicit credentials rather than the PARENT constant, so this parent has a
        // different child and attendance record.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as("dan.parent@example.com", "parent456")).setup().get();
        MibeNoChildFragment children = fromHomeMenu(main);
        // Ava was signed in today by her father, without a signature: picking her asks for it.
        assertFalse(PublicModeActivityTest.pick(children, 0));
        PublicModeActivityTest.signAskedSignature(children);
        // Reopening from the menu reloads attendance, so the row shows who signed the child in
        // after the signature was sent.
        assertEquals("Dan Doe", PublicModeActivityTest.row(fromHomeMenu(main), 0).parentTextView.getText().toString().split("\n")[0]);
    }

    /** Opens the home menu's Sign children item, as the parent taps it, and waits for her children. */
    private static MibeNoChildFragment fromHomeMenu(MainActivity main) {
        // The menu is shown as a dialog fragment that attaches only after the main looper runs,
        // hence the polling below.
        main.showHomeMenu(false);
        HomeMenuDialogFragment menu = null;
        // Polls up to 100 idle passes until the menu fragment exists with a binding; if it never
        // does, menu stays null and the next line throws.
        for (int i = 0; i < 100 && menu == null; i++) {
            SignedIn.idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // A non-null binding means the dialog's view has been inflated, so its items can
                // be clicked.
                if (fragment instanceof HomeMenuDialogFragment && ((HomeMenuDialogFragment) fragment).binding != null) menu = (HomeMenuDialogFragment) fragment;
            }
        }
        // The Sign children item is the view bound as signOutValueText; it must be visible before
        // the click means anything.
        View signChildren = menu.binding.signOutValueText;
        assertEquals(View.VISIBLE, signChildren.getVisibility());
        signChildren.performClick();
        // getNextStartedActivity pops the oldest started intent, so the loop discards others until
        // the one for this screen; if the queue runs out it returns null and the loop throws.
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (!opened.getComponent().getClassName().equals(MibeNoChildrenInActivity.class.getName())) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        // Robolectric does not launch started activities itself, so the captured intent is used to
        // build the screen with the extras the menu gave it.
        MibeNoChildrenInActivity activity = Robolectric.buildActivity(MibeNoChildrenInActivity.class, opened).setup().get();
        Fragment shown = null;
        // Waits until the navigation host's primary fragment is the children fragment and has its
        // binding, so the list and views exist.
        for (int i = 0; i < 100 && !(shown instanceof MibeNoChildFragment && ((MibeNoChildFragment) shown).binding != null); i++) {
            SignedIn.idle();
            shown = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        // Returns whatever was found last; if waiting gave up, the cast or the caller's assertions
        // fail.
        return (MibeNoChildFragment) shown;
    }
}
