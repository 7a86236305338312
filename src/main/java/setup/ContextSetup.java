/*
 * A listener that, when an activity's context becomes available, requests that activity's
 * generated Hilt component once per instance. Kind 11 casts the held activity to the market
 * listing activity, and any other kind casts it to the camera activity. The injected flag is set
 * before the component is requested, so a later callback on the same activity does nothing.
 */
package setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import au.com.dortelio.ui.camera.Hilt_CameraActivity;
import au.com.dortelio.ui.lanlenix.list.Hilt_MarketListingActivity;

/**
 * Runs the Hilt member injection of an activity once its context is available; kind picks the
 * activity (11 market listing, 12 camera).
 */
public final class ContextSetup implements OnContextAvailableListener {
    public final Object activity;

    public final int kind;

    public ContextSetup(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (kind == 11) {
            Hilt_MarketListingActivity listingActivity = (Hilt_MarketListingActivity) activity;
            // The flag makes the injection run once per activity instance.
            if (!listingActivity.injected) {
                listingActivity.injected = true;
                // getClass() on the result throws NullPointerException if the component is null,
                // so a missing component fails here.
                listingActivity.generatedComponent().getClass();
            }
            return;
        }
        Hilt_CameraActivity cameraActivity = (Hilt_CameraActivity) activity;
        if (!cameraActivity.injected) {
            cameraActivity.injected = true;
            cameraActivity.generatedComponent().getClass();
        }
    }
}
