/*
 * Lazily builds this activity's Hilt component and registers a context-available listener while
 * the activity is constructed, so the listener is in place before onCreate runs.
 * generatedComponent creates the ActivityComponentManager once and hands every later call to that
 * one manager. The default view model factory is the superclass's, passed with this activity
 * through pa1.j.
 */
package au.com.dortelio.ui.belviren;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.report.dailyinfo.ChildDetailFragment;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

/**
 * Base for BelviRenActivity that owns its Hilt activity component and makes injection run
 * before first use.
 */
public abstract class Hilt_BelviRenActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BelviRenActivity() {
        addOnContextAvailableListener(new ChildDetailFragment(this, 7));
    }

    @Override
    public final Object generatedComponent() {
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
