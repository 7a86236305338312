package au.com.dortelio.ui.publicmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.PublicModeHomeBinding;

import au.com.dortelio.domain.model.PublicModeListModel;
import au.com.dortelio.ui.view.SignatureView;

import backend.Backend;

import com.williamww.silkysignature.views.SignaturePad;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Finger;
import testsupport.SignedIn;

/** The kiosk's home: it names the staff member on duty as responsible for the centre. */
@RunWith(RobolectricTestRunner.class)
public class PublicModeHomeFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theHomeNamesTheResponsiblePersonWhoSignedInLast() {
        SignedIn.as(SignedIn.STAFF);
        PublicModeActivity activity = Robolectric.buildActivity(PublicModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicModeActivity.class)).setup().get();
        PublicModeHomeBinding home = PublicModeHomeFragment.getBinding(
                (PublicModeHomeFragment) activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment());
        // Anna goes on duty, then Ben takes over.
        signInOnDuty(activity, home, "1111");
        signInOnDuty(activity, home, "2222");
        // The home names him, the one on duty now, not Anna.
        for (int i = 0; i < 100 && !home.tvInfo.getText().toString().startsWith("Ben Educator"); i++) {
            SignedIn.idle();
        }
        assertTrue(home.tvInfo.getText().toString(), home.tvInfo.getText().toString().startsWith("Ben Educator"));
    }

    /** Taps Responsible person on the home, types the PIN, ticks the agreement, signs and waits for Now on duty. */
    private static void signInOnDuty(PublicModeActivity activity, PublicModeHomeBinding home, String pin) {
        RecyclerView items = home.rvList;
        int position = -1;
        for (int i = 0; i < 100 && position < 0; i++) {
            SignedIn.idle();
            for (int at = 0; items.getAdapter() != null && at < items.getAdapter().getItemCount(); at++) {
                if (((PublicModeListModel) ((MultiTypeAdapter) items.getAdapter()).items.get(at)).nameResId == StringResources.responsible_person) position = at;
            }
        }
        items.scrollToPosition(position);
        for (int i = 0; i < 100 && items.findViewHolderForAdapterPosition(position) == null; i++) {
            SignedIn.idle();
        }
        Finger.tap(items.findViewHolderForAdapterPosition(position).itemView);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(ViewIds.pin_edt)).setText(pin);
        dialog.findViewById(ViewIds.centre_check_in_cb_agreement).performClick();
        SignaturePad pad = ((SignatureView) dialog.findViewById(ViewIds.centre_check_in_sv)).getSignaturePad();
        for (int i = 0; i < 100 && pad.getHeight() == 0; i++) {
            SignedIn.idle();
        }
        pad.setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        ShadowToast.reset();
        dialog.findViewById(ViewIds.btn_ok).performClick();
        String nowOnDuty = activity.getString(StringResources.now_on_duty);
        for (int i = 0; i < 100 && !nowOnDuty.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(nowOnDuty, ShadowToast.getTextOfLatestToast());
    }
}
