/*
 * Lazily builds a single ActivityComponentManager for this activity and returns its generated
 * component; the default view-model factory from the superclass is passed through pa1.j before
 * being returned.
 */
package au.com.dortelio.ui.privitix;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

/**
 * Base for PriviTixActivity that owns its component manager; the constructor registers an
 * injector before any lifecycle callback runs.
 */
public abstract class Hilt_PriviTixActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PriviTixActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a thread see a finished manager without
        // taking the lock, and the second null check inside the lock stops two racing threads from
        // each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
