/*
 * Abstract Hilt base for the contact activity: it registers a context-available listener in its
 * constructor, creates its ActivityComponentManager lazily on the first generatedComponent() call
 * and reuses it after, and returns a ViewModel factory produced by pa1.j from this activity and
 * the superclass default.
 */
package au.com.dortelio.ui.contact;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import listener.ContextAvailableListener;

import app.ui.ViewProvider;

public abstract class Hilt_ContactActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ContactActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 24));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner one, under
        // componentLock, keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
