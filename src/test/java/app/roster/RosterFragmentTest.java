package app.roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.StringResources;
import app.resources2.ViewIds;

import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.ui.roster.RosterActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.SignedIn;

/** A roster day page's staff row: the signed-in staff member's own row lets her acknowledge her shifts. */
@RunWith(RobolectricTestRunner.class)
public class RosterFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberAcknowledgesHerShifts() {
        SignedIn.as(SignedIn.STAFF);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), RosterActivity.class);
        RosterActivity roster = Robolectric.buildActivity(RosterActivity.class, open).setup().get();
        for (int i = 0; i < 100 && roster.rosters == null; i++) SignedIn.idle();
        RosterFragment day = null;
        for (Fragment fragment : roster.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RosterFragment) day = (RosterFragment) fragment;
        }
        assertNotNull(day);
        String me = UserSession.getUserId();
        day.onItemClick(0, day.requireView(), new HomePopupModel(me, me, "room1", "", "Possums", "", "staff", "",
            "", "07:00", "15:00", "", false, false, false, null, null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.dialog_roster_medication_btn_acknowledge).performClick();
        String verified = roster.getString(StringResources.verify_shifts_success_message);
        for (int i = 0; i < 100 && !verified.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(verified, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
