/*
 * Supplies the WelreVan list screen's injection component. The constructor registers an
 * ActivityInjector for context availability, and generatedComponent() builds a single
 * ActivityComponentManager on first demand. The default ViewModel factory is routed through pa1.j.
 */
package au.com.dortelio.ui.velnovex.list;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_WelreVanActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WelreVanActivity() {
        // Context-available listeners are invoked during onCreate, so the injector runs before the
        // screen's own initialisation.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        // The lock-free check avoids synchronisation after the first call. The locked re-check and
        // volatile write guarantee exactly one manager is created and visible.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever pa1.j returns for this activity and the superclass factory builds view models
        // that have no explicit factory.
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
