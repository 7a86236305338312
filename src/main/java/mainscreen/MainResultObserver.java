/*
 * Observes two main-screen results, and each branch calls the base onUnknownError before acting.
 * Type 0 handles the post over-limit check: a TRUE result shows a post_over_limit dialog, and any
 * other result opens the upload screen. Any other type passes a notifications result to a new
 * MainActivityListUpdater started from the activity.
 */
package mainscreen;

import android.content.Intent;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.tb1;

import app.notifications.GetNotificationsResult;
import app.resources2.StringResources;
import app.ui.util.ViewUtils;

public final class MainResultObserver extends ErrorStateObserver {
    // Selects which result this instance observes.
    public final int type;
    public final MainActivity activity;

    public MainResultObserver(MainActivity mainActivity, int type) {
        super(mainActivity);
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onUnknownError(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                super.onUnknownError(bool);
                // Only a value matching Boolean.TRUE blocks the upload; false or null both open
                // the upload screen.
                if (tb1.a(bool, Boolean.TRUE)) {
                    MainActivity mainActivity = this.activity;
                    String string = mainActivity.getString(StringResources.post_over_limit);
                    tb1.f("getString(...)", string);
                    ViewUtils.showMessageDialog(mainActivity, string);
                    return;
                }
                MainActivity mainActivity2 = this.activity;
                tb1.g("atc", mainActivity2);
                mainActivity2.startActivity(new Intent(mainActivity2, UploadActivity.class));
                return;
            default:
                GetNotificationsResult getNotificationsResult = (GetNotificationsResult) obj;
                super.onUnknownError(getNotificationsResult);
                // The notifications result is handed, together with the activity, to a new
                // MainActivityListUpdater.
                tb1.t(com.bumptech.glide.d_2.D(this.activity), null, 0, new MainActivityListUpdater(this.activity, getNotificationsResult, null), 3);
                return;
        }
    }
}
