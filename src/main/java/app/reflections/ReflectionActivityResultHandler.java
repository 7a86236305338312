/*
 * Receives the results of the two screens the reflection editor launches and writes them back into
 * the activity's state. Type 0 handles the media picker: it replaces mediaList and refreshes the
 * count label. Any other type handles the tagging screen: it replaces the tag id strings and the
 * outcome list, then refreshes the tag count. Nothing changes unless the result code is RESULT_OK
 * (-1).
 */
package app.reflections;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import app.intent.IntentExtras;
import app.ui.binding.ReflectionBinding;

import com.google.android.gms.internal.ads.tb1;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReflectionActivityResultHandler implements ActivityResultCallback {
    public final int type;
    public final ReflectionActivity activity;

    public ReflectionActivityResultHandler(ReflectionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                onMediaPicked(this.activity, (ActivityResult) obj);
                return;
            default:
                onTaggingPicked(this.activity, (ActivityResult) obj);
                return;
        }
    }

    private void onMediaPicked(ReflectionActivity activity, ActivityResult activityResult) {
        int flags = ReflectionActivity.stability;
        tb1.g("this$0", activity);
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves mediaList and the count label
        // untouched.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            ArrayList mediaList = null;
            if (intent != null) {
                Serializable injuryMediaList;
                // From API 33 the typed lookup in IntentExtras is used. Older versions read the
                // raw Serializable and keep it only if it is an ArrayList, so any other type
                // counts as absent.
                if (Build.VERSION.SDK_INT >= 33) {
                    injuryMediaList = IntentExtras.getInjuryMediaList(intent);
                } else {
                    Serializable serializableExtra = intent.getSerializableExtra("intent_injury_media");
                    injuryMediaList = serializableExtra instanceof ArrayList ? serializableExtra : null;
                }
                mediaList = (ArrayList) injuryMediaList;
            }
            // A missing or wrongly typed extra resets the list to empty rather than keeping the
            // old one, so the label then reads 0.
            if (mediaList == null) {
                mediaList = new ArrayList();
            }
            activity.mediaList = mediaList;
            ((ReflectionBinding) activity.getBinding()).mediaCount.setText(String.valueOf(activity.mediaList.size()));
        }
    }

    private void onTaggingPicked(ReflectionActivity activity, ActivityResult activityResult) {
        Serializable aboriginalTaggingList;
        int flags = ReflectionActivity.stability;
        tb1.g("this$0", activity);
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // Each missing string extra becomes "", which clears that selection; str holds
                // this default for the qld ids.
                String str = "";
                String stringExtra6 = intent.getStringExtra("intent_upload_tagging_nqs");
                activity.selectedTagIds = stringExtra6 == null ? "" : stringExtra6;
                String stringExtra7 = intent.getStringExtra("intent_upload_tagging_learning");
                activity.selectedCurriculumIds = stringExtra7 == null ? "" : stringExtra7;
                String stringExtra8 = intent.getStringExtra("intent_upload_tagging_theorists");
                activity.selectedItemIds = stringExtra8 == null ? "" : stringExtra8;
                String stringExtra9 = intent.getStringExtra("intent_upload_tagging_mtop");
                activity.mtopOutcomeIds = stringExtra9 == null ? "" : stringExtra9;
                String stringExtra10 = intent.getStringExtra("intent_upload_tagging_qld");
                if (stringExtra10 != null) {
                    str = stringExtra10;
                }
                activity.qldOutcomeIds = str;
                if (Build.VERSION.SDK_INT >= 33) {
                    aboriginalTaggingList = IntentExtras.getAboriginalTaggingList(intent);
                } else {
                    Serializable serializableExtra = intent.getSerializableExtra("intent_upload_tagging_aboriginal");
                    aboriginalTaggingList = serializableExtra instanceof ArrayList ? serializableExtra : null;
                }
                ArrayList list = (ArrayList) aboriginalTaggingList;
                // A missing outcome list keeps the previous outcomes; an empty one clears them, like
                // the string tags above.
                if (list != null) {
                    activity.aboriginalOutcomes = list;
                }
            }
            // This runs for any OK result, even when there is no data intent, so the count matches
            // whatever selections the activity now holds.
            activity.updateTaggingCount();
        }
    }
}
