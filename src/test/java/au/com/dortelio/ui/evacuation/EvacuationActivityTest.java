package au.com.dortelio.ui.evacuation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.adapter.MultiTypeAdapter;

import au.com.dortelio.domain.model.UserModel;

import backend.Backend;

import databinding.EvacuationBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/**
 * The evacuation checklist: a staff member opens it from the reports list and gets everyone at
 * the centre to account for, the children attending today among them.
 */
@RunWith(RobolectricTestRunner.class)
public class EvacuationActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheChildrenAttendingToday() {
        SignedIn.as(SignedIn.STAFF);
        EvacuationActivity activity = Robolectric.buildActivity(EvacuationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvacuationActivity.class)).setup().get();
        EvacuationBinding binding = (EvacuationBinding) activity.getBinding();
        for (int i = 0; i < 100 && activity.getUserList() == null; i++) {
            SignedIn.idle();
        }
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.evacuationRecyclerView.getAdapter();
        assertNotNull(adapter);
        // child1 comes every day.
        assertTrue(adapter.items.stream().anyMatch(user -> "child1".equals(((UserModel) user).id)));
    }
}
