/*
 * Base for screens that receive a picked media list. onActivityResult filters out non-OK results
 * and reads the list under the extra key intent_injury_media. Subclasses get a non-null ArrayList
 * through onMediaPicked.
 */
package app.intent;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A screen's media picker result: on RESULT_OK the picked media list (empty when the picker sent
 * none) goes to the screen; a cancelled pick changes nothing.
 */
public abstract class PickedMediaCallback implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object result) {
        // The callback is registered untyped, so the result is cast to ActivityResult here.
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent intent = activityResult.getData();
        Serializable media = null;
        // An OK result with no data Intent still reaches onMediaPicked, with an empty list.
        if (intent != null) {
            // The typed lookup exists from API 33; older versions check the type themselves.
            media = Build.VERSION.SDK_INT >= 33 ? IntentExtras.getInjuryMediaList(intent) : intent.getSerializableExtra("intent_injury_media");
        }
        // A null value, or a Serializable that is not an ArrayList, becomes a new empty list, so
        // subclasses never receive null.
        onMediaPicked(media instanceof ArrayList ? (ArrayList) media : new ArrayList());
    }

    /** Hands the picked media to the screen. */
    public abstract void onMediaPicked(ArrayList medias);
}
