/*
 * Connects the activity to Dagger Hilt. An ActivityInjector is registered in the constructor to
 * run once a context exists. generatedComponent creates the ActivityComponentManager on first use
 * and returns its component. The default ViewModel factory comes from pa1.j over the superclass
 * factory.
 */
package au.com.dortelio.ui.relatedposts;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_RelatedPostsActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RelatedPostsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check lets every call after the first skip synchronization, and the
        // volatile field makes the finished manager visible across threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
