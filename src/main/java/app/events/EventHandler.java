/*
 * Progress callback for uploads. Each state it receives must be an UploadProgress, and its
 * percentage is pushed into the activity's confirmDialog.
 */
package app.events;

import app.model.UploadProgress;

import au.com.dortelio.ui.upload.UploadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the media upload's percentage in the upload screen's loading dialog (kind 6).
 */
public final class EventHandler implements Function1<Object, Unit> {
    public final int kind;
    public final UploadActivity activity;

    public EventHandler(int kind, UploadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object state) {
        // Any other state type throws ClassCastException. kind is not consulted.
        activity.confirmDialog.setProgress(((UploadProgress) state).getPercent());
        return Unit.INSTANCE;
    }
}
