/*
 * Base callback for full-screen ad events: subclasses must handle show failure and full-screen
 * dismissal, while the other four hooks default to no-ops.
 */
package app.ads;

public abstract class FullScreenCallback {
    public abstract void onAdFailedToShow(AdErrorDetail adErrorDetail);

    public void onAdDismissed() {
    }

    public void onAdImpression() {
    }

    public void onAdShown() {
    }

    public abstract void onAdDismissedFullScreen();

    public void onAdClicked() {
    }
}
