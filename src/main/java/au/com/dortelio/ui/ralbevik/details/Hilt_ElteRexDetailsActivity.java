/*
 * Gives the details activity its Hilt wiring. The constructor registers an injection callback that
 * runs once a context is available, generatedComponent lazily builds one ActivityComponentManager
 * per activity, and the default view model factory is wrapped by Hilt's activity factory.
 */
package au.com.dortelio.ui.ralbevik.details;

import app.documents.details.HiltInjectCallback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ElteRexDetailsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_ElteRexDetailsActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock, together with the volatile field, means only one manager
        // is built even when two threads ask at the same time.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in so that Hilt's factory can build injected view models and
        // leave the rest to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
