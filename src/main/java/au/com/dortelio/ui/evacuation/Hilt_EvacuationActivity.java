/*
 * Base class for the evacuation activity: it builds its ActivityComponentManager lazily and only
 * once, and passes the default view model factory through pa1.j.
 */
package au.com.dortelio.ui.evacuation;

import app.documents.details.HiltInjectCallback;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_EvacuationActivity<B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_EvacuationActivity() {
        // The callback is added in the constructor so that it is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new HiltInjectCallback(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each building a manager.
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
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
