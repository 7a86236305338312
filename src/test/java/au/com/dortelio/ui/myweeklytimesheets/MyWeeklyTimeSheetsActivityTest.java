package au.com.dortelio.ui.myweeklytimesheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import app.norrotia.ContentPagerAdapter;
import app.ui.binding.StaffTimeSheetsBinding2;

import backend.Backend;

import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** My weekly time sheets: the screen pages through the weeks and opens on the current one. */
@RunWith(RobolectricTestRunner.class)
public class MyWeeklyTimeSheetsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theWeeksArePagedFromMondayToMondayOpeningOnThisWeek() {
        SignedIn.as(SignedIn.STAFF);
        MyWeeklyTimeSheetsActivity screen = Robolectric.buildActivity(MyWeeklyTimeSheetsActivity.class).setup().get();
        ViewPager2 weeks = ((StaffTimeSheetsBinding2) screen.getBinding()).viewPager;
        for (int i = 0; i < 50 && weeks.getAdapter() == null; i++) {
            SignedIn.idle();
        }
        assertNotNull(weeks.getAdapter());
        Date week = (Date) ((ContentPagerAdapter) weeks.getAdapter()).items.get(weeks.getCurrentItem());
        Calendar monday = Calendar.getInstance();
        monday.setTime(week);
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        long age = new Date().getTime() - week.getTime();
        assertTrue(age >= 0 && age < 7L * 24 * 60 * 60 * 1000);
    }
}
