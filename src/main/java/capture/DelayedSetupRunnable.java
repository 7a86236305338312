/*
 * Refreshes the camera screen's capture controls first and hides the loading indicator only
 * afterwards, so the indicator stays up until the controls are set. kind is never read.
 */
package capture;

import au.com.dortelio.ui.camera.CameraActivity;

/**
 * The rest of the camera screen's setup, run once its fragments are attached: the selected tab's
 * fragment is shown and the loading dialog closes.
 */
public final class DelayedSetupRunnable implements Runnable {
    public final CameraActivity activity;
    public final int kind;

    public DelayedSetupRunnable(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.updateCaptureControls();
        activity.hideLoading();
    }
}
