/*
 * Writes a picker's result straight into the parent details activity's fields and view, holding no
 * state beyond the activity it was built with.
 */
package adapter;

import app.intent.PickedMediaCallback;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;

import databinding.ParentDetailsBinding;

import java.util.ArrayList;

/**
 * The parent details screen's photo picker result: the picked photo is kept for the save request
 * and shown in place of the current one.
 */
public final class ActivityResultHandler extends PickedMediaCallback {
    public final int kind;
    public final ParentDetailsActivity activity;

    public ActivityResultHandler(int kind, ParentDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onMediaPicked(ArrayList medias) {
        // The list is stored even when empty, so an empty result clears an earlier pick while the
        // photo on screen stays as it was.
        activity.selectedFiles = medias;
        if (!medias.isEmpty()) {
            MediaModel photo = (MediaModel) medias.get(0);
            ViewUtils.loadGlideImage(activity, ((ParentDetailsBinding) activity.getBinding()).imvPhoto, photo.data, null, null);
        }
    }
}
