/*
 * Neither kind nor the button pressed is read, so any click handled by this listener finishes the
 * activity.
 */
package calendar;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the dialog that confirms an excursion consent was sent (kind 1): the dialog closes and the
 * excursion screen finishes with RESULT_OK.
 */
public final class CalendarDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Activity activity;

    public CalendarDialogListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1);
        activity.finish();
    }
}
