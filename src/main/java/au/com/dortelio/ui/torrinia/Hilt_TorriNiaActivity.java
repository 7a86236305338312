/*
 * The component manager sits in a volatile field and is built under componentManagerLock. The
 * default ViewModel factory is produced by pa1.j from this activity and the superclass default.
 * Each call to generatedComponent after the first reuses the same manager.
 */
package au.com.dortelio.ui.torrinia;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

/**
 * Base for TorriNiaActivity that lazily creates its Hilt component and injects on first context
 * availability.
 */
public abstract class Hilt_TorriNiaActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_TorriNiaActivity() {
        // Added in the constructor so the listener is registered before the activity has a
        // context; it fires when the context becomes available, not during construction.
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists. The
        // inner one stops two threads that both found null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
