/*
 * Base for the curriculum activity that creates its dependency component lazily and only once. The
 * constructor registers a HiltContextListener, and generatedComponent builds the
 * ActivityComponentManager under a lock on first use and then delegates to it. The default
 * ViewModel factory is passed through pa1.j.
 */
package au.com.dortelio.ui.curriculum;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import callbacks.HiltContextListener;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_CurriculumActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    /**
     * Volatile, so a thread that reads a non-null manager outside the lock also sees it fully
     * built; it is written only under componentLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CurriculumActivity() {
        addOnContextAvailableListener(new HiltContextListener(this, 25));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock keeps two racing threads from each creating a
                // manager.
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
