/*
 * Handles two kinds of activity result for CameraActivity, chosen by action. For action 0, a
 * result code of -1 carries media from the picked screen: a non-empty list whose first item is not
 * a video is merged into selectedMedia and returned, and the activity finishes. For any other
 * action the result is a permission map; any denial finishes the activity, and otherwise
 * setupFragments(true) is posted 200 ms later through CameraDelayedTask.
 */
package app.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.intent.IntentExtras;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.camera.CameraActivity;

import com.google.android.gms.internal.ads.tb1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CameraResultHandler implements ActivityResultCallback {
    public final CameraActivity activity;
    public final int action;

    public CameraResultHandler(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CameraActivity activity = this.activity;
        switch (action) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                tb1.g("this$0", activity);
                // -1 is Activity.RESULT_OK; for any other code nothing happens and the activity
                // stays open.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    ArrayList<MediaModel> selectedMediaList;
                    if (intent != null) {
                        // From API 33 the list is read through IntentExtras, while older versions
                        // read the serializable extra and accept it only when it is an ArrayList.
                        if (Build.VERSION.SDK_INT >= 33) {
                            selectedMediaList = (ArrayList<MediaModel>) IntentExtras.getInjuryMediaList(intent);
                        } else {
                            Object extra = intent.getSerializableExtra("intent_injury_media");
                            selectedMediaList = extra instanceof ArrayList ? (ArrayList<MediaModel>) extra : null;
                        }
                    } else {
                        selectedMediaList = null;
                    }
                    // When there is no list, the list is empty or its first item is a video, the
                    // incoming intent is returned unchanged as the result.
                    if (selectedMediaList != null && !selectedMediaList.isEmpty() && !selectedMediaList.get(0).isVideo()) {
                        boolean isSingleVideo = false;
                        List<MediaModel> selectedMedia = activity.selectedMedia;
                        // Despite its name, the flag is true when the old selection is kept. For
                        // example, [photo, photo] becomes true and the new items are appended,
                        // while [video] or null becomes false and the selection is replaced.
                        if (selectedMedia != null && (selectedMedia.size() != 1 || !((MediaModel) activity.selectedMedia.get(0)).isVideo())) {
                            isSingleVideo = true;
                        }
                        if (!isSingleVideo) {
                            activity.selectedMedia = new ArrayList<>();
                        }
                        activity.selectedMedia.addAll(selectedMediaList);
                        intent = new Intent();
                        // The picked intent is replaced by one that carries the combined selection
                        // under the same key.
                        intent.putExtra("intent_injury_media", (Serializable) activity.selectedMedia);
                    }
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                break;
            default:
                Map<?, ?> permissionMap = (Map<?, ?>) obj;
                tb1.g("this$0", activity);
                // An empty map skips the checks and still schedules setup.
                if (!permissionMap.entrySet().isEmpty()) {
                    for (Object entryObj : permissionMap.entrySet()) {
                        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entryObj;
                        Object value = entry.getValue();
                        // Each value is cast to Boolean, and the first false finishes the activity
                        // without scheduling setup.
                        if (!((Boolean) value).booleanValue()) {
                            activity.finish();
                            return;
                        }
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(new CameraDelayedTask(activity, 1), 200L);
                break;
        }
    }
}
