/*
 * Hilt base class for ExcursionActivity. The constructor registers a HiltInjectCallback that runs
 * once a context is available. generatedComponent builds one ActivityComponentManager on first use
 * and delegates to it. The default view-model factory is what pa1.j returns for this activity and
 * the superclass factory.
 */
package au.com.dortelio.ui.excursion;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

public abstract class Hilt_ExcursionActivity<B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ExcursionActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, and the second null check inside
        // componentLock stops two threads from creating separate managers.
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
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }

}
