package au.com.dortelio.ui.belviren;

import static org.junit.Assert.assertEquals;

import app.resources2.StringResources;
import app.ui.binding.BelviRenBinding;

import au.com.dortelio.domain.model.UserModel;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    public void aBottleReceiptSentIsRecorded() {
        SignedIn.as(SignedIn.STAFF);
        BelviRenActivity activity = Robolectric.buildActivity(BelviRenActivity.class).setup().get();
        UserModel child = new UserModel();
        child.id = "child1";
        child.name = "Mia Citizen";
        // What the child picker's result hands the screen (ActivityCallback kind 2).
        activity.getSelectedChildren().add(child);
        BelviRenBinding binding = (BelviRenBinding) activity.getBinding();
        binding.belviRenEdtMilkType.setText("Breast milk");
        binding.belviRenEdtFridgeTime.setText("2026-12-14 07:30");
        activity.getToolbarBinding().toolbarBtnRight.performClick();
        String recorded = activity.getString(StringResources.bottle_receipt_recorded);
        for (int i = 0; i < 100 && !recorded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
