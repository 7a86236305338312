/*
 * Base activity for the children sign-in screen. It keeps one Hilt ActivityComponentManager,
 * created on first demand. The constructor registers an ActivityInjector to run when a context
 * becomes available. generatedComponent builds the manager once under componentLock, and every
 * later call reuses it.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

public abstract class Hilt_MibeNoChildrenInActivity<B extends ViewProvider>
        extends BaseActivity<B> implements GeneratedComponentOwner {

    /**
     * Volatile so that a manager written inside the lock is visible to threads taking the unlocked
     * fast path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MibeNoChildrenInActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        // The null check is repeated inside the lock so that only one manager is ever created when
        // two threads race here.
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
        return pa1.j(
                this, super.getDefaultViewModelProviderFactory());
    }
}
