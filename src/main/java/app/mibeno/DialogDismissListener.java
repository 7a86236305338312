/*
 * One click listener class reused for many dialogs. It keeps a dialog and a case id from its
 * constructor, and a click on the view it is attached to dismisses that dialog.
 */
package app.mibeno;

import android.app.AlertDialog;
import android.view.View;

import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity;

import app.publicmode2.PublicModePinFragment;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects the switch case; any value below 0 or above 13 runs the default case.
     */
    public final int id;
    /**
     * Must be non-null for every id except 12, because all other cases call dismiss() without a
     * null check.
     */
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int id) {
        this.id = id;
        this.dialog = alertDialog;
    }

    // Shared by several screens; every case only dismisses the dialog.
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            // The static field read in some cases is not used; only the dismiss call has an effect.
            case 0: {
                this.dialog.dismiss();
                break;
            }
            case 1: {
                int requestId = PublicModePinFragment.requestId;
                this.dialog.dismiss();
                break;
            }
            case 2: {
                int requestId = PublicModePinFragment.requestId;
                this.dialog.dismiss();
                break;
            }
            case 3: {
                int requestId = PublicModePinFragment.requestId;
                this.dialog.dismiss();
                break;
            }
            case 4: {
                int defaultIndex = PublicModeActivity.defaultIndex;
                this.dialog.dismiss();
                break;
            }
            case 5: {
                this.dialog.dismiss();
                break;
            }
            case 6: {
                this.dialog.dismiss();
                break;
            }
            case 7: {
                this.dialog.dismiss();
                break;
            }
            case 8: {
                int defaultFlags = ReflectionActivity.stability;
                this.dialog.dismiss();
                break;
            }
            case 9: {
                this.dialog.dismiss();
                break;
            }
            case 10:
                this.dialog.dismiss();
                break;
            case 11: {
                this.dialog.dismiss();
                break;
            }
            case 12: {
                AlertDialog alertDialog = this.dialog;
                // Case 12 is the only one that tolerates a missing dialog. A listener built with
                // id 12 and a null dialog does nothing on click instead of throwing.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    break;
                }
                break;
            }
            case 13: {
                int initialIndex = AddStaffDiaryActivity.stable;
                this.dialog.dismiss();
                break;
            }
            // Covers negative ids and ids above 13, for example -1 or 14.
            default: {
                int resultCanceled = WelreVanDetailsActivity.resultCanceled;
                this.dialog.dismiss();
                break;
            }
        }
    }
}
