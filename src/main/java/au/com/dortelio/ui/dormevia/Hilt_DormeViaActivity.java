/*
 * Sets up dependency injection for DormeViaActivity before it is used. The constructor registers a
 * HiltInjectCallback that runs when a context becomes available. generatedComponent builds the
 * ActivityComponentManager once and reuses it. The view model factory from BaseActivity is passed
 * through pa1.j, so injected view models such as DormeViaViewModel are reachable.
 */
package au.com.dortelio.ui.dormevia;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

public abstract class Hilt_DormeViaActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * volatile, together with the lock, makes double-checked creation publish a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DormeViaActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 22));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return pa1.j(this, defaultViewModelProviderFactory);
    }
}
