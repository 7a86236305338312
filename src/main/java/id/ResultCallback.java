/*
 * Registered as an activity result callback; on RESULT_OK it sets the details activity's resultOk
 * flag and only then calls hideKeyboardAndFinish, so the flag already holds when the activity
 * starts finishing, whatever kind it was given.
 */
package id;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity;

/**
 * Takes the result of editing a meeting from its details screen (kind 0): once the meeting was
 * saved, the details screen closes with RESULT_OK so the meeting list loads it again.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public final WelreVanDetailsActivity activity;

    public ResultCallback(int kind, WelreVanDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // -1 is Activity.RESULT_OK; a cancelled edit leaves the details as they are.
        if (((ActivityResult) obj).getResultCode() == -1) {
            activity.resultOk = true;
            activity.hideKeyboardAndFinish();
        }
    }
}
