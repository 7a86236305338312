/*
 * Gives the public mode activity its Hilt wiring. The constructor registers an ActivityInjector,
 * built with 17, to run once a context is available. generatedComponent lazily creates one
 * ActivityComponentManager and forwards to it. The default view model factory is the superclass
 * factory passed through pa1.j. injected starts false.
 */
package au.com.dortelio.ui.publicmode;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_PublicModeActivity<B extends ViewProvider> extends BaseActivity<B> implements
        GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PublicModeActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once a manager exists, and the locked re-check ensures
        // concurrent first callers still create only one manager.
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
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
