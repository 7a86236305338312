/*
 * Base for the hazard list activity that supplies its Hilt component and injection hook. The
 * constructor registers a HiltInjectCallback that runs once the activity's context becomes
 * available. generatedComponent builds one ActivityComponentManager on first call and delegates to
 * it. The default view-model factory is the superclass factory passed through pa1.j.
 */
package au.com.dortelio.ui.ralbevik.list;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

public abstract class Hilt_ElteRexActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ElteRexActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // Re-checking inside the lock stops two threads that both saw null from each
                // creating a manager; volatile makes the result visible to both.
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
