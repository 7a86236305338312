/*
 * Supplies UpdateProgramActivity's Hilt setup. The constructor registers an ActivityInjector for
 * when the context becomes available. generatedComponent creates its ActivityComponentManager once
 * and returns that manager's component on each call. The default ViewModel factory is obtained
 * through pa1.j from this activity and the superclass factory.
 */
package au.com.dortelio.ui.updateprogram;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

public abstract class Hilt_UpdateProgramActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UpdateProgramActivity() {
        // The listener is only registered here; it runs later, once the activity's context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets later calls skip the lock. The repeated check inside the lock
        // keeps two racing threads from both creating a manager.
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
