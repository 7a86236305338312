/*
 * Each launcher result must be RESULT_OK; kind then decides which activity list the returned
 * Intent's serializable extra replaces, dropping the previous list rather than merging into it.
 */
package galneza;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.binding.EditFormBinding2;

import au.com.dortelio.ui.galneza.GalneZaActivity;

import java.util.ArrayList;

/**
 * Takes the injury report screen's results: kind 0 the children tagged on the people screen, kind
 * 1 the media list back from the media editor. A cancelled result changes nothing.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final GalneZaActivity activity;

    public final int kind;

    public ResultCallback(GalneZaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        // Any kind other than 0 takes the media path. A missing Intent or extra, or a value that
        // is not an ArrayList, yields a fresh empty list, never null.
        if (kind == 0) {
            Object children = data != null ? data.getSerializableExtra("intent_tag_people") : null;
            activity.children = children instanceof ArrayList ? (ArrayList) children : new ArrayList();
            // Runs only after children is replaced, so the details load for the new selection.
            activity.loadChildDetails();
            return;
        }
        Object medias = data != null ? data.getSerializableExtra("intent_injury_media") : null;
        // The media button then shows this list's size, e.g. "0" after an empty result.
        activity.medias = medias instanceof ArrayList ? (ArrayList) medias : new ArrayList();
        ((EditFormBinding2) activity.getBinding()).btnFirst.setText(String.valueOf(activity.medias.size()));
    }
}
