/*
 * Shows a loaded ad on the held activity once loading succeeds, by casting the callback parameter
 * to LoadedAd; load errors are dropped, so nothing appears when loading fails.
 */
package app.bridge;

import android.app.Activity;

import adresults.LoadResultCallback;
import adresults.LoadedAd;

import app.ads.AdErrorDetail;

public final class ActivityBridge extends LoadResultCallback {

    public final Activity activity;

    public ActivityBridge(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInvoke(Object params) {
        ((LoadedAd) params).show(activity);
    }

    @Override
    public final void onAdError(AdErrorDetail adError) {
        // Errors are ignored here.
    }
}
