/*
 * Base for the child detail activity that creates its Hilt component lazily, on the first request,
 * and registers a context-available listener at construction. Its default view model factory is
 * the superclass factory passed through pa1.j together with this activity.
 */
package au.com.dortelio.ui.childdetail;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import listeners.OnContextAvailableListener;

import app.ui.ViewProvider;

public abstract class Hilt_ChildDetailActivity<B extends ViewProvider>
        extends BaseActivity<B>
        implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ChildDetailActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets callers skip the lock once the manager exists, and rechecking
        // under componentLock keeps concurrent first calls from building two managers.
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
