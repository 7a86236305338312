/*
 * Supplies dependency injection for the medication list screen. Its constructor adds a callback
 * that injects once the context becomes available. generatedComponent builds the
 * ActivityComponentManager lazily and returns that manager's component. The default view-model
 * factory is routed through pa1.j with this activity.
 */
package au.com.dortelio.ui.medicationlist;

import androidx.lifecycle.ViewModelProvider;

import app.documents.details.HiltInjectCallback;
import components.GeneratedComponentOwner;
import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MedicationListActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public Hilt_MedicationListActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 29));
    }
    
    @Override
    public final Object generatedComponent()
    {
        // The unlocked null check avoids taking componentLock after creation, and the second check
        // inside the lock stops two threads from each building a manager.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
