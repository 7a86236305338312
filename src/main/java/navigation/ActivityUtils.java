/*
 * Shows an alert naming the child from the result. Its positive button passes the activity and
 * result to a ConfirmDialogListener of kind 12, and its negative button has no listener, so it
 * only closes the dialog. showUnsignedInjuries is a second entry point to the same dialog.
 */
package navigation;

import android.app.Activity;
import android.app.AlertDialog;

import app.lanreza.ConfirmDialogListener;

import au.com.dortelio.R;
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult;

/**
 * Tells a parent that a child's injury report waits for their signature, and opens the report
 * when they choose to.
 */
public final class ActivityUtils {

    /** The ConfirmDialogListener kind that opens the incident report screen for the result. */
    private static final int OPEN_INJURY_REPORT = 12;

    private ActivityUtils() {
    }

    public static void openUnsignedInjury(Activity activity, UnsignedInjuryResult result) {
        // The child's name fills the message string's format argument.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.injury_report)
                .setMessage(activity.getString(R.string.unsigned_injury_message, result.childName))
                .setPositiveButton(R.string.unsigned_injury_open,
                        new ConfirmDialogListener(OPEN_INJURY_REPORT, activity, result))
                .setNegativeButton(R.string.unsigned_injury_later, null)
                .show();
    }

    public static void showUnsignedInjuries(Activity activity, UnsignedInjuryResult result) {
        openUnsignedInjury(activity, result);
    }
}
