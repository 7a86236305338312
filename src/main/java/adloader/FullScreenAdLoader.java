/*
 * A static-only holder for the full-screen ad load call, keeping no state between calls.
 */
package adloader;

import android.content.Context;

import adrequest.FullScreenAdRequest;
import adresults.LoadResultCallback;

/**
 * Loads full-screen ads. Ads are not served in this app's build: a load never completes, so the
 * callback is not called and nothing is shown.
 */
public final class FullScreenAdLoader {

    /**
     * Private so the class is only used through its static method.
     */
    private FullScreenAdLoader() {
    }

    public static void load(Context context, String adUnitId, FullScreenAdRequest request, LoadResultCallback callback) {
    }
}
