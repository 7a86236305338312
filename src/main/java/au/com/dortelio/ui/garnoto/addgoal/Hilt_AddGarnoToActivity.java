/*
 * Gives the add-goal screen its injection hooks: one ActivityComponentManager is created lazily
 * per activity under double-checked locking, and its generated component is returned on every
 * call. The constructor registers a ContextAvailableListener with selector 20, and the default
 * view-model factory comes from pa1.j applied to this activity and the superclass factory.
 */
package au.com.dortelio.ui.garnoto.addgoal;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listener.ContextAvailableListener;
import app.ui.ViewProvider;

public abstract class Hilt_AddGarnoToActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AddGarnoToActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 20));
    }
    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this,
                super.getDefaultViewModelProviderFactory());
    }
}
