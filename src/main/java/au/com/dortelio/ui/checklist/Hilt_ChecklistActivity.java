/*
 * Base for the checklist activity that creates its Hilt component lazily, on the first request,
 * and registers a context-available listener at construction. Its default view model factory is
 * the superclass factory passed through pa1.j together with this activity.
 */
package au.com.dortelio.ui.checklist;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import listeners.OnContextAvailableListener;

import app.ui.ViewProvider;

public abstract class Hilt_ChecklistActivity<B extends ViewProvider>
        extends BaseActivity<B>
        implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ChecklistActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check under componentLock stops two threads from each creating a manager.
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
