/*
 * Abstract base for the meeting-details activity. It lazily creates one ActivityComponentManager
 * per activity and returns that manager's generated component. It registers an ActivityInjector to
 * run once the context becomes available, and routes the default ViewModel factory through pa1.j.
 */
package au.com.dortelio.ui.velnovex.details;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_WelreVanDetailsActivity<B extends ViewProvider>
        extends BaseActivity<B>
        implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_WelreVanDetailsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field lets the unlocked first check see a
        // fully built manager, and the lock makes concurrent first calls create only one.
        if (componentManager == null) {
            synchronized (lock) {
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
