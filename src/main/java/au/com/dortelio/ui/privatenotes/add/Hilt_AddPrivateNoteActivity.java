/*
 * Connects the add-note screen to Hilt. The constructor registers injection to run once a context
 * is available. generatedComponent creates the activity component manager at most once, and
 * default view model factories are routed through pa1.j.
 */
package au.com.dortelio.ui.privatenotes.add;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

public abstract class Hilt_AddPrivateNoteActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {


    /**
     * volatile so that a manager published by one thread is seen fully built by other threads in
     * the lock-free first check.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AddPrivateNoteActivity() {
        // Context-available listeners run at the start of onCreate, so the injector runs before
        // subclass setup.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Any view model obtained with the default factory goes through pa1.j, which is given this
        // activity and the inherited factory.
        return pa1.j(this,
                super.getDefaultViewModelProviderFactory());
    }
}
