/*
 * Base class for the sleep-check details activity that sets up injection. The constructor adds an
 * ActivityInjector as a context-available listener. generatedComponent creates one
 * ActivityComponentManager on first call and delegates to it afterwards. The default view-model
 * factory is replaced by what pa1.j returns for this activity and the superclass factory.
 */
package au.com.dortelio.ui.sleepcheckdetails;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_CalvoTorDetailsActivity< B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_CalvoTorDetailsActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 29));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is cheap once the volatile manager is set. The locked re-check
        // prevents a second manager if two threads arrive before it exists.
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
