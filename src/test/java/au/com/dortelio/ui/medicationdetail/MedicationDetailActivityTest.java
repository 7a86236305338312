package au.com.dortelio.ui.medicationdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.medicationdetail.MedicationDetailFragment;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** A child's medication records: opened from the medication list, the page shows the medication's name. */
@RunWith(RobolectricTestRunner.class)
public class MedicationDetailActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberOpensAChildsMedication() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MedicationDetailActivity.class);
        intent.putExtra("intent_injury_child", "child3");
        intent.putExtra("intent_injury_child_name", "Ava Doe");
        intent.putExtra("intent_injury_id", "med1");
        MedicationDetailActivity activity = Robolectric.buildActivity(MedicationDetailActivity.class, intent).setup().get();
        MedicationDetailFragment page = null;
        for (int i = 0; i < 50 && page == null; i++) {
            SignedIn.idle();
            if (activity.adapter != null) page = (MedicationDetailFragment) activity.adapter.getFragmentAt(0);
        }
        assertNotNull(page);
        assertEquals("Ventolin", ((TextView) page.headerViews.typeView).getText().toString());
    }
}
