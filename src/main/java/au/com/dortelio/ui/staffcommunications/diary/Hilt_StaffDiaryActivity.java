/*
 * Builds this activity's injection component lazily, at most once per instance, under
 * double-checked locking. The constructor registers an ActivityInjector that runs once a context
 * is available. The default view-model factory is the superclass factory passed through pa1.j
 * together with this activity.
 */
package au.com.dortelio.ui.staffcommunications.diary;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;

import app.inject.ActivityInjector;

import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_StaffDiaryActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_StaffDiaryActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each creating a manager. The volatile field makes the published manager visible
                // to other threads.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
