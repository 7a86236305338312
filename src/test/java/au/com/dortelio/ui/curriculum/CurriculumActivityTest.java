package au.com.dortelio.ui.curriculum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import au.com.dortelio.ui.programdetails.ProgramDetailActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * The centre's curriculum: a staff member opens it from the reports, sees the current programs,
 * and a tap on one opens its detail, titled with the program's title.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberOpensAProgramOfTheCurriculum() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CurriculumActivity.class);
        intent.putExtra("intent_program_show_check", true);
        intent.putExtra("intent_program_from_public_mode", false);
        CurriculumActivity activity = Robolectric.buildActivity(CurriculumActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProgramDetailActivity program = Robolectric.buildActivity(ProgramDetailActivity.class, detail).setup().get();
        for (int i = 0; i < 50 && program.program == null; i++) SignedIn.idle();
        assertEquals("Summer programme", program.getToolbarBinding().titleText.getText().toString());
    }
}
