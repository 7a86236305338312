/*
 * Passes the clicked view, not the stored tab number, to the camera screen's selectTab, so the
 * screen works out which tab was tapped from the view itself.
 */
package capture;

import android.view.View;

import au.com.dortelio.ui.camera.CameraActivity;

/**
 * A tap on one of the camera screen's tabs (0 audio, 1 video, 2 gallery, 3 picture) selects that
 * tab.
 */
public final class TabClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final int tab;

    public TabClickListener(CameraActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        activity.selectTab(view);
    }
}
