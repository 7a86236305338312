/*
 * Exercises the injury report for the child with id child3. open signs in as staff, puts a
 * UserModel with that id in the intent_injury_child extra, starts GalneZaActivity and idles once.
 * The first test fills the form, signs two pads through sign, confirms the send dialog and reads
 * the child's reports back from the backend over HTTP. The second scrolls to the select-child row,
 * taps it, and checks how the tagging screen it starts marks each child.
 */
package au.com.dortelio.ui.galneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.privitix.PersonViewHolder;
import app.ui.binding.EditFormBinding2;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.privitix.PriviTixActivity;
import au.com.dortelio.ui.view.SignatureView;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.TagPeopleBinding;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/** The injury report, opened for a child from the child's menu: staff fill it in, sign it and send it. */
@RunWith(RobolectricTestRunner.class)
public class GalneZaActivityTest {

    /**
     * Runs after each test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSendASignedInjuryReportAndTheCentreHoldsIt() throws Exception {
        GalneZaActivity activity = open();
        EditFormBinding2 binding = (EditFormBinding2) activity.getBinding();
        // Each edit text gets the value for one report field; of these, only the location typed
        // into edtEighth is checked in the stored record.
        binding.edtSeventh.setText("2026-12-14 09:30");
        binding.edtEighth.setText("Climbing frame");
        binding.edtFifth.setText("Outdoor play");
        binding.edtSixth.setText("Bumped her head");
        binding.edtEleventh.setText("None");
        binding.edtNinth.setText("No");
        binding.edtTenth.setText("No");
        binding.edtThird.setText("Ice pack");
        binding.edtThirteenth.setText("Anna Admin");
        binding.edtFourteenth.setText("2026-12-14 09:45");
        binding.edtTwentySecond.setText("Ben Educator");
        // Both signature pads get a stroke before the send.
        sign(binding.signSecond);
        sign(binding.signThird);
        // The toolbar action asks for confirmation first; the positive button of that latest
        // dialog is what sends the report.
        activity.getToolbarBinding().actionButton.performClick();
        AlertDialog proceed = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        proceed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        // The latest toast is the failure message, so a report the screen refused shows its toast
        // text.
        assertTrue(ShadowToast.getTextOfLatestToast(), activity.isFinishing());
        // Reads the child's reports from the base URL plus the galneza path with centre1, the
        // session's user id and token and the child id; exactly one report must be there.
        JsonArray injuries = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "tasks/galneza/child/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/child3")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray();
        assertEquals(1, injuries.size());
        JsonObject injury = injuries.get(0).getAsJsonObject();
        assertEquals("Climbing frame", injury.get("location").getAsString());
        // The witness signature is stored as a URL under the storage prefix, not as form text.
        assertTrue(injury.get("witnesssignature").getAsString().startsWith("https://storage.googleapis.com/"));
    }

    /** Select child, tapped as a finger does once the form is scrolled to it, opens the tag-children screen. */
    @Test
    public void staffTapSelectChildToOpenTheTagChildrenScreen() {
        GalneZaActivity activity = open();
        View selectChild = ((EditFormBinding2) activity.getBinding()).layoutSecond;
        // Asks the enclosing scroll to bring the whole row into view at once, then idles so the
        // layout settles before the tap lands where the row now sits.
        selectChild.requestRectangleOnScreen(new Rect(0, 0, selectChild.getWidth(), selectChild.getHeight()), true);
        SignedIn.idle();
        // Finger.tap, not performClick, so the row is reached through touch dispatch at its
        // position on screen.
        Finger.tap(selectChild);

        // The tap starts the tagging screen; its intent is taken from the activity's
        // started-activity queue and then started by hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriviTixActivity.class.getName(), next.getComponent().getClassName());

        // There Ava, in the centre, reads plain, and the others, not in it, struck through.
        PriviTixActivity tagging = Robolectric.buildActivity(PriviTixActivity.class, next).setup().get();
        // Idles until the tagging list has items, at most 100 rounds.
        for (int i = 0; i < 100 && tagging.adapter.getItemCount() == 0; i++) SignedIn.idle();
        RecyclerView list = ((TagPeopleBinding) tagging.getBinding()).priviTixRecyclerView;
        StringBuilder struck = new StringBuilder();
        for (int row = 0; row < tagging.adapter.getItemCount(); row++) {
            // findViewHolderForAdapterPosition only finds rows that are laid out; each one's name
            // is read together with whether its paint carries the strike-through flag.
            TextView name = ((PersonViewHolder) list.findViewHolderForAdapterPosition(row)).nameText;
            // Rows whose name view isn't shown are left out; each kept row adds its name, a space,
            // true or false for the strike-through flag, and a comma with a space.
            if (name.isShown()) struck.append(name.getText()).append(' ').append((name.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0).append(", ");
        }
        assertEquals("Mia C true, Leo C true, Ava D false, Noah D true, ", struck.toString());
    }

    /** Signs staff in and opens the report for Ava, as her menu does. */
    private static GalneZaActivity open() {
        SignedIn.as(SignedIn.STAFF);
        // The UserModel itself goes in as the extra, so the screen takes the child's id and name
        // from it.
        UserModel child = new UserModel();
        child.id = "child3";
        child.name = "Ava";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GalneZaActivity.class);
        intent.putExtra("intent_injury_child", child);
        GalneZaActivity activity = Robolectric.buildActivity(GalneZaActivity.class, intent).setup().get();
        // One idle round lets work posted while the screen started run before the test touches it.
        SignedIn.idle();
        return activity;
    }

    /**
     * Draws one short stroke on the view's pad. With ACTION_DOWN 0, ACTION_UP 1 and ACTION_MOVE 2
     * in x = 10 + action * 20, down lands at x 10, move at 50 and up at 30, all at y 10.
     */
    private static void sign(SignatureView view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.getSignaturePad().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10 + action * 20, 10, 0));
        }
    }
}
