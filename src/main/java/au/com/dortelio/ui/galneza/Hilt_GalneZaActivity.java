/*
 * Base for a Hilt-injected activity. generatedComponent builds one ActivityComponentManager on
 * first use, the constructor registers a HiltInjectCallback, and the default view-model factory
 * comes from pa1.j applied to the one BaseActivity supplies.
 */
package au.com.dortelio.ui.galneza;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_GalneZaActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once it
        // is set, and the second null check under componentLock keeps two threads from each
        // creating a manager.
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

    public Hilt_GalneZaActivity() {
        // Registered in the constructor so the callback is attached before onCreate dispatches the
        // context-available event.
        addOnContextAvailableListener(new HiltInjectCallback(this, 20));
    }
}
