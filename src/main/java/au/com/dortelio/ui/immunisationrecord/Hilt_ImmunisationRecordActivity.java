/*
 * Base for the immunisation record activity that supplies its Hilt component and injection hook.
 * The constructor registers a HiltInjectCallback that runs once the activity's context becomes
 * available. generatedComponent builds the ActivityComponentManager once, on first call, and then
 * delegates to it. The default view-model factory is the superclass factory passed through pa1.j.
 */
package au.com.dortelio.ui.immunisationrecord;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

public abstract class Hilt_ImmunisationRecordActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ImmunisationRecordActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked null check skips synchronisation once the manager exists; volatile ensures
        // another thread sees it fully built.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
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
