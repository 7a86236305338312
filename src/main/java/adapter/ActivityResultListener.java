/*
 * A picker callback bound to one upload screen, which it updates directly when media come back.
 */
package adapter;

import app.intent.PickedMediaCallback;

import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;

import java.util.ArrayList;

/**
 * The child document upload screen's media picker result: the picked media become the document's
 * files and the first one is previewed.
 */
public final class ActivityResultListener extends PickedMediaCallback {
    public final int kind;
    public final UploadChildDocumentActivity activity;

    public ActivityResultListener(int kind, UploadChildDocumentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onMediaPicked(ArrayList medias) {
        // The new list is stored before the screen is told to refresh its media view, so the
        // refresh sees the new pick; an empty list replaces an earlier one too.
        activity.medias = medias;
        activity.updateMediaView();
    }
}
