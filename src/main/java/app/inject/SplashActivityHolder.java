/*
 * Keeps a SplashActivity reference, fixed at construction, for later use.
 */
package app.inject;

import au.com.dortelio.ui.splash.SplashActivity;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
