/*
 * Base class that gives ResetPasswordActivity its injection component and view-model factory. The
 * constructor registers an ActivityInjector to run once the context is available.
 * generatedComponent creates the ActivityComponentManager at most once.
 * getDefaultViewModelProviderFactory passes the platform default factory through pa1.j.
 */
package au.com.dortelio.ui.resetpassword;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_ResetPasswordActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner
{
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ResetPasswordActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 26));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the fast path skip the lock once
        // the manager exists, and the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity)this);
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
