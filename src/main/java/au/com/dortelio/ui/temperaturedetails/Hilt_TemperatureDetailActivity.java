/*
 * Gives TemperatureDetailActivity its Hilt setup. An ActivityInjector listener is added at
 * construction. A component manager is created on the first generatedComponent call and reused on
 * later calls. The default ViewModel factory comes from pa1.j, built from this activity and the
 * superclass factory.
 */
package au.com.dortelio.ui.temperaturedetails;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

public abstract class Hilt_TemperatureDetailActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_TemperatureDetailActivity() {
        // The listener is added in the constructor so it is registered before the activity has a
        // context; it runs once the context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock. The second null check inside the lock
        // stops two threads that both saw null from each building a manager.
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
