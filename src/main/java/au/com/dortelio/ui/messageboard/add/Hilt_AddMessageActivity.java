/*
 * Base for AddMessageActivity that creates one ActivityComponentManager on first request and
 * returns its generated component. The constructor registers an ActivityInjector for when a
 * context becomes available, and the default view-model factory is the superclass factory passed
 * through pa1.j.
 */
package au.com.dortelio.ui.messageboard.add;

import app.injection.ActivityInjector;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

public abstract class Hilt_AddMessageActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AddMessageActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a finished manager visible to all
        // threads, the outer check skips the lock once it exists, and the inner check stops two
        // threads that both saw null from each creating one.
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
