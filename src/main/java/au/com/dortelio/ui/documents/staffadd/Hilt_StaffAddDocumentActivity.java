/*
 * Base class for StaffAddDocumentActivity. Its constructor registers an injection callback, and it
 * builds its ActivityComponentManager on the first generatedComponent() call. The default
 * ViewModel factory is passed through pa1.j with the superclass factory.
 */
package au.com.dortelio.ui.documents.staffadd;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

public abstract class Hilt_StaffAddDocumentActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public final Object                      componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean                           injected;

    public Hilt_StaffAddDocumentActivity() {
        componentLock = new Object();
        injected = false;
        // This base passes 3, where the list and question bases pass 1 and 2.
        addOnContextAvailableListener(new HiltInjectCallback(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus the locked second check ensure only one manager is created even
        // when several threads call at the same moment.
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
        // The superclass factory is passed on to pa1.j rather than replaced.
        return pa1.j(this,
                super.getDefaultViewModelProviderFactory());
    }
}
