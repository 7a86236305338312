/*
 * Base activity that builds the screen's activity component lazily and sets up a view model
 * factory. The constructor registers a ContextAvailableCallback. The first call to
 * generatedComponent creates one ActivityComponentManager for this activity and reuses it
 * afterwards. The default ViewModelProvider factory is passed to pa1.j along with this activity.
 */
package au.com.dortelio.ui.centercheckin;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dailyinfo.ContextAvailableCallback;

import app.ui.ViewProvider;

public abstract class Hilt_QuaneRiaActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_QuaneRiaActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor, so it is in place before the activity gets its context.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, because two threads can both pass the first check;
                // without it each would create its own manager.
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
