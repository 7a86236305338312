/*
 * Abstract base for the children-attendances activity that supplies its Hilt activity component on
 * demand and replaces the default ViewModel factory. The component manager is created lazily, once
 * per activity instance, and every later call delegates to it.
 */
package au.com.dortelio.ui.childrenattendances;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listener.ContextAvailableListener;

import app.ui.ViewProvider;

public abstract class Hilt_ChildrenAttendancesActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ChildrenAttendancesActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 22));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked null check see a fully
        // built manager, and the lock ensures only one manager is created even if two threads
        // race.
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
