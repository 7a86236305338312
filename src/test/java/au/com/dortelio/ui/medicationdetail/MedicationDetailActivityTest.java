package au.com.dortelio.ui.medicationdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.medicationdetail.MedicationDetailFragment;
import app.resources2.ViewIds;

import au.com.dortelio.ui.view.SignatureView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.MedicationDetailBinding;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import session.UserSession;

import testsupport.SignedIn;

/**
 * A child's medication records: opened from the medication list, the page shows the medication's
 * name and its doses; a staff member records a dose given, its time picked, with her and a
 * witness's signatures, and that it was given from its original packaging, and sees it listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationDetailActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberOpensAChildsMedicationAndSeesItsDoses() {
        MedicationDetailFragment page = openVentolin(Robolectric.buildActivity(MedicationDetailActivity.class, staffIntent()).setup().get());
        assertEquals("Ventolin", ((TextView) page.headerViews.typeView).getText().toString());
        LinearLayout doses = ((MedicationDetailBinding) page.binding).llAdministered;
        assertEquals(1, doses.getChildCount());
        assertEquals("12:00", ((TextView) doses.getChildAt(0).findViewById(ViewIds.medication_admin_detail_tv_tobe)).getText().toString());
        assertEquals("2 puffs", ((TextView) doses.getChildAt(0).findViewById(ViewIds.medication_admin_detail_tv_dosage)).getText().toString());
    }

    @Test
    public void aStaffMemberRecordsADoseGivenAtThePickedTimeAndSeesItListed() throws Exception {
        MedicationDetailActivity activity = Robolectric.buildActivity(MedicationDetailActivity.class, staffIntent()).setup().get();
        MedicationDetailBinding binding = (MedicationDetailBinding) openVentolin(activity).binding;
        binding.edtTobeAdministered.performClick();
        for (int i = 0; i < 2; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SignedIn.idle();
        }
        String picked = binding.edtTobeAdministered.getText().toString();
        assertTrue(picked, picked.startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        binding.edtDosageAdministered.setText("2 puffs");
        binding.edtMethod.setText("Inhaler");
        binding.edtWitnessName.setText("Ben Educator");
        sign(binding.svStaff);
        sign(binding.svWitness);
        binding.cbxFiveRights.setChecked(true);
        binding.cbxOriginalPackaging.setChecked(true);
        activity.getToolbarBinding().rightButton.performClick();

        JsonObject medication = null;
        for (int i = 0; i < 100 && (medication == null || !medication.has("medicationadministered")); i++) {
            SignedIn.idle();
            medication = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                    + "children/medication/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/child3")
                    .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        }
        assertTrue(medication.get("admincheck").getAsBoolean());

        LinearLayout given = ((MedicationDetailBinding) openVentolin(
                Robolectric.buildActivity(MedicationDetailActivity.class, activity.getIntent()).setup().get()).binding).llStaffAdmin;
        assertEquals(1, given.getChildCount());
        assertEquals(picked, ((TextView) given.getChildAt(0).findViewById(ViewIds.medication_admin_detail_tv_tobe)).getText().toString());
        assertEquals("Ben Educator", ((TextView) given.getChildAt(0).findViewById(ViewIds.medication_admin_tv_witness_name)).getText().toString());
        // The dose is recorded under the name of the staff member who gave it.
        assertEquals("Anna Admin", ((TextView) given.getChildAt(0).findViewById(ViewIds.medication_admin_tv_staff_name)).getText().toString());
    }

    /** Signs the staff member in; the intent the medication list opens Ava's Ventolin with. */
    private static Intent staffIntent() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MedicationDetailActivity.class);
        intent.putExtra("intent_injury_child", "child3");
        intent.putExtra("intent_injury_child_name", "Ava Doe");
        intent.putExtra("intent_injury_id", "med1");
        return intent;
    }

    /** The first page of the activity's medications, once they have arrived. */
    private static MedicationDetailFragment openVentolin(MedicationDetailActivity activity) {
        MedicationDetailFragment page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            SignedIn.idle();
            if (activity.adapter != null) page = (MedicationDetailFragment) activity.adapter.getFragmentAt(0);
        }
        assertNotNull(page);
        return page;
    }

    private static void sign(SignatureView pad) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pad.getSignaturePad().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10 + action * 20, 10, 0));
        }
    }
}
