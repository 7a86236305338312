/*
 * Connects the activity to Dagger Hilt. The constructor registers an ActivityInjector to run once
 * a context is available. generatedComponent builds one ActivityComponentManager for the instance
 * on first use and returns its component. The default ViewModel factory is whatever pa1.j returns
 * for this activity and the superclass factory.
 */
package au.com.dortelio.ui.reflections.staffreflections;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_StaffReflectionsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_StaffReflectionsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 22));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so a thread that waited while another built the
                // manager reuses that manager instead of making a second one.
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
