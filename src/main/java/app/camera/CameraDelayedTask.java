/*
 * Runs deferred work on CameraActivity. Action 0 refreshes the capture controls and then hides the
 * loading indicator. Any other action calls setupFragments(true), which CameraResultHandler
 * schedules 200 ms after every requested permission is granted.
 */
package app.camera;

import au.com.dortelio.ui.camera.CameraActivity;

import com.google.android.gms.internal.ads.tb1;

public final class CameraDelayedTask implements Runnable {
    public final CameraActivity activity;
    public final int action;

    public CameraDelayedTask(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CameraActivity activity = this.activity;
        switch (action) {
            case 0:
                tb1.g("this$0", activity);
                activity.updateCaptureControls();
                activity.hideLoading();
                break;
            default:
                tb1.g("this$0", activity);
                activity.setupFragments(true);
                break;
        }
    }
}
