/*
 * Base activity for the incident reports screen. It creates one Hilt ActivityComponentManager
 * lazily and keeps it. The constructor registers an ActivityInjector to run once a context is
 * available. generatedComponent builds the manager on its first call under componentLock and
 * reuses it on every later call.
 */
package au.com.dortelio.ui.parentincidentreports;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

public abstract class Hilt_MelraRioReportsActivity<B extends ViewProvider>
        extends BaseActivity<B> implements GeneratedComponentOwner {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MelraRioReportsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(
                this, super.getDefaultViewModelProviderFactory());
    }
}
