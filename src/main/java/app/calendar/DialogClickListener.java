/*
 * Any button it is set on dismisses the dialog and then finishes the stored activity. The kind is
 * kept but does not change this behaviour.
 */
package app.calendar;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK button of a dialog that ends its screen (no child attending today, kind 5; feedback
 * already given, kind 6): it closes the dialog and finishes the activity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity is asked to finish.
        dialog.dismiss();
        activity.finish();
    }
}
