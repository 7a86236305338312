/*
 * Base for BoardDetailsActivity that creates its ActivityComponentManager on demand and supplies
 * the view model factory. Its constructor registers a ChildDetailFragment with index 5 as a
 * context-available listener.
 */
package au.com.dortelio.ui.board.boarddetails;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.report.dailyinfo.ChildDetailFragment;

import app.ui.ViewProvider;

public abstract class Hilt_BoardDetailsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public Hilt_BoardDetailsActivity() {
        addOnContextAvailableListener(new ChildDetailFragment(this,5));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked check safe to read, and
        // the second check under componentLock keeps concurrent first calls to one manager.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns what pa1.j builds from this activity and the superclass's default factory.
        return pa1.j(this, super.getDefaultViewModelProviderFactory());
    }
}
