/*
 * Base class for receivers of one full-screen ad load's outcome, success or error.
 */
package adresults;

import app.ads.AdErrorDetail;

/**
 * Told when a full-screen ad has loaded (with the LoadedAd) or failed to load.
 */
public abstract class LoadResultCallback {

    public abstract void onInvoke(Object params);

    public abstract void onAdError(AdErrorDetail adError);
}
