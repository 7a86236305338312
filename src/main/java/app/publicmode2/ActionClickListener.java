/*
 * Click handler for the PIN screen's controls, where the index given to the constructor picks the
 * action. Index 0 submits the entered PIN, 1 opens a signature dialog, 2 asks the home view model
 * to load its data, and any other value opens a centre dialog. Both dialog branches inflate a
 * binding, wire its buttons and store the dialog in the fragment's currentDialog before showing
 * it, so result handlers can later close whichever dialog is open.
 */
package app.publicmode2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiViewBinding;

import com.google.android.gms.internal.ads.tb1;

import app.mibeno.DialogDismissListener;

import app.report.adapter.ItemClickListener;

import app.resources2.StringResources;

import utils.ActivityUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick. initUi passes 0 for the submit button, 1 for the
     * responsible-person row, 2 for the room row and 3 for the centre row. Any value other than 0,
     * 1 or 2 takes the default branch.
     */
    public final int index;
    public final PublicModePinFragment owner;

    public ActionClickListener(PublicModePinFragment publicModePinFragment, int n2) {
        this.index = n2;
        this.owner = publicModePinFragment;
    }

    @Override
    public final void onClick(View view) {
        int n2 = this.index;
        PublicModePinFragment publicModePinFragment = this.owner;
        switch (n2) {
            case 0: {
                int n3 = PublicModePinFragment.requestId;
                tb1.g("this$0", publicModePinFragment);
                publicModePinFragment.submitPin();
                return;
            }
            case 1: {
                int n3 = PublicModePinFragment.requestId;
                tb1.g("this$0", publicModePinFragment);
                AlertDialog.Builder builder = new AlertDialog.Builder(publicModePinFragment.getActivity());
                MultiLayoutBinding multiLayoutBinding = MultiLayoutBinding.inflatePublicMode(LayoutInflater.from(publicModePinFragment.getActivity()));
                ((SignatureView) ((MultiViewBinding) multiLayoutBinding.fifthObject).quaternaryView).setHint(StringResources.signature);
                CustomClickTextView customClickTextView = (CustomClickTextView) multiLayoutBinding.secondObject;
                // The confirm button starts disabled, and the CheckedChangeListener attached to
                // the checkbox enables it only while the box is checked, so it cannot be pressed
                // before that.
                customClickTextView.setEnabled(false);
                ((CustomClickTextView) ((MultiViewBinding) multiLayoutBinding.fifthObject).primaryView).setVisibility(8);
                ((CustomCheckbox) ((MultiViewBinding) multiLayoutBinding.fifthObject).secondaryView).setOnCheckedChangeListener(new CheckedChangeListener(multiLayoutBinding, 0));
                // Not cancelable, so a back press or a tap outside does not close this dialog.
                builder.setCancelable(false);
                builder.setView(multiLayoutBinding.getLinearRoot());
                // The dialog is created before the buttons are wired because the dismiss listener
                // needs this exact instance.
                AlertDialog alertDialog = builder.create();
                customClickTextView.setOnClickListener(new ItemClickListener(5, multiLayoutBinding, publicModePinFragment));
                ((CustomClickTextView) multiLayoutBinding.firstView).setOnClickListener(new DialogDismissListener(alertDialog, 2));
                // Overwrites any earlier reference, so the check-in result handler dismisses the
                // dialog opened most recently.
                publicModePinFragment.currentDialog = alertDialog;
                alertDialog.show();
                return;
            }
            case 2: {
                int n3 = PublicModePinFragment.requestId;
                tb1.g("this$0", publicModePinFragment);
                publicModePinFragment.getPublicModeHomeViewModel().loadHomeData();
                return;
            }
            default: {
                int n3 = PublicModePinFragment.requestId;
                tb1.g("this$0", publicModePinFragment);
                AlertDialog.Builder builder = new AlertDialog.Builder(publicModePinFragment.getActivity());
                MultiViewBinding multiViewBinding = MultiViewBinding.inflatePinDialog(publicModePinFragment.getLayoutInflater());
                ((CustomTextView) multiViewBinding.quaternaryView).setText(publicModePinFragment.getString(StringResources.centre_in_out));
                // Unlike the signature dialog, this one closes on a back press or a tap outside.
                builder.setCancelable(true);
                builder.setView(multiViewBinding.getLinearLayout());
                AlertDialog alertDialog = builder.create();
                tb1.d(alertDialog);
                ActivityUtils.applyDialogStyle(alertDialog);
                ((CustomClickTextView) multiViewBinding.secondaryView).setOnClickListener(new ItemClickListener(6, multiViewBinding, publicModePinFragment));
                ((CustomClickTextView) multiViewBinding.primaryView).setOnClickListener(new DialogDismissListener(alertDialog, 3));
                publicModePinFragment.currentDialog = alertDialog;
                alertDialog.show();
                return;
            }
        }
    }
}
