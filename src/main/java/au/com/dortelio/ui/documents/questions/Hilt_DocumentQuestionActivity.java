/*
 * Base class for DocumentQuestionActivity. Its constructor adds an injection callback, and it
 * builds its ActivityComponentManager once, on first request, from which the generated component
 * is returned. The default ViewModel factory is passed through pa1.j with the superclass factory.
 */
package au.com.dortelio.ui.documents.questions;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

public abstract class Hilt_DocumentQuestionActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public final Object                      componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean                           injected;

    public Hilt_DocumentQuestionActivity() {
        componentLock = new Object();
        injected = false;
        // This base passes 2, where the list and staff-add bases pass 1 and 3.
        addOnContextAvailableListener(new HiltInjectCallback(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure the manager is built only once, even under
        // concurrent calls. The inner check repeats because another thread may have set the field
        // while this one was waiting for the lock.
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
        // The superclass default factory is handed to pa1.j together with this activity.
        return pa1.j(this,
                super.getDefaultViewModelProviderFactory());
    }
}
