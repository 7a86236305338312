/*
 * Supplies the staff news screen's injection component. An ActivityInjector is registered in the
 * constructor, the ActivityComponentManager behind generatedComponent() is created lazily on first
 * use, and default ViewModel factory lookups go through pa1.j.
 */
package au.com.dortelio.ui.staffnews;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_StaffNewsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_StaffNewsActivity() {
        // The listener runs when the activity's context becomes available, early in onCreate, so
        // injection happens before the screen sets itself up.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory is the input to pa1.j, so view models resolved without an
        // explicit factory get whatever that call returns.
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
