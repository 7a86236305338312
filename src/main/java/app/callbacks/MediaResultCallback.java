/*
 * Handles the media editor's activity result for the add diary screen. On an OK result it replaces
 * the activity's mediaList with the list carried back in the returned intent, then redraws the
 * preview.
 */
package app.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;

import java.util.ArrayList;

/**
 * Takes the media list back from the media editor for a new diary entry (kind 29); a cancelled
 * editor leaves the media as they were.
 */
public final class MediaResultCallback implements ActivityResultCallback {
    public final int kind;

    public final AddStaffDiaryActivity activity;

    public MediaResultCallback(int kind, AddStaffDiaryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        // A result with no intent, or an intent without the extra, gives null here.
        Object medias = data != null ? data.getSerializableExtra("intent_injury_media") : null;
        // Anything that is not an ArrayList, null included, empties the media list rather than
        // keeping the old one.
        activity.mediaList = medias instanceof ArrayList ? (ArrayList) medias : new ArrayList();
        // Runs after the field is set, so the preview draws the new list.
        activity.updateMediaPreview();
    }
}
