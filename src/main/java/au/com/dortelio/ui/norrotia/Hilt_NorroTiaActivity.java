/*
 * Activity base for the casual bookings screen. Its constructor registers a
 * ContextAvailableCallback, and generatedComponent lazily creates one ActivityComponentManager
 * under a lock and reuses it. The default ViewModelProvider factory is replaced with what pa1.j
 * returns for this activity and the inherited factory.
 */
package au.com.dortelio.ui.norrotia;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dailyinfo.ContextAvailableCallback;

import app.ui.ViewProvider;

public abstract class Hilt_NorroTiaActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * Must stay volatile: the unlocked first check relies on it to see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_NorroTiaActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The callback is added during construction, so it is registered before a context exists.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The inner check keeps a thread that waited on the lock from replacing the
                // manager the first thread made.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
