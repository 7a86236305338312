/*
 * Bridges an ObjectConsumer callback to the upload screen. Whatever value accept receives is
 * ignored, and each call runs the static UploadActivity.submitUpload on the activity the callback
 * was built with.
 */
package app.callbacks;

import app.functions.ObjectConsumer;

import au.com.dortelio.ui.upload.UploadActivity;

/**
 * Goes on to send the upload screen's post once its media are ready (kind 3).
 */
public final class MediaReadyCallback implements ObjectConsumer {
    public final UploadActivity activity;
    public final int kind;

    public MediaReadyCallback(UploadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        UploadActivity.submitUpload(activity);
    }
}
