/*
 * Dialog click handler that logs the user out through the given BaseActivity. The pressed button's
 * index is ignored, and caseId only changes the label passed to the argument check, so both cases
 * end in logout.
 */
package app.ui.base;

import android.content.DialogInterface;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

public final class ActivityCloseListener implements DialogInterface.OnClickListener {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int caseId;
    public final BaseActivity activity;

    public ActivityCloseListener(final BaseActivity baseActivity, final int n) {
        this.caseId = n;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.caseId) {
            case 0: {
                final int default_CODE = BaseActivity.DEFAULT_CODE;
                tb1.g("this$0", this.activity);
                this.activity.logout();
                return;
            }
            default: {
                tb1.g("$act", this.activity);
                this.activity.logout();
            }
        }
    }
}
