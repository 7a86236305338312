/*
 * Abstract activity base that creates one ActivityComponentManager per instance on first demand
 * and adds a context-available listener built from HiltInjectCallback at construction; its default
 * view model factory is passed with this activity to pa1.j, and that result is returned in place
 * of the superclass factory.
 */
package au.com.dortelio.ui.main;

import app.documents.details.HiltInjectCallback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MainActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 26));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read skip the lock
        // once the manager exists, and the second check under componentLock keeps two racing
        // threads from each building one.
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
