/*
 * Base class for the document list activity. Its constructor registers an injection callback, and
 * it builds an ActivityComponentManager on first request and returns that manager's generated
 * component. It also passes the default ViewModel factory through pa1.j together with the
 * superclass factory.
 */
package au.com.dortelio.ui.documents.list;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

public abstract class Hilt_DocumentActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public final Object                      componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean                           injected;

    public Hilt_DocumentActivity() {
        componentLock = new Object();
        injected = false;
        // The callback is added in the constructor so it is in place before the activity's context
        // becomes available. This base passes 1 where the question and staff-add bases pass 2 and
        // 3.
        addOnContextAvailableListener(new HiltInjectCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock make sure only one component
        // manager is built, even if generatedComponent() is called from several threads at once.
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
        // The superclass factory is handed to pa1.j along with this activity rather than being
        // dropped.
        return pa1.j(this,
                super.getDefaultViewModelProviderFactory());
    }
}
