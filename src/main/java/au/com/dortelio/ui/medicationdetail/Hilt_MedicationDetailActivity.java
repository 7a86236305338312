/*
 * Supplies dependency injection for the medication detail screen. The constructor registers an
 * injection callback that runs once the activity's context is available. generatedComponent lazily
 * builds one ActivityComponentManager and returns its component. The default view-model factory is
 * passed through pa1.j together with this activity.
 */
package au.com.dortelio.ui.medicationdetail;

import androidx.lifecycle.ViewModelProvider;

import app.documents.details.HiltInjectCallback;
import components.GeneratedComponentOwner;
import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MedicationDetailActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public Hilt_MedicationDetailActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 27));
    }
    
    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking on componentLock with a volatile field means concurrent callers
        // create only one manager, and later calls skip the lock entirely.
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
