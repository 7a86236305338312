package au.com.dortelio.ui.programdetails;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import component.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.b_2;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

/**
 * Base for the activity's component setup; the injector is registered from the constructor so it
 * is in place before any lifecycle callback runs.
 */
public abstract class Hilt_ProgramDetailActivity<B extends ViewProvider> extends BaseActivity<B> implements
        GeneratedComponentOwner {
    public volatile b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ProgramDetailActivity() {
        Y(new ActivityInjector(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads racing past the first null check
                // create only one manager; the field is volatile so the published reference is
                // seen whole.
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
