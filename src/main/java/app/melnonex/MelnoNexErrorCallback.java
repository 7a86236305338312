/*
 * Shared completion and error handler for MelnoNexActivity. Completion hides the loading
 * indicator. An error shows the try-again message and then hides it too, so both outcomes end with
 * loading hidden.
 */
package app.melnonex;

import au.com.dortelio.ui.melnonex.MelnoNexActivity;

import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;

import app.resources2.StringResources;

public final class MelnoNexErrorCallback implements VoidCallback, ErrorListener {

    public final MelnoNexActivity activity;

    public MelnoNexErrorCallback(MelnoNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        activity.hideLoading();
    }

    @Override
    public final void onError(Throwable th) {
        // The Throwable is ignored; every failure maps to the same message.
        int i = StringResources.error_try_again;
        MelnoNexActivity melnoNexActivity = activity;
        melnoNexActivity.showErrorCode(i);
        melnoNexActivity.hideLoading();
    }
}
