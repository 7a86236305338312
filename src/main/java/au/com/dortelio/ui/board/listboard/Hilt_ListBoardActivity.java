/*
 * Gives the list board activity a lazily created Hilt component: generatedComponent builds one
 * ActivityComponentManager on its first call, under componentLock, and uses that manager from then
 * on. The constructor registers the context-available listener, and the default view model factory
 * comes from pa1.j, given this activity and the superclass factory.
 */
package au.com.dortelio.ui.board.listboard;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.report.dailyinfo.ChildDetailFragment;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

public abstract class Hilt_ListBoardActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ListBoardActivity() {
        addOnContextAvailableListener(new ChildDetailFragment(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
