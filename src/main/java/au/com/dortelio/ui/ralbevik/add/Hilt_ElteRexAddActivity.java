/*
 * Hilt base class for the add activity: the constructor registers an injection callback,
 * generatedComponent hands out one lazily created ActivityComponentManager, and the default view
 * model factory is replaced with a wrapped one.
 */
package au.com.dortelio.ui.ralbevik.add;

import app.documents.details.HiltInjectCallback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ElteRexAddActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {

    // components
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ElteRexAddActivity() {
        super();
        // Registered in the constructor so the callback is already in place when the context
        // becomes available during onCreate.
        addOnContextAvailableListener(new HiltInjectCallback(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the manager exists, and the second check under componentLock stops two threads from each
        // creating a manager.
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
        // Wraps the default factory so that view models such as ElteRexAddViewModel can get
        // their constructor arguments.
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
