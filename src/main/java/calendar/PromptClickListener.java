/*
 * Whatever button is pressed, this dismisses the dialog and starts a view intent for the store
 * details page. kind is never read.
 */
package calendar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK on the update prompt: opens the app's store page, where the newer version is.
 */
public final class PromptClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public PromptClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The package name is read from the activity, so each application id opens the page for
        // its own listing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
