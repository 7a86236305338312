package au.com.dortelio.ui.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import backend.Backend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * The report detail screens, opened from the task listing with no extras: each loads the centre's
 * rooms and shows the records of the seed centre.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailsTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the screen as staff and waits until it shows the text, its lists laid out as on a phone. */
    private static boolean shows(Class<? extends Activity> screen, String text) {
        SignedIn.as(SignedIn.STAFF);
        View root = Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 50 && found.isEmpty(); i++) {
            SignedIn.idle();
            layOutLists(root);
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void temperatureChecksShowTheCentresChecks() {
        assertTrue(shows(TemperatureDetailActivity.class, "36.8"));
    }

    @Test
    public void sleepCheckDetailsShowTheRoomsSleepChecks() {
        assertTrue(shows(CalvoTorDetailsActivity.class, "Mia"));
    }

    @Test
    public void sunscreenDetailsShowWhoHadSunscreen() {
        assertTrue(shows(SunscreenDetailActivity.class, "Mia"));
    }

    @Test
    public void dailyInfoDetailsShowTheRoomsChildren() {
        assertTrue(shows(DailyInfoDetailActivity.class, "Mia"));
    }
}
