package au.com.dortelio.ui.publicmode;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import component.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.b_2;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

/**
 * Base for the activity's component setup; the injector is registered in the constructor so it
 * exists before lifecycle callbacks.
 */
public abstract class Hilt_PublicModeActivity<B extends ViewProvider> extends BaseActivity<B> implements
        GeneratedComponentOwner {
    public volatile b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PublicModeActivity() {
        Y(new ActivityInjector(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second null test under the lock keeps concurrent callers
        // from building two managers, and volatile makes the result visible to all threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new b_2((Activity) this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final m1_2 x() {
        return pa1.j(this, super.x());
    }
}
