/*
 * Handles clicks on dialog buttons, with the behaviour chosen by an integer fixed at construction.
 * Every action except 2 ends by dismissing the dialog when there is one. Action 2 instead stores
 * the current time as the update prompt time and never calls dismiss.
 */
package app.excursion.listeners;

import android.content.DialogInterface;

import au.com.dortelio.ui.view.messageview.MessageView;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;

import app.ui.util.ViewUtils;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        switch (action) {
            // Actions 0, 1 and 6 tolerate a null dialog, while every other dismissing branch calls
            // dismiss directly and so needs a non-null one. ExcursionClickListener uses action 0
            // for its OK button.
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            case 2:
                // Stores the current time in epoch milliseconds through ViewUtils.instance, and
                // the dialog is not dismissed here.
                ViewUtils.instance.setUpdatePromptTime(new Date().getTime());
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                tb1.g("dialog", dialogInterface);
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                tb1.g("dialog", dialogInterface);
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
