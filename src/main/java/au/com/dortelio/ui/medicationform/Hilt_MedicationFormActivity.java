/*
 * Supplies dependency injection for the medication form screen. An injection callback is
 * registered in the constructor to run once a context exists. generatedComponent creates the
 * ActivityComponentManager on first use and returns its component. The default view-model factory
 * goes through pa1.j with this activity.
 */
package au.com.dortelio.ui.medicationform;

import androidx.lifecycle.ViewModelProvider;

import app.documents.details.HiltInjectCallback;
import components.GeneratedComponentOwner;
import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MedicationFormActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public Hilt_MedicationFormActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 28));
    }
    
    @Override
    public final Object generatedComponent()
    {
        // The field is volatile and checked again under componentLock, so racing threads still end
        // up sharing a single manager, and later calls skip the lock.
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
