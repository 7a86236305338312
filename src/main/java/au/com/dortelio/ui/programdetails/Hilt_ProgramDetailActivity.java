/*
 * Gives the program detail activity its Hilt wiring. The constructor registers an
 * ActivityInjector, built with 16, to run once the activity has a context. generatedComponent
 * creates a single ActivityComponentManager on first use and forwards to it. The default view
 * model factory is the superclass factory passed through pa1.j. injected starts false.
 */
package au.com.dortelio.ui.programdetails;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_ProgramDetailActivity<B extends ViewProvider> extends BaseActivity<B> implements
        GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ProgramDetailActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists, and the inner check stops two
        // threads that pass it together from each creating one. Because the field is volatile, the
        // finished manager is visible to every thread.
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
