/*
 * Abstract base for the child-collage activity that hands out its Hilt activity component and
 * overrides the default ViewModel factory; it mirrors the other Hilt_ base activities here except
 * for the listener's integer argument.
 */
package au.com.dortelio.ui.childrencollage;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listener.ContextAvailableListener;

import app.ui.ViewProvider;

public abstract class Hilt_ChildCollageActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ChildCollageActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 23));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created at most once per activity: volatile publication lets the fast
        // path skip the lock once it is set, and the second check inside the lock stops a racing
        // thread from building another.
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
