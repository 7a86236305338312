/*
 * Base for the push-notification activity that hooks dependency injection into its lifecycle. The
 * constructor registers an ActivityInjector that runs once the context is available.
 * getDefaultViewModelProviderFactory hands this activity and the inherited factory to pa1.j.
 * generatedComponent creates one ActivityComponentManager on first use and returns its component.
 */
package au.com.dortelio.ui.pushnoti;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

public abstract class Hilt_PushNotificationActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PushNotificationActivity() {
        // Registered in the constructor rather than later, so the listener is in place before the
        // context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
