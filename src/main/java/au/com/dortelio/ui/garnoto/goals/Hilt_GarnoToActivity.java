/*
 * Abstract Hilt base for GarnoToActivity that owns the activity's component: generatedComponent()
 * builds an ActivityComponentManager from this activity on first use and delegates to it
 * afterwards, while getDefaultViewModelProviderFactory() returns pa1.j applied to this activity
 * and the superclass factory.
 */
package au.com.dortelio.ui.garnoto.goals;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listener.ContextAvailableListener;

import app.ui.ViewProvider;

public abstract class Hilt_GarnoToActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_GarnoToActivity() {
        // Registered during construction, before any lifecycle callback, so it is in place when
        // the activity's context first becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 21));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
