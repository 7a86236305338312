/*
 * onInitialized sets the manager's two flags under manager.lock, the same lock initialize takes,
 * so readers holding it see both change together.
 */
package mobileads;

/**
 * Told when the ads service has initialized; it marks the manager initialized.
 */
public final class InitListener {
    public final MobileAdsManager manager;

    public InitListener(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
