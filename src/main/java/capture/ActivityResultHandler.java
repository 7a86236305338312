package capture;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.camera.CameraActivity;

import java.util.Map;

/**
 * The camera screen's two results: kind 0 is the picked or edited media, handed back to the
 * screen's caller; kind 1 is the permission request, after which the fragments are set up.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final CameraActivity activity;
    public final int kind;

    public ActivityResultHandler(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 0) {
            ActivityResult activityResult = (ActivityResult) result;
            // -1 is Activity.RESULT_OK; a cancelled pick leaves the camera open.
            if (activityResult.getResultCode() == -1) {
                activity.setResult(-1, activityResult.getData());
                activity.finish();
            }
            return;
        }
        // Without every permission the camera can't run, so the screen closes.
        if (((Map) result).containsValue(Boolean.FALSE)) {
            activity.finish();
            return;
        }
        activity.setupFragments(false);
    }
}
