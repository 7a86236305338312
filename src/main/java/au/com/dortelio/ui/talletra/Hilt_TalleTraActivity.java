/*
 * Activity base for the TalleTra screen. It registers a ContextAvailableCallback as it is
 * constructed. It hands out a component from an ActivityComponentManager that is created once, on
 * first request, using double-checked locking on a private lock object. pa1.j receives this
 * activity and the inherited factory, and its result serves as the default view model factory.
 */
package au.com.dortelio.ui.talletra;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dailyinfo.ContextAvailableCallback;

import app.ui.ViewProvider;

public abstract class Hilt_TalleTraActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * Volatile is needed so the unsynchronized null check cannot see a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_TalleTraActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Added in the constructor, before the activity is attached to a context.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Re-checked inside the lock so concurrent first calls still create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
