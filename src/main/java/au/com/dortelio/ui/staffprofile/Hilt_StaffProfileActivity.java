/*
 * Gives the staff profile screen its injection component. An ActivityInjector is attached in the
 * constructor, and generatedComponent() builds its ActivityComponentManager only once, on first
 * request. The default ViewModel factory is passed through pa1.j.
 */
package au.com.dortelio.ui.staffprofile;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_StaffProfileActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_StaffProfileActivity() {
        // Context-available listeners fire during onCreate, so injection precedes the screen's own
        // setup.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path; the locked re-check ensures only one manager is
        // ever assigned, and volatile makes the assignment visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Any ViewModel created without its own factory is built by what pa1.j returns for this
        // activity and the superclass factory.
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
