/*
 * Base activity for the form details screen that builds a single ActivityComponentManager on first
 * request and registers an injection callback from its constructor. It also passes the default
 * view model factory through pa1.j. Subclasses pick their own ViewProvider type B.
 */
package au.com.dortelio.ui.forms.details;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

public abstract class Hilt_FormDetailsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_FormDetailsActivity() {
        super();
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new HiltInjectCallback(this, 10));
    }
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating their own manager.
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
        return pa1.j(this,
            super.getDefaultViewModelProviderFactory()
        );
    }
}
