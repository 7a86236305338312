/*
 * Signs in as staff and fills in the bottle receipt through its own controls. The child field
 * starts the people picker and takes its result, the milk field opens a popup list, and the
 * fridge-time field opens a time picker. The toolbar's right button then sends the form, and the
 * test waits for the recorded toast. Each field is checked as soon as its control answers, so a
 * failure points at the control that broke.
 */
package au.com.dortelio.ui.belviren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.resources2.StringResources;
import app.ui.binding.BelviRenBinding;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.privitix.PriviTixActivity;

import backend.Backend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The bottle receipt record: staff tag a child, fill in the milk and the fridge time, and send;
 * the backend records it for the centre.
 */
@RunWith(RobolectricTestRunner.class)
public class BelviRenActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aBottleReceiptFilledInThroughItsControlsIsRecorded() {
        SignedIn.as(SignedIn.STAFF);
        BelviRenActivity activity = Robolectric.buildActivity(BelviRenActivity.class).setup().get();
        BelviRenBinding binding = (BelviRenBinding) activity.getBinding();
        // the child's name opens the child picker, whose answer names the child
        binding.belviRenEdtChildName.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The click must start the picker screen itself; the test never starts it, it only answers
        // for it.
        assertEquals(PriviTixActivity.class.getName(), picker.getComponent().getClassName());
        UserModel child = new UserModel();
        child.id = "child1";
        child.name = "Mia Citizen";
        ArrayList<UserModel> picked = new ArrayList<>();
        picked.add(child);
        // The picked people travel as a serializable list under the picker's extra key.
        // receiveResult delivers them as the finished picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("intent_tag_people", picked));
        assertEquals("Mia Citizen", binding.belviRenEdtChildName.getText().toString());
        // the milk type opens its list
        binding.belviRenEdtMilkType.performClick();
        assertTrue(activity.getListPopupWindow().isShowing());
        // The assertion depends on the popup's order: position 1 must read as breast milk, so
        // reordering the milk list breaks it.
        activity.getListPopupWindow().performItemClick(1);
        assertEquals("Breast milk", binding.belviRenEdtMilkType.getText().toString());
        // the fridge time opens a time picker
        binding.belviRenEdtFridgeTime.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the ending is checked. Whatever the field puts before the space is left to the
        // screen.
        assertTrue(binding.belviRenEdtFridgeTime.getText().toString().endsWith(" 07:30"));
        activity.getToolbarBinding().toolbarBtnRight.performClick();
        String recorded = activity.getString(StringResources.bottle_receipt_recorded);
        // String.valueOf turns a toast that has not been shown into the text null, so the
        // comparison works before any toast exists.
        for (int i = 0; i < 100 && !recorded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
