/*
 * Provides the staff time sheets screen's injection component. The constructor queues an
 * ActivityInjector for when the context is ready, and generatedComponent() creates its
 * ActivityComponentManager lazily and only once. Default ViewModel factory requests go through
 * pa1.j.
 */
package au.com.dortelio.ui.stafftimesheets;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_StaffTimeSheetsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_StaffTimeSheetsActivity() {
        // This runs when the context becomes available during onCreate, before the screen's setup
        // code needs injected values.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under the lock ensure concurrent first callers
        // share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained without an explicit factory come from pa1.j applied to this
        // activity and the superclass factory.
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
