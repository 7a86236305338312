package callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.editmedia.EditMediaActivity;

import java.util.ArrayList;

/**
 * Takes the media picked on the camera screen back into the media editor (kind 9): they join the
 * ones kept there, with the add slot after them while under the cap.
 */
public final class MediaPickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final EditMediaActivity activity;

    public MediaPickerResultCallback(int kind, EditMediaActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ArrayList<MediaModel> media = activity.selectedMedia;
        // -1 is Activity.RESULT_OK. Cancelling with nothing to edit closes the editor.
        if (result.getResultCode() != -1) {
            if (media == null || media.isEmpty()) {
                activity.finish();
            }
            return;
        }
        Intent data = result.getData();
        Object picked = data != null ? data.getSerializableExtra("intent_injury_media") : null;
        // A list that already ends with the add slot (an editor built again behind the camera
        // screen) loses it, so the picked media follow the kept ones and one slot is added below.
        if (!media.isEmpty() && media.get(media.size() - 1).thumbnail.length() == 0) {
            media.remove(media.size() - 1);
        }
        if (picked instanceof ArrayList) {
            media.addAll((ArrayList<MediaModel>) picked);
        }
        SharedPreferences prefs = ViewUtils.prefs;
        // The same cap as when the editor opens: 20 with the gallery flag on, 10 otherwise.
        int maxAttachments = prefs != null && prefs.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10;
        if (media.size() < maxAttachments) {
            media.add(new MediaModel());
        }
        activity.mediaAdapter.setItems(media);
        activity.mediaAdapter.notifyDataSetChanged();
        activity.updateCollagesVisibility();
    }
}
