/*
 * Base class for the roster activity that wires dependency injection. The constructor registers an
 * ActivityInjector to run once the activity's context is available. generatedComponent lazily
 * builds one ActivityComponentManager and reuses it on later calls. The default view-model factory
 * is whatever pa1.j returns for this activity and the superclass factory.
 */
package au.com.dortelio.ui.roster;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_RosterActivity< B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_RosterActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 27));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked check see a fully
        // built manager, and the second check under componentLock stops two threads from each
        // creating one.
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
