package au.com.dortelio.ui.publicmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.mibeno.AttendanceModeViewHolder;
import app.publicmode.UserItemViewHolder;
import app.publicmode2.PublicModePinFragment;
import app.resources2.StringResources;
import app.setting.SettingFragment;
import app.ui.binding.SettingsFormBinding;
import app.resources2.ViewIds;
import app.ui.binding.PublicModeHomeBinding;
import app.ui.binding.VisitorSignInBinding;
import app.ui.binding.VisitorSignOutBinding;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.PublicModeListModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;
import au.com.dortelio.ui.report.listing.ReportListingActivity;
import au.com.dortelio.ui.view.SignatureView;

import backend.Backend;

import bindings.PublicModePinBinding;

import com.google.gson.JsonObject;
import com.williamww.silkysignature.views.SignaturePad;

import java.util.List;

import databinding.FragmentParentSignChildBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The centre's kiosk (public mode): a parent types their PIN on the home screen and gets their
 * children attending today, to sign in or out; a visitor signs themselves in.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicModeActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSignsHerChildInOnTheKioskAndTheKioskShowsHerIn() {
        PublicModeActivity activity = openKiosk();
        MibeNoChildFragment children = childrenOfPin(activity, "3333");
        assertEquals("parent1", children.user.id);
        assertEquals("Signature of Carla Citizen", ((TextView) children.requireView().findViewById(ViewIds.signature_tv_hint)).getText().toString());
        // Mia (child1) comes every day; her row shows her name and room beside its box.
        assertEquals("Mia Citizen", shownBesideBox(row(children, 0), row(children, 0).nameTextView));
        assertEquals("Possums", shownBesideBox(row(children, 0), row(children, 0).roomTextView));
        assertTrue(pick(children, 0));
        signAndSend(children, StringResources.attendance_singed_in);
        for (int i = 0; i < 100 && !(current(activity) instanceof PublicModeHomeFragment); i++) {
            SignedIn.idle();
        }
        assertTrue(row(childrenOfPin(activity, "3333"), 0).parentTextView.getText().toString().startsWith("Carla Citizen"));
        // Her record of the day holds her as attending.
        String today = java.time.LocalDate.now().toString();
        assertTrue(Backend.records("attendances").stream().anyMatch(day -> day.get("childid").getAsString().equals("child1")
                && day.get("attendancedate").getAsString().equals(today) && day.has("attending") && day.get("attending").getAsBoolean()));
    }

    @Test
    public void aParentTapsMedsAtTheTopRightAndGetsTheMedicationFormForHerChild() {
        PublicModeActivity activity = openKiosk();
        MibeNoChildFragment children = childrenOfPin(activity, "3333");
        assertTrue(pick(children, 0));
        // The one button the page shows at the top right is Meds, in red; no Home beside it.
        ViewGroup right = activity.getToolbarBinding().rightContainer;
        View meds = null;
        for (int i = 0; i < right.getChildCount(); i++) {
            if (right.getChildAt(i).isShown()) {
                assertEquals("a second button beside Meds", null, meds);
                meds = right.getChildAt(i);
            }
        }
        Finger.tap(meds);
        Intent form = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicationFormActivity.class.getName(), form == null ? null : form.getComponent().getClassName());
        assertEquals("child1", ((UserModel) form.getParcelableArrayListExtra("intent_injury_child").get(0)).id);
    }

    @Test
    public void aParentSignsForHerChildsSignInBeforeSigningHerOut() {
        PublicModeActivity activity = openKiosk();
        MibeNoChildFragment children = childrenOfPin(activity, "4444");
        // Ava (child3) was signed in today without a signature: picking her asks for it.
        assertFalse(pick(children, 0));
        signAskedSignature(children);
        // Her signature is kept: the next pick asks for none, and she is signed out.
        assertTrue(pick(children, 0));
        signAndSend(children, StringResources.attendance_singed_out);
    }

    @Test
    public void aStaffMemberSignsInAsTheResponsiblePerson() {
        PublicModeActivity activity = openKiosk();
        // Anna goes on duty, then Ben takes over.
        signInOnDuty(activity, "1111");
        signInOnDuty(activity, "2222");
        boolean benResponsible = false;
        for (JsonObject user : Backend.records("users")) {
            benResponsible |= user.has("email") && user.get("email").getAsString().equals("ben.educator@example.com")
                    && user.has("responsibleperson") && user.get("responsibleperson").getAsBoolean();
        }
        assertTrue(benResponsible);
        // The home names him, the one on duty now, not Anna, as responsible for the centre.
        PublicModeHomeBinding home = PublicModeHomeFragment.getBinding((PublicModeHomeFragment) current(activity));
        for (int i = 0; i < 100 && !home.tvInfo.getText().toString().startsWith("Ben Educator"); i++) {
            SignedIn.idle();
        }
        assertTrue(home.tvInfo.getText().toString(), home.tvInfo.getText().toString().startsWith("Ben Educator"));
    }

    /**
     * Taps Responsible person on the home and types the PIN; Sign in waits for the agreement's
     * tick; signs and waits for Now on duty.
     */
    private static void signInOnDuty(PublicModeActivity activity, String pin) {
        tapHomeItem(activity, StringResources.responsible_person);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(ViewIds.pin_edt)).setText(pin);
        View signIn = dialog.findViewById(ViewIds.btn_ok);
        assertFalse(signIn.isEnabled());
        dialog.findViewById(ViewIds.centre_check_in_cb_agreement).performClick();
        assertTrue(signIn.isEnabled());
        SignaturePad pad = ((SignatureView) dialog.findViewById(ViewIds.centre_check_in_sv)).getSignaturePad();
        for (int i = 0; i < 100 && pad.getHeight() == 0; i++) {
            SignedIn.idle();
        }
        pad.setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        ShadowToast.reset();
        signIn.performClick();
        String onDuty = activity.getString(StringResources.now_on_duty);
        for (int i = 0; i < 100 && !onDuty.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(onDuty, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaffMemberChecksInAtTheCentreWithHerPin() {
        PublicModeActivity activity = openKiosk();
        tapHomeItem(activity, StringResources.centre_in_out);
        AlertDialog pinDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) pinDialog.findViewById(ViewIds.pin_edt)).setText("2222");
        pinDialog.findViewById(ViewIds.btn_ok).performClick();
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == pinDialog; i++) {
            SignedIn.idle();
        }
        // The answer's sentence, and the dialog that says he is in.
        assertEquals("Checked in, Ben Educator.", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(StringResources.you_have_been_checked_in_of_centre),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.txt_title)).getText().toString());
        // That dialog stays up, and the PIN dialog closes.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(pinDialog.isShowing());
    }

    @Test
    public void aWrongPinIsRefusedWithItsReason() {
        PublicModeActivity activity = openKiosk();
        PublicModeHomeBinding binding = PublicModeHomeFragment.getBinding((PublicModeHomeFragment) current(activity));
        binding.edtCode.setText("9090");
        binding.btnSubmit.performClick();
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            SignedIn.idle();
        }
        assertEquals(activity.getString(StringResources.invalid_pin),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(current(activity) instanceof PublicModeHomeFragment);
    }

    @Test
    public void aVisitorSignsIn() {
        PublicModeActivity activity = openKiosk();
        VisitorSignInBinding form = visitorSignIn(activity);
        form.edtName.setText("Pat Plumber");
        form.edtContact.setText("0400 666 666");
        form.signatureView.getSignaturePad().setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        form.btnSignIn.performClick();
        String signedIn = activity.getString(R.string.attendance_visitor_signed_in);
        for (int i = 0; i < 100 && !signedIn.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(signedIn, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingARegularVisitorFillsTheFormAndLeavesTheWwcNumberTyped() {
        PublicModeActivity activity = openKiosk();
        VisitorSignInBinding form = visitorSignIn(activity);
        for (int i = 0; i < 100 && form.spnRegularVisitors.getCount() < 2; i++) {
            SignedIn.idle();
        }
        form.edtWwcNumber.setText("WWC0012345");
        // Pat Plumber, under the "--" entry.
        form.spnRegularVisitors.setSelection(1);
        SignedIn.idle();
        assertEquals("WWC0012345", form.edtWwcNumber.getText().toString());
        assertEquals("Pat Plumber", form.edtName.getText().toString());
        assertEquals("Pipes Pty Ltd", form.edtCompany.getText().toString());
    }

    @Test
    public void aVisitorSignsOut() {
        PublicModeActivity activity = openKiosk();
        // As the home's visitor sign-out item does.
        NavHostFragment.findNavController(current(activity)).navigate(ViewIds.action_visitor_sign_out);
        for (int i = 0; i < 100 && !(current(activity) instanceof VisitorSignOuFragment); i++) {
            SignedIn.idle();
        }
        VisitorSignOuFragment signOut = (VisitorSignOuFragment) current(activity);
        for (int i = 0; i < 100 && signOut.visitorAdapter == null; i++) {
            SignedIn.idle();
        }
        VisitorSignOutBinding form = (VisitorSignOutBinding) signOut.binding;
        // Pat taps the box on his row, and he is the one picked.
        for (int i = 0; i < 100 && form.recyclerView.findViewHolderForAdapterPosition(0) == null; i++) {
            SignedIn.idle();
        }
        Finger.tap(((UserItemViewHolder) form.recyclerView.findViewHolderForAdapterPosition(0)).cbSelected);
        assertEquals("Pat Plumber", ((UserModel) ((List<?>) signOut.visitorAdapter.dateFormat).get(0)).name);
        form.signatureView.getSignaturePad().setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        form.btnSubmit.performClick();
        String signedOut = activity.getString(R.string.attendance_visitor_signed_out);
        for (int i = 0; i < 100 && !signedOut.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(signedOut, ShadowToast.getTextOfLatestToast());
        // The kiosk goes back to its home for the next person.
        for (int i = 0; i < 100 && !(current(activity) instanceof PublicModeHomeFragment); i++) {
            SignedIn.idle();
        }
        assertTrue(current(activity) instanceof PublicModeHomeFragment);
    }

    @Test
    public void pinModeOpensAndTakesAStaffPin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.STAFF)).setup().get();
        SettingFragment settings = new SettingFragment();
        main.replaceFragment(settings, false);
        for (int i = 0; i < 100 && settings.binding == null; i++) {
            SignedIn.idle();
        }
        // The settings' PIN mode row; the device starts again at the login screen, which asks for a PIN.
        ((SettingsFormBinding) settings.binding).allergyLayout.performClick();
        Intent restart = Shadows.shadowOf(main).getNextStartedActivity();
        while (!restart.getComponent().getClassName().equals(AuthActivity.class.getName())) {
            restart = Shadows.shadowOf(main).getNextStartedActivity();
        }
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, restart).setup().get();
        PublicModePinFragment pin = (PublicModePinFragment) auth.getSupportFragmentManager().getFragments().get(0);
        // A finger on the centre in/out row opens its dialog; the staff member cancels it.
        Finger.tap(((PublicModePinBinding) pin.binding).centreLayout);
        AlertDialog centre = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(auth.getString(StringResources.centre_in_out), ((TextView) centre.findViewById(ViewIds.lb_title)).getText().toString());
        centre.findViewById(ViewIds.btn_cancel).performClick();
        ((PublicModePinBinding) pin.binding).pinEdit.setText("1111");
        ((PublicModePinBinding) pin.binding).submitButton.performClick();
        // The main screen's ask for the notification permission may come in between; she waits for her screen.
        Intent signedIn = null;
        for (int i = 0; i < 100 && (signedIn == null || signedIn.getComponent() == null); i++) {
            SignedIn.idle();
            signedIn = Shadows.shadowOf(auth).getNextStartedActivity();
        }
        // Anna is staff: her PIN signs her in as her login does, to the task listing.
        assertEquals(ReportListingActivity.class.getName(), signedIn.getComponent().getClassName());
    }

    /** Taps the home's visitor sign-in item and waits for its form. */
    private static VisitorSignInBinding visitorSignIn(PublicModeActivity activity) {
        tapHomeItem(activity, StringResources.attendance_visitor_sign_in);
        for (int i = 0; i < 100 && !(current(activity) instanceof VisitorSignInFragment); i++) {
            SignedIn.idle();
        }
        return (VisitorSignInBinding) ((VisitorSignInFragment) current(activity)).binding;
    }

    /** Signs the staff member in and opens the kiosk as the settings' attendance mode switch does. */
    private static PublicModeActivity openKiosk() {
        SignedIn.as(SignedIn.STAFF);
        PublicModeActivity activity = Robolectric.buildActivity(PublicModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicModeActivity.class)).setup().get();
        SignedIn.idle();
        return activity;
    }

    /** The child's row once laid out. */
    public static AttendanceModeViewHolder row(MibeNoChildFragment children, int position) {
        RecyclerView rows = ((FragmentParentSignChildBinding) children.binding).rvChild;
        for (int i = 0; i < 100 && rows.findViewHolderForAdapterPosition(position) == null; i++) {
            SignedIn.idle();
        }
        return (AttendanceModeViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    /** The text of the row's view when it is laid out and shown to the right of the row's check box. */
    public static String shownBesideBox(AttendanceModeViewHolder row, TextView view) {
        int[] box = new int[2];
        int[] text = new int[2];
        row.checkBox.getLocationOnScreen(box);
        view.getLocationOnScreen(text);
        return view.isShown() && view.getWidth() > 0 && text[0] >= box[0] + row.checkBox.getWidth() ? view.getText().toString() : null;
    }

    /**
     * Picks the child's row, as a parent does, and waits for the screen's check of her earlier
     * records: true when it goes on without asking for a signature.
     */
    public static boolean pick(MibeNoChildFragment children, int position) {
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        // A finger on the row's box, scrolled to below the form, picks the child as the row does.
        View box = row(children, position).checkBox;
        box.requestRectangleOnScreen(new Rect(0, 0, box.getWidth(), box.getHeight()), true);
        Finger.tap(box);
        for (int i = 0; i < 100 && !children.signingInProgress && ShadowAlertDialog.getLatestAlertDialog() == asked; i++) {
            SignedIn.idle();
        }
        return children.signingInProgress && ShadowAlertDialog.getLatestAlertDialog() == asked;
    }

    /** Signs in the dialog that asked for a signature, once its pad shows, and waits until it is recorded. */
    public static void signAskedSignature(MibeNoChildFragment children) {
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        SignaturePad pad = ((SignatureView) asked.findViewById(ViewIds.dialog_update_signature_sv)).getSignaturePad();
        // A pad not yet shown gives a one-pixel signature, which the upload refuses.
        for (int i = 0; i < 100 && pad.getHeight() == 0; i++) {
            SignedIn.idle();
        }
        pad.setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        asked.findViewById(ViewIds.dialog_update_signature_btn_ok).performClick();
        String recorded = children.getString(StringResources.your_signature_recorded);
        for (int i = 0; i < 100 && !recorded.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(recorded, ShadowToast.getTextOfLatestToast());
    }

    /** Signs the pad under the picked children, presses the button and waits for the answer's message. */
    public static void signAndSend(MibeNoChildFragment children, int message) {
        FragmentParentSignChildBinding form = (FragmentParentSignChildBinding) children.binding;
        form.signatureView.getSignaturePad().setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        form.btnSignIn.performClick();
        String shown = children.getString(message);
        for (int i = 0; i < 100 && !shown.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(shown, ShadowToast.getTextOfLatestToast());
    }

    /** Types the PIN on the kiosk's home, as a parent does, and waits for their children. */
    private static MibeNoChildFragment childrenOfPin(PublicModeActivity activity, String pin) {
        PublicModeHomeBinding binding = PublicModeHomeFragment.getBinding((PublicModeHomeFragment) current(activity));
        binding.edtCode.setText(pin);
        binding.btnSubmit.performClick();
        for (int i = 0; i < 100 && !(current(activity) instanceof MibeNoChildFragment); i++) {
            SignedIn.idle();
        }
        return (MibeNoChildFragment) current(activity);
    }

    /** Taps the kiosk home's item of this title once the home lists its items, as a person does. */
    private static void tapHomeItem(PublicModeActivity activity, int title) {
        RecyclerView items = PublicModeHomeFragment.getBinding((PublicModeHomeFragment) current(activity)).rvList;
        int position = -1;
        for (int i = 0; i < 100 && position < 0; i++) {
            SignedIn.idle();
            for (int at = 0; items.getAdapter() != null && at < items.getAdapter().getItemCount(); at++) {
                if (((PublicModeListModel) ((MultiTypeAdapter) items.getAdapter()).items.get(at)).nameResId == title) position = at;
            }
        }
        // A person scrolls down to an item below the screen.
        items.scrollToPosition(position);
        for (int i = 0; i < 100 && items.findViewHolderForAdapterPosition(position) == null; i++) {
            SignedIn.idle();
        }
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Fragment current(PublicModeActivity activity) {
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
