package au.com.dortelio.ui.staffcommunications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import app.diary.ui.StaffDiaryFragment;
import app.ui.binding.StaffDiaryBinding;

import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The staff diary: a signed-in staff member opens it and the centre's diary entries are listed. */
@RunWith(RobolectricTestRunner.class)
public class StaffDiaryActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theDiaryListsTheCentresEntries() {
        SignedIn.as(SignedIn.STAFF);
        StaffDiaryActivity diary = Robolectric.buildActivity(StaffDiaryActivity.class).setup().get();
        StaffDiaryFragment page = null;
        for (int i = 0; i < 150 && (page == null || page.getBinding().staffDiaryRv.getAdapter() == null); i++) {
            SignedIn.idle();
            for (Fragment fragment : diary.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StaffDiaryFragment && fragment.getTag().equals("f0")) page = (StaffDiaryFragment) fragment;
            }
        }
        assertNotNull(page);
        assertEquals(1, page.getBinding().staffDiaryRv.getAdapter().getItemCount());
    }
}
