/*
 * Drives SettingFragment inside MainActivity for staff and parent users, after swapping it in with
 * replaceFragment. Each test first clears the activity start that the main screen made during
 * start-up, so each later getNextStartedActivity sees only what a settings row caused. The PIN
 * test follows sign-out into AuthActivity and tries a PIN that belongs to no one and then Ben's.
 * The account test opens the app's Room database directly, both to seed a saved account and to
 * read back what the switch stored.
 */
package app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.publicmode2.PublicModePinFragment;
import app.resources2.StringResources;
import app.ui.binding.SettingsFormBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.dao.AppDatabase;
import au.com.dortelio.entity.DbAccountEntity;
import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;
import au.com.dortelio.ui.report.listing.ReportListingActivity;
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity;

import backend.Backend;

import bindings.PublicModePinBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * Settings: a staff member turns the device's PIN mode on; the device remembers who did, forgets
 * the signed-in user and starts again at the login screen (which then asks for a PIN). A parent's
 * rows show their labels and open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @After
    public void stopBackend() {
        // Stops the backend after every test.
        Backend.stop();
    }

    @Test
    public void turningPinModeOnSignsOutToThePinLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.STAFF)).setup().get();
        SignedIn.idle();
        SettingFragment settings = new SettingFragment();
        main.replaceFragment(settings, false);
        for (int i = 0; i < 5; i++) SignedIn.idle();
        // Discards the activity the main screen started earlier, so the next read is the one the
        // row click caused.
        shadowOf(main).getNextStartedActivity();
        SettingsFormBinding binding = (SettingsFormBinding) settings.binding;
        // This row's click turns PIN mode on for a staff member.
        binding.allergyLayout.performClick();
        SignedIn.idle();
        assertTrue(ViewUtils.prefs.getBoolean("pref_is_pin_mode_enabled", false));
        // The device remembers staff1, the user who turned PIN mode on.
        assertEquals("staff1", ViewUtils.prefs.getString("pref_pin_mode_user_id", ""));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // Sign-out finishes the main screen and starts AuthActivity.
        assertTrue(main.isFinishing());

        // There a PIN that is no one's is refused and signs no one in.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        // With PIN mode on, AuthActivity's first fragment is the PIN screen rather than login.
        PublicModePinBinding pin = (PublicModePinBinding) ((PublicModePinFragment) auth.getSupportFragmentManager().getFragments().get(0)).binding;
        pin.pinEdit.setText("8080");
        pin.submitButton.performClick();
        String invalid = auth.getString(StringResources.invalid_pin);
        for (int i = 0; i < 100 && !invalid.equals(ShadowToast.getTextOfLatestToast()); i++) SignedIn.idle();
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        // A refused PIN starts no activity at all.
        assertNull(shadowOf(auth).getNextStartedActivity());

        // Ben's PIN signs him in as his login does, and he lands where staff land.
        String annasToken = ViewUtils.prefs.getString("pref_user_tkn", "");
        pin.pinEdit.setText("2222");
        Finger.tap(pin.submitButton);
        Intent landed = null;
        for (int i = 0; i < 100 && landed == null; i++) {
            SignedIn.idle();
            landed = shadowOf(auth).getNextStartedActivity();
        }
        assertEquals(ReportListingActivity.class.getName(), landed.getComponent().getClassName());
        assertEquals("staff2 Ben Educator staff", ViewUtils.prefs.getString("pref_user_id", "") + " "
                + ViewUtils.prefs.getString("pref_first_name", "") + " " + ViewUtils.prefs.getString("pref_surname", "")
                + " " + ViewUtils.prefs.getString("pref_user_type", ""));
        // Anna's token is the default, so a missing token reads back as hers and fails as well;
        // the check passes only when a different token is stored.
        assertNotEquals(annasToken, ViewUtils.prefs.getString("pref_user_tkn", annasToken));
    }
    /** A parent's rows show their labels, and a tap on each does its job (logging out last). */
    @Test
    public void aParentsRowsShowTheirLabelsAndOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.PARENT)).setup().get();
        SettingFragment settings = new SettingFragment();
        main.replaceFragment(settings, false);
        for (int i = 0; i < 5; i++) SignedIn.idle();
        shadowOf(main).getNextStartedActivity();
        SettingsFormBinding binding = (SettingsFormBinding) settings.binding;
        // Rows and labels line up by index; each row's last child is the TextView holding its
        // label.
        LinearLayout[] rows = {binding.medicalLayout, binding.phoneLayout, binding.sectionFooterLayout, binding.countryLayout};
        int[] labels = {StringResources.reset_password, StringResources.manage_my_details, au.com.dortelio.R.string.add_account, StringResources.log_out};
        for (int i = 0; i < rows.length; i++) {
            // A height above zero shows each row was laid out, not merely bound.
            assertTrue(rows[i].getHeight() > 0);
            assertEquals(main.getString(labels[i]), ((TextView) rows[i].getChildAt(rows[i].getChildCount() - 1)).getText().toString());
        }
        binding.medicalLayout.performClick();
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        binding.phoneLayout.performClick();
        assertEquals(ParentDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        binding.sectionFooterLayout.performClick();
        // This row opens the footer section in place and starts no activity.
        assertEquals(View.VISIBLE, binding.footerLayout.getVisibility());
        binding.countryLayout.performClick();
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        assertEquals(AuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** A staff member switches to a parent's account saved on the device; her own is kept under her name
     * and the password she signs in with. */
    @Test
    public void switchingAccountsKeepsTheFormerAccountUnderItsOwnersName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.STAFF)).setup().get();
        // Opened under the name "OwnaDb", with main-thread queries allowed, so the test can insert
        // and query from its own thread.
        AppDatabase database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class, "OwnaDb")
                .allowMainThreadQueries().build();
        database.accountDao().insert(new DbAccountEntity("parent1", "Carla", "Citizen", SignedIn.PARENT, "parent123"));
        SettingFragment settings = new SettingFragment();
        main.replaceFragment(settings, false);
        // the accounts saved on the device are listed once the database answers
        for (int i = 0; i < 100 && (settings.binding == null
                || ((SettingsFormBinding) settings.binding).sectionDetailLayout.getChildCount() == 0); i++) SignedIn.idle();
        SettingsFormBinding binding = (SettingsFormBinding) settings.binding;
        // The last row in sectionDetailLayout is taken to be the account just inserted.
        View parentRow = binding.sectionDetailLayout.getChildAt(binding.sectionDetailLayout.getChildCount() - 1);
        parentRow.performClick();
        String saved = "";
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            SignedIn.idle();
            // Polls staff1's row until the switch has written it; try-with-resources closes each
            // cursor before the next round.
            try (Cursor cursor = database.query("SELECT firstName, surName, password FROM tblAccount WHERE id = 'staff1'", null)) {
                if (cursor.moveToNext()) saved = cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2);
            }
        }
        database.close();
        // Her first name, surname and password, joined with spaces.
        assertEquals("Anna Admin admin123", saved);
    }
}
