/*
 * Dismisses the dialog it holds when the attached view is clicked; every kind does the same.
 */
package app.childdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Only tells instances apart: the tags dialog passes 0 and the contacts dialog passes 1, and
     * the behaviour is identical.
     */
    public final int kind;
    public final Dialog dialog;

    /**
     * Takes an AlertDialog but stores it as a plain Dialog, since dismiss is all it needs.
     */
    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
