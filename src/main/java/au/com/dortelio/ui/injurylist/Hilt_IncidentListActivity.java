/*
 * Hilt base for the incident list activity. One ActivityComponentManager is created lazily and
 * reused. A HiltInjectCallback is attached at construction, and pa1.j supplies the default
 * view-model factory from BaseActivity's own factory.
 */
package au.com.dortelio.ui.injurylist;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_IncidentListActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronising after the first call. The second check inside
        // componentLock, paired with the volatile field, ensures only one manager is created when
        // threads race.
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

    public Hilt_IncidentListActivity() {
        // Registered at construction so the listener exists before onCreate fires the
        // context-available event.
        addOnContextAvailableListener(new HiltInjectCallback(this, 19));
    }
}
