package au.com.dortelio.ui.medicationform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.MedicationFormBinding;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.editmedia.EditMediaActivity;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The medication form, opened for a child from the child's menu: staff are offered the child's
 * parents, by name; what is typed is sent to the centre and the form closes; a parent must sign first.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationFormActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aStaffMemberRecordsAMedicationForAChild() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        MedicationFormActivity activity = open("child3");
        MedicationFormBinding binding = fill(activity);
        // The chosen child's parents are offered as the parent/carer contacted.
        for (int i = 0; i < 100 && binding.parentSpinner.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, binding.parentSpinner.getAdapter().getCount());
        assertEquals("parent2", ((UserModel) binding.parentSpinner.getSelectedItem()).id);
        for (int i = 0; i < 100 && binding.parentSpinner.getSelectedView() == null; i++) SignedIn.idle();
        assertEquals("Dan Doe", ((TextView) binding.parentSpinner.getSelectedView()).getText().toString());
        binding.verbalCheckbox.setChecked(true);
        binding.dateTimeContactedEdit.setText("2026-12-14 08:30");
        activity.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        assertTrue(activity.isFinishing());
        JsonArray medications = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "children/medication/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/child3")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray();
        assertEquals(2, medications.size());
        JsonObject medication = medications.get(0).getAsJsonObject();
        assertEquals("Panadol", medication.get("medicationname").getAsString());
        assertEquals("staff1", medication.get("staffid").getAsString());
        assertEquals("Verbal", medication.getAsJsonArray("authorisationrecieved").get(0).getAsString());
        assertEquals("Dan Doe", medication.get("parentname").getAsString());
    }

    @Test
    public void aParentWhoHasNotSignedIsAskedToSign() {
        SignedIn.as(SignedIn.PARENT);
        MedicationFormActivity activity = open("child1");
        MedicationFormBinding binding = fill(activity);
        binding.lastAdministeredEdit.setText("2026-12-14 07:00");
        binding.expiryEdit.setText("2027-06-30");
        activity.getToolbarBinding().rightButton.performClick();
        SignedIn.idle();

        assertEquals(activity.getString(StringResources.must_sign_signature), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aParentWhoSignsSendsTheMedicationWithHerSignature() throws Exception {
        SignedIn.as(SignedIn.PARENT);
        MedicationFormActivity activity = open("child1");
        MedicationFormBinding binding = fill(activity);
        binding.lastAdministeredEdit.setText("2026-12-14 07:00");
        binding.expiryEdit.setText("2027-06-30");
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            binding.parentSignatureView.getSignaturePad().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10 + action * 20, 10, 0));
        }
        activity.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        assertTrue(ShadowToast.getTextOfLatestToast(), activity.isFinishing());
        JsonObject medication = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "children/medication/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/child1")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Panadol", medication.get("medicationname").getAsString());
        assertTrue(medication.get("parentsignature").getAsString().startsWith("https://storage.googleapis.com/"));
        // Recurring was not ticked.
        assertFalse(medication.get("recurring").getAsBoolean());
    }

    @Test
    public void aParentTapsAddPhotoAndGetsTheMediaPicker() {
        SignedIn.as(SignedIn.PARENT);
        MedicationFormActivity activity = open("child1");
        MedicationFormBinding binding = (MedicationFormBinding) activity.getBinding();
        binding.formScrollView.scrollTo(0, binding.mediaLayout.getTop());
        SignedIn.idle();
        Finger.tap(binding.mediaLayout);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMediaActivity.class.getName(), next.getComponent().getClassName());
    }

    private static MedicationFormActivity open(String childId) {
        UserModel child = new UserModel();
        child.id = childId;
        ArrayList<UserModel> children = new ArrayList<>();
        children.add(child);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MedicationFormActivity.class);
        intent.putExtra("intent_injury_child", children);
        MedicationFormActivity activity = Robolectric.buildActivity(MedicationFormActivity.class, intent).setup().get();
        SignedIn.idle();
        return activity;
    }

    /** Types the medication, its reason and one dose into the form. */
    private static MedicationFormBinding fill(MedicationFormActivity activity) {
        MedicationFormBinding binding = (MedicationFormBinding) activity.getBinding();
        binding.nameEdit.setText("Panadol");
        binding.reasonEdit.setText("Fever");
        ((EditText) binding.adminLayout.getChildAt(0).findViewById(ViewIds.medication_edt_dosage_administered)).setText("5 ml");
        ((EditText) binding.adminLayout.getChildAt(0).findViewById(ViewIds.medication_edt_method)).setText("Oral");
        ((EditText) binding.adminLayout.getChildAt(0).findViewById(ViewIds.medication_edt_tobe_administered)).setText("12:00");
        return binding;
    }
}
