/*
 * The constructor registers an injector that runs once the activity's context is available.
 * generatedComponent builds the ActivityComponentManager on first request and returns that
 * manager's component on every later call. The default view model factory is handed to pa1.j
 * rather than returned unchanged.
 */
package au.com.dortelio.ui.waitlist;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.inject.ActivityInjector;
import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of the wait-list screen: owns its component and injects it once its context is
 * available.
 */
public abstract class Hilt_WaitListActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WaitListActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads racing here still create only one manager.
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
