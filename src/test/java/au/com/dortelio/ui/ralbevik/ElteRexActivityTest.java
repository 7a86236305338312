package au.com.dortelio.ui.ralbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.ActivityElteRexAddBinding;

import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;

import backend.Backend;

import databinding.HazardLogBinding;
import databinding.ToolbarBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The hazard log: staff open it from the reports, see the centre's hazards and log a new one;
 * opened as the checklist screen of certain staff, it offers a log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class ElteRexActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheCentresHazards() {
        SignedIn.as(SignedIn.STAFF);
        ElteRexActivity activity = Robolectric.buildActivity(ElteRexActivity.class).setup().get();
        RecyclerView list = ((HazardLogBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) SignedIn.idle();
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void staffLogAHazard() {
        SignedIn.as(SignedIn.STAFF);
        ElteRexAddActivity activity = Robolectric.buildActivity(ElteRexAddActivity.class).setup().get();
        ActivityElteRexAddBinding binding = (ActivityElteRexAddBinding) activity.getBinding();
        binding.elteRexAddEdtIssue.setText("Broken tap");
        binding.elteRexAddEdtDate.setText("2026-12-22");
        binding.elteRexAddEdtLocation.setText("Bathroom");
        ((ToolbarBinding) activity.getToolbarBinding()).rightButton.performClick();
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) SignedIn.idle();
        assertEquals("Hazard log added", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void asTheChecklistScreenItsLogOutButtonAsksToLogOut() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ElteRexActivity.class);
        intent.putExtra("intent_check_list_certain_staff", true);
        ElteRexActivity activity = Robolectric.buildActivity(ElteRexActivity.class, intent).setup().get();
        HazardLogBinding binding = (HazardLogBinding) activity.getBinding();
        assertEquals(View.VISIBLE, binding.btnLogOut.getVisibility());
        binding.btnLogOut.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
