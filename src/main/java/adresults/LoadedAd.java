/*
 * A single-method contract for displaying an ad that has already loaded.
 */
package adresults;

import android.app.Activity;

/**
 * A loaded full-screen ad, shown over an activity.
 */
public interface LoadedAd {
    void show(Activity activity);
}
