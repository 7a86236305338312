/*
 * Base class for the event detail activity: it lazily creates one ActivityComponentManager and
 * passes the default view model factory through pa1.j.
 */
package au.com.dortelio.ui.eventdetail;

import app.documents.details.HiltInjectCallback;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_EventDetailActivity<B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_EventDetailActivity() {
        // Registered in the constructor so that the inject callback runs as soon as the activity's
        // context is available.
        addOnContextAvailableListener(new HiltInjectCallback(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock ensure that concurrent first
        // calls build only one manager, while later calls skip locking entirely.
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
