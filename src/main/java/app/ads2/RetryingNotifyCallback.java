/*
 * Retries notifyModuleCompleted on the extraction service when the service reports an error,
 * counting down a retry budget.
 */
package app.ads2;

import android.os.Bundle;
import listener.ExtractionListener;

public final class RetryingNotifyCallback extends ActivityResultListener {
    public final ExtractionService service;
    public final int sessionId;
    public final String packName;
    public final int retriesLeft;

    public RetryingNotifyCallback(ExtractionService service, ExtractionListener listener, int sessionId, String packName, int retriesLeft) {
        super(service, listener);
        this.service = service;
        this.sessionId = sessionId;
        this.packName = packName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle errorBundle) {
        // Releases this callback's listener on the service connection before the retry starts a
        // new call.
        this.service.serviceConnection.release(listener);
        int errorCode = errorBundle.getInt("error_code");
        ExtractionService.LOG.log("onError(%d), retrying notifyModuleCompleted...", Integer.valueOf(errorCode));
        int remainingRetries = this.retriesLeft;
        // Each retry passes one fewer attempt: starting from 2, calls go out with 1 and then 0,
        // and a callback holding 0 only logs.
        if (remainingRetries > 0) {
            this.service.notifyModuleCompleted(this.sessionId, remainingRetries - 1, this.packName);
        }
    }
}
