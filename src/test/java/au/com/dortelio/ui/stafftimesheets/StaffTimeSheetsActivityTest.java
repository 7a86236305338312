package au.com.dortelio.ui.stafftimesheets;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StaffTimeSheetsBinding;

import backend.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** Staff time sheets: the screen opens on today's page, which lists the day's time sheets (one in the seed). */
@RunWith(RobolectricTestRunner.class)
public class StaffTimeSheetsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void todaysPageListsTheDaysTimeSheets() {
        SignedIn.as(SignedIn.STAFF);
        StaffTimeSheetsActivity screen = Robolectric.buildActivity(StaffTimeSheetsActivity.class).setup().get();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        RecyclerView sheets = null;
        for (int i = 0; i < 100 && (sheets == null || sheets.getAdapter() == null || sheets.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof StaffTimeSheetsFragment && today.equals(((StaffTimeSheetsFragment) page).getSheetDate())) {
                    sheets = ((StaffTimeSheetsBinding) ((StaffTimeSheetsFragment) page).getBinding()).fmStaffTimeSheetsRv;
                }
            }
        }
        assertEquals(1, sheets.getAdapter().getItemCount());
    }
}
