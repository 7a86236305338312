/*
 * Serves the confirm dialogs of four screens. The same class handles both buttons of a dialog,
 * with confirm telling them apart. Each branch dismisses the dialog first and then, only when
 * confirm is true, calls that screen's send or save action; mode selects the activity subtype.
 */
package app.injection;

import android.content.DialogInterface;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import com.google.android.gms.internal.ads.tb1;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final boolean confirm;
    public final int mode;

    /**
     * Arguments come confirm first, then activity, then mode.
     */
    public ConfirmDialogClickListener(boolean z, BaseActivity baseActivity, int i) {
        this.mode = i;
        this.confirm = z;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                AddMessageActivity addMessageActivity = (AddMessageActivity) this.activity;
                tb1.g("this$0", addMessageActivity);
                // Modes 0 to 2 accept a null dialog and simply skip the dismiss step.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (this.confirm) {
                    addMessageActivity.submitMessage();
                    return;
                }
                return;
            case 1:
                AddPrivateNoteActivity addPrivateNoteActivity = (AddPrivateNoteActivity) this.activity;
                tb1.g("this$0", addPrivateNoteActivity);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (this.confirm) {
                    addPrivateNoteActivity.saveNote();
                    return;
                }
                return;
            case 2:
                AddWelreVanActivity addWelreVanActivity = (AddWelreVanActivity) this.activity;
                tb1.g("this$0", addWelreVanActivity);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (this.confirm) {
                    AddWelreVanActivity.submitMeeting(addWelreVanActivity);
                    return;
                }
                return;
            default:
                // Unlike the other branches, the default branch dismisses without a null guard, so
                // it needs a real dialog.
                UploadActivity uploadActivity = (UploadActivity) this.activity;
                tb1.g("this$0", uploadActivity);
                tb1.g("dialog", dialogInterface);
                dialogInterface.dismiss();
                if (this.confirm) {
                    UploadActivity.submitUpload(uploadActivity);
                    return;
                }
                return;
        }
    }
}
