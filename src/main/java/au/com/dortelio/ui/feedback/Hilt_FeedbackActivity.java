/*
 * Hilt base class for a feedback activity. Construction registers a HiltInjectCallback tagged 9,
 * which runs when the context becomes available. generatedComponent creates its
 * ActivityComponentManager once, on first use, and forwards to it.
 * getDefaultViewModelProviderFactory passes this activity and the inherited factory to pa1.j.
 */
package au.com.dortelio.ui.feedback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.documents.details.HiltInjectCallback;

public abstract class Hilt_FeedbackActivity<B extends ViewProvider> extends BaseActivity<B>
        implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_FeedbackActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check without a lock keeps later calls cheap. The inner check, under
        // componentLock, lets only the first caller create the manager, and the volatile field
        // makes that manager visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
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
