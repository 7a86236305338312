/*
 * Base activity supplying the dependency component for PreviewActivity. An ActivityInjector
 * registered in the constructor runs when a context becomes available, and generatedComponent
 * creates the ActivityComponentManager once, on demand. getDefaultViewModelProviderFactory returns
 * pa1.j applied to the inherited factory.
 */
package au.com.dortelio.ui.preview;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_PreviewActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PreviewActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it. Together with the volatile field,
        // this creates a single manager even under concurrent calls, and later calls skip the
        // lock.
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
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
