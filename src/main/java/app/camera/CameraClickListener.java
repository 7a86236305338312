/*
 * Forwards a click to CameraActivity.selectTab with the clicked view. Every action value runs the
 * same code, so action does not change the behaviour; instances differ only in the view they are
 * attached to.
 */
package app.camera;

import android.view.View;

import au.com.dortelio.ui.camera.CameraActivity;

import com.google.android.gms.internal.ads.tb1;

public final class CameraClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final int action;

    public CameraClickListener(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraActivity activity = this.activity;
        switch (action) {
            case 0:
                tb1.d(v);
                activity.selectTab(v);
                break;
            case 1:
                tb1.d(v);
                activity.selectTab(v);
                break;
            case 2:
                tb1.d(v);
                activity.selectTab(v);
                break;
            default:
                tb1.d(v);
                activity.selectTab(v);
                break;
        }
    }
}
