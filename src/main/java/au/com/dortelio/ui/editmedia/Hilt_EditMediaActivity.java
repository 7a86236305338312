/*
 * Ties EditMediaActivity into Hilt. The constructor registers a HiltInjectCallback that runs once
 * a context is available. generatedComponent creates a single ActivityComponentManager on first
 * use. The default view model factory is the superclass's factory passed through pa1.j.
 */
package au.com.dortelio.ui.editmedia;

import app.documents.details.HiltInjectCallback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_EditMediaActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * Declared volatile and re-checked under componentLock in generatedComponent, so concurrent
     * first calls create only one manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_EditMediaActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
