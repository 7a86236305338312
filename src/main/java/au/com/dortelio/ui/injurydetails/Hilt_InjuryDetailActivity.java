/*
 * Base for the Hilt-injected injury detail screen. It lazily creates a single
 * ActivityComponentManager, registers a HiltInjectCallback when constructed, and obtains its
 * default view-model factory from pa1.j wrapped around BaseActivity's factory.
 */
package au.com.dortelio.ui.injurydetails;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_InjuryDetailActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field makes a non-null read safe without the lock, and the null check
        // repeated under componentLock ensures that at most one manager is ever assigned, even
        // when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_InjuryDetailActivity() {
        // This must happen in the constructor, because ComponentActivity dispatches
        // context-available listeners during onCreate.
        addOnContextAvailableListener(new HiltInjectCallback(this, 18));
    }
}
