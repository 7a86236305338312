/*
 * Base class for the report listing screen that creates its dependency component on demand. The
 * constructor registers an ActivityInjector to run once a context is available. generatedComponent
 * builds one ActivityComponentManager under double-checked locking, and the default view-model
 * factory is produced by passing the superclass factory to pa1.j.
 */
package au.com.dortelio.ui.report.listing;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import app.injection.ActivityInjector;

public abstract class Hilt_ReportListingActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReportListingActivity() {
        // The argument 24 is passed to ActivityInjector as given. The Hilt_ReportActivity base
        // passes 25 instead.
        addOnContextAvailableListener(new ActivityInjector(this, 24));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second, inside the lock,
        // stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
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
