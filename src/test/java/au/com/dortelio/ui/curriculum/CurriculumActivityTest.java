/*
 * Drives the curriculum as a staff member: openTheProgram signs in, opens the curriculum list with
 * its two boolean extras, taps its only program and builds the detail screen from the intent that
 * tap started. One test reads the detail's toolbar title. The other ticks Monday's activity among
 * the detail's rows, then polls the backend's curriculum details endpoint until the stored program
 * carries a completed field. Each wait polls SignedIn.idle for at most 100 rounds before
 * asserting.
 */
package au.com.dortelio.ui.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.ViewIds;

import au.com.dortelio.ui.programdetails.ProgramDetailActivity;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.UserSession;

import testsupport.SignedIn;

/**
 * The centre's curriculum: a staff member opens it from the reports, sees the current programs,
 * and a tap on one opens its detail, titled with the program's title; ticking a day's activity
 * there records it as completed.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberOpensAProgramOfTheCurriculum() {
        assertEquals("Summer programme", openTheProgram().getToolbarBinding().titleText.getText().toString());
    }

    @Test
    public void aStaffMemberTicksMondaysActivityAsCompleted() throws Exception {
        RecyclerView rows = openTheProgram().getBinding().recyclerView;
        // The day rows are built by a job the loaded program starts.
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2); i++) SignedIn.idle();
        // Robolectric does not lay the list out by itself, and findViewHolderForAdapterPosition
        // only finds holders for laid-out rows; measuring with 0 (unspecified) and laying out on a
        // 1080 by 1920 area creates them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is the Monday heading, row 1 its activity.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.item_program_detail_view_click).performClick();

        JsonObject program = null;
        // Each round lets pending work run, then fetches the program afresh from the backend at
        // the URL property plus centre1, the signed-in user's id and token, and prog1; the loop
        // ends once the first program in the returned array has a completed field.
        for (int i = 0; i < 100 && (program == null || !program.has("completed")); i++) {
            SignedIn.idle();
            program = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                    + "curriculum/getdetails/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/prog1")
                    .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        }
        assertTrue(program.get("completed").getAsBoolean());
        assertEquals("cat1", program.get("categoryid").getAsString());
        assertEquals("Monday", program.get("day").getAsString());
    }

    /** Signs the staff member in, opens the curriculum and taps its program into its detail. */
    private static ProgramDetailActivity openTheProgram() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CurriculumActivity.class);
        intent.putExtra("intent_program_show_check", true);
        intent.putExtra("intent_program_from_public_mode", false);
        CurriculumActivity activity = Robolectric.buildActivity(CurriculumActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        // Exactly one program must be listed, since the tap below goes to position 0.
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProgramDetailActivity program = Robolectric.buildActivity(ProgramDetailActivity.class, detail).setup().get();
        // Returns once the detail's program field is set, or after 100 rounds with it still null,
        // leaving the failure to the caller's assertions.
        for (int i = 0; i < 100 && program.program == null; i++) SignedIn.idle();
        return program;
    }
}
