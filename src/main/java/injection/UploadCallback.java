/*
 * Hands the private note screen on to saving once the upload step reports back: accept ignores the
 * value it is given and calls saveNote on the held activity.
 */
package injection;

import app.functions.ObjectConsumer;

import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;

/**
 * Goes on to save the private note once its media are ready (kind 1).
 */
public final class UploadCallback implements ObjectConsumer {
    public final AddPrivateNoteActivity activity;
    public final int kind;

    public UploadCallback(AddPrivateNoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        activity.saveNote();
    }
}
