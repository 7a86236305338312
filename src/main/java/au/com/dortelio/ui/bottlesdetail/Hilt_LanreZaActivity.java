/*
 * Lazily creates this activity's Hilt component behind a volatile, double-checked field and
 * registers a context-available listener in the constructor, ahead of onCreate. generatedComponent
 * returns the component held by that single manager, and getDefaultViewModelProviderFactory hands
 * this activity and the superclass factory to pa1.j.
 */
package au.com.dortelio.ui.bottlesdetail;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.report.dailyinfo.ChildDetailFragment;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

/**
 * Base for LanreZaActivity that owns its Hilt activity component and makes injection run
 * before first use.
 */
public abstract class Hilt_LanreZaActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LanreZaActivity() {
        addOnContextAvailableListener(new ChildDetailFragment(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        // Only a caller that finds the field null takes componentLock; after that, the volatile
        // read alone returns the existing manager.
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
