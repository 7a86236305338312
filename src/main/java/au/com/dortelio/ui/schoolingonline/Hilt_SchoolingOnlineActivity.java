/*
 * Base class for the schooling-online activity that handles injection setup. Its constructor
 * registers an ActivityInjector that runs once a context is available. generatedComponent builds a
 * single ActivityComponentManager on first use and returns its component from then on. The
 * view-model factory comes from pa1.j given this activity and the superclass default.
 */
package au.com.dortelio.ui.schoolingonline;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_SchoolingOnlineActivity< B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SchoolingOnlineActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 28));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. Re-checking inside
        // componentLock ensures only one manager is ever created when threads race.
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
