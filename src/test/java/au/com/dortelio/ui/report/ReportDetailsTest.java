/*
 * Checks that each report detail screen, started with no intent extras after signing in as staff,
 * ends up showing data. Four screens are searched for a piece of text, and two for a room name in
 * their spinner. Both helpers poll for up to 100 rounds of SignedIn.idle and return false rather
 * than hang, so a slow or empty load fails the assertTrue. Backend.stop runs after every test.
 */
package au.com.dortelio.ui.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReportDetailsBinding;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;
import au.com.dortelio.ui.nappydetails.NappyDetailActivity;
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

    /**
     * JUnit runs this after each test whether it passed or threw, so Backend.stop is reached even
     * when an assertion fails.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the screen as staff and waits until it shows the text, its lists laid out as on a phone. */
    private static boolean shows(Class<? extends Activity> screen, String text) {
        SignedIn.as(SignedIn.STAFF);
        View root = Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // Each round idles, lays the lists out again and searches. found collects every view whose
        // text contains the given text, ignoring case, so the loop ends on the first round with a
        // match or after 100 rounds.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            SignedIn.idle();
            layOutLists(root);
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    /**
     * A RecyclerView creates its row views only during layout, so without this no list row could
     * be found by text. Every RecyclerView under the view is measured and placed at exactly 1080
     * by 4000 pixels, other groups are walked child by child, and plain views are left alone.
     */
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
        assertTrue(shows(TemperatureDetailActivity.class, "36.8°C"));
    }

    @Test
    public void sleepCheckDetailsShowTheRoomsSleepChecks() {
        assertTrue(shows(CalvoTorDetailsActivity.class, "Mia"));
    }

    @Test
    public void sunscreenDetailsShowWhoHadSunscreenAndWhoPutItOn() {
        assertTrue(shows(SunscreenDetailActivity.class, "Anna Admin"));
    }

    @Test
    public void dailyInfoDetailsShowTheRoomsChildren() {
        assertTrue(shows(DailyInfoDetailActivity.class, "Mia"));
    }

    /** Opens the screen as staff and waits until its room spinner lists the room of that name. */
    private static boolean listsRoom(Class<? extends BaseActivity<?>> screen, String room) {
        SignedIn.as(SignedIn.STAFF);
        BaseActivity<?> activity = Robolectric.buildActivity(screen).setup().get();
        // The spinner is reached through spinnersBinding.fourthView. A screen whose binding is not
        // a ReportDetailsBinding, or whose view there is not a Spinner, throws ClassCastException
        // here rather than returning false.
        Spinner rooms = (Spinner) ((ReportDetailsBinding) activity.getBinding()).spinnersBinding.fourthView;
        // getCount is read again each round, so rooms that arrive after setup are seen. Every item
        // must be a RoomModel, and its roomName must equal the name exactly, case included.
        for (int i = 0; i < 100; i++) {
            SignedIn.idle();
            for (int position = 0; position < rooms.getCount(); position++) {
                if (room.equals(((RoomModel) rooms.getItemAtPosition(position)).roomName)) return true;
            }
        }
        // Reached only when 100 rounds pass without a matching room.
        return false;
    }

    @Test
    public void nappyDetailsListTheCentresRooms() {
        assertTrue(listsRoom(NappyDetailActivity.class, "Koalas"));
    }

    @Test
    public void bottleDetailsListTheCentresRooms() {
        assertTrue(listsRoom(LanreZaActivity.class, "Koalas"));
    }
}
