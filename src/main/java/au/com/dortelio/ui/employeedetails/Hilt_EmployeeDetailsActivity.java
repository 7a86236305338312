/*
 * Supplies the Hilt component for the employee details activity and arranges injection. The
 * constructor registers a HiltInjectCallback to run once a context is available.
 * generatedComponent creates the ActivityComponentManager only once, using double-checked locking
 * on componentLock; because the field is volatile, other threads see the fully built manager.
 * getDefaultViewModelProviderFactory passes the base factory through a wrapper before returning
 * it.
 */
package au.com.dortelio.ui.employeedetails;

import app.documents.details.HiltInjectCallback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

public abstract class Hilt_EmployeeDetailsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_EmployeeDetailsActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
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
