package app.excursion.listeners;

import android.content.DialogInterface;

import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.quasadex.QuasaDexActivity;
import au.com.dortelio.ui.view.messageview.MessageView;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;

import app.setting.SettingFragment;

import app.timeline.HomeFragment;

import app.ui.util.FlagDefaults;
import app.ui.util.ViewUtils;

/**
 * Shared dialog button handler; each action code only dismisses the dialog, except code 2, which
 * records when the update prompt was shown.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        switch (action) {
            case 0:
                int excursionIndex = ExcursionActivity.DEFAULT_INDEX;
                // These codes can receive a null dialog and only dismiss when one is present; the
                // other codes assume it is non-null.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            case 1:
                int filterIndex = HomeFragment.DEFAULT_FILTER_INDEX;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            case 2:
                int defaultTab = MainActivity.DEFAULT_TAB;
                // The current time in epoch milliseconds is stored as the last update-prompt time,
                // and the dialog is left for the platform to close.
                ViewUtils.instance.setUpdatePromptTime(new Date().getTime());
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                int initialPosition = QuasaDexActivity.INITIAL_POSITION;
                tb1.g("dialog", dialogInterface);
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                int defaultMode = SettingFragment.DEFAULT_MODE;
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
                int defaultFlag = FlagDefaults.DEFAULT_FLAG;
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
