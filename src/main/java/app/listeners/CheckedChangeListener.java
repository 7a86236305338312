/*
 * One checked-change listener serves several screens, chosen by kind, with target holding the
 * screen or binding it acts on. Kinds 0 and 1 show a medication field while checked and hide it
 * otherwise, and kind 1 then refreshes the signature's visibility. Kind 2 refreshes a reflection
 * draft icon whatever the state. Kind 3 enables a dialog's primary button only while checked. Kind
 * 4 shows a comment message. Kind 5 manages a post poll's other-answer field and clears the radio
 * choices when it is checked.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.postview.PostView;

import app.ui.binding.MedicationFormBinding;
import app.ui.binding.MultiViewBinding;
import app.ui.binding.PollBinding;
import databinding.FragmentParentSignChildBinding;
import app.resources2.StringResources;

import com.google.android.gms.internal.ads.tb1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Each branch casts target to the type it expects, so pairing a kind with the wrong target
     * throws ClassCastException.
     */
    public final Object target;
    // Selects which screen or view this listener serves.
    public final int kind;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean b) {
        switch (kind) {
            case 0: {
                MedicationFormActivity this$0 = (MedicationFormActivity) target;
                tb1.g("this$0", this$0);
                ((MedicationFormBinding) this$0.getBinding()).recurringEdit.setVisibility(b ? View.VISIBLE : View.GONE);
            } break;
            case 1: {
                MibeNoChildFragment this$0 = (MibeNoChildFragment) target;
                tb1.g("this$0", this$0);
                FragmentParentSignChildBinding viewBinding = this$0.binding;
                tb1.d(viewBinding);
                viewBinding.edtMedicationName.setVisibility(b ? View.VISIBLE : View.GONE);
                // Runs after the field's visibility has changed, on every toggle.
                this$0.updateSignatureVisibility();
            } break;
            case 2: {
                ReflectionActivity this$0 = (ReflectionActivity) target;
                int i = ReflectionActivity.stability;
                tb1.g("this$0", this$0);
                this$0.updateDraftIconVisibility();
            } break;
            case 3: {
                MultiViewBinding bindingDialog = (MultiViewBinding) target;
                tb1.g("$bindingDialog", bindingDialog);
                ((CustomClickTextView) bindingDialog.primaryView).setEnabled(b);
            } break;
            case 4: {
                UploadActivity this$0 = (UploadActivity) target;
                tb1.g("this$0", this$0);
                // Checked means comments are off: true shows comment_turned_off, false shows
                // comment_turned_on.
                this$0.showErrorCode(b ? StringResources.comment_turned_off : StringResources.comment_turned_on);
            } break;
            case 5: {
                PostView this$0 = (PostView) target;
                tb1.g("this$0", this$0);
                PollBinding pollBinding = this$0.binding;
                // binding is re-read and checked before each use. When it is null the branch calls
                // tb1.D and then throw null raises NullPointerException.
                if (pollBinding == null) {
                    tb1.D("binding");
                    throw null;
                }
                // The error on the other-answer field is cleared both on checking and on
                // unchecking.
                pollBinding.viewPostPollEdtOther.setError(null);
                pollBinding = this$0.binding;
                if (b) {
                    if (pollBinding == null) {
                        tb1.D("binding");
                        throw null;
                    }
                    pollBinding.viewPostPollEdtOther.requestFocus();
                    pollBinding = this$0.binding;
                    if (pollBinding == null) {
                        tb1.D("binding");
                        throw null;
                    }
                    // The group's listener comes off around clearCheck because clearing a
                    // RadioGroup notifies its OnCheckedChangeListener. Without this,
                    // pollCheckListener would react to the clear. It is restored straight after.
                    pollBinding.viewPostRgPoll.setOnCheckedChangeListener(null);
                    pollBinding = this$0.binding;
                    if (pollBinding == null) {
                        tb1.D("binding");
                        throw null;
                    }
                    pollBinding.viewPostRgPoll.clearCheck();
                    pollBinding = this$0.binding;
                    if (pollBinding == null) {
                        tb1.D("binding");
                        throw null;
                    }
                    pollBinding.viewPostRgPoll.setOnCheckedChangeListener(this$0.pollCheckListener);
                } else {
                    if (pollBinding == null) {
                        tb1.D("binding");
                        throw null;
                    }
                    // Unchecking only drops focus from the field; its text and the radio group
                    // stay as they are.
                    pollBinding.viewPostPollEdtOther.clearFocus();
                }
            } break;
            default:
                // The rest is Material's own Chip listener (its group and inner listener, kept in
                // Chip's private fields), which R8 had merged here; the real Chip runs it itself
                // and no screen makes this kind.
                break;
        }

    }
}
