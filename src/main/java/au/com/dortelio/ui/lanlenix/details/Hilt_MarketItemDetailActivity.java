/*
 * Lazily builds one ActivityComponentManager for this activity and hands out its generated
 * component. The manager is created on the first generatedComponent call using double-checked
 * locking on componentLock, and the volatile field makes the finished object visible to other
 * threads. The constructor registers a context-available listener, and the default ViewModel
 * factory is the superclass factory passed through pa1.j.
 */
package au.com.dortelio.ui.lanlenix.details;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.report.dailyinfo.ChildDetailFragment;

import app.ui.ViewProvider;

public abstract class Hilt_MarketItemDetailActivity<B extends ViewProvider>
        extends BaseActivity<B> implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists; the second, inside the lock,
        // stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager =
                            new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_MarketItemDetailActivity() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available.
        addOnContextAvailableListener(new ChildDetailFragment(this, 10));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return
                pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
