/*
 * Opens the invite screen through SideMenu.screen and fills in first name, surname and email. It
 * then taps the toolbar's right button and idles until the activity finishes, and checks the
 * invited toast.
 */
package au.com.dortelio.ui.invitefamilymembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import binding.InviteMembersBinding;

import backend.Backend;

import databinding.ToolbarBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SideMenu;
import testsupport.SignedIn;

/** A parent invites a family member from the menu: the typed invite goes to the backend. */
@RunWith(RobolectricTestRunner.class)
public class InviteMembersActivityTest {

    /**
     * Runs after the test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentInvitesAFamilyMember() {
        Intent screen = SideMenu.screen(InviteMembersActivity.class);
        InviteMembersActivity activity = Robolectric.buildActivity(InviteMembersActivity.class, screen).setup().get();
        InviteMembersBinding binding = (InviteMembersBinding) activity.getBinding();
        binding.firstName.setText("Gina");
        binding.surname.setText("Parent");
        binding.email.setText("gina@example.com");
        ((ToolbarBinding) activity.getToolbarBinding()).rightButton.performClick();
        // Finishing marks the invite as sent; the wait gives up after 100 idle rounds and the
        // assertion below then fails.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(app.resources2.StringResources.family_member_invited), ShadowToast.getTextOfLatestToast());
    }
}
