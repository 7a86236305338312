/*
 * Lazily creates and caches one Hilt component manager for the activity, and registers an injector
 * that runs once the activity's context becomes available.
 */
package au.com.dortelio.ui.sunscreendetail;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;
import components.GeneratedComponentOwner;
import app.ui.ViewProvider;

public abstract class Hilt_SunscreenDetailActivity<B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SunscreenDetailActivity() {
        // Registered in the constructor, so the injector is in place before the activity's context
        // first becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager
                            = new ActivityComponentManager((Activity) this);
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
