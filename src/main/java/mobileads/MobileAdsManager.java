/*
 * One process-wide instance holds two locks, the initialization flags and a client. createClient
 * fills client with an empty AdsService the first time it is called. initialize, run directly or
 * through InitRunnable, sets the flags under lock just as InitListener does.
 */
package mobileads;

import android.content.Context;

import adsconfig.ApiHolder;

/**
 * The mobile ads settings manager the application starts once per process. Ads are not served in
 * this app's build: the client it creates does nothing, and initializing only marks it done.
 */
public final class MobileAdsManager {

    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object client;
    /** No tags are configured, so no request configuration is sent. */
    public final Object requestConfiguration = new ApiHolder(-1, -1);

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void createClient(Context context) {
        // Later calls keep the first client.
        if (client == null) {
            client = new AdsService() {
            };
        }
    }

    public void initialize(Context context) {
        synchronized (lock) {
            // Both flags change in one locked step, so a reader holding lock never sees
            // initializing and initialized both true.
            isInitializing = false;
            isInitialized = true;
        }
    }
}
