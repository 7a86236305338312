/*
 * Hilt base class for the add-item activity. The constructor registers a HiltInjectCallback to run
 * once a context is available. generatedComponent creates the ActivityComponentManager on first
 * use and returns its component, and getDefaultViewModelProviderFactory returns pa1.j applied to
 * this activity and the inherited factory.
 */
package au.com.dortelio.ui.library.add;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

public abstract class Hilt_AddLibraryItemActivity<B extends ViewProvider> extends BaseActivity<B>
    implements GeneratedComponentOwner {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AddLibraryItemActivity() {
    addOnContextAvailableListener(new HiltInjectCallback(this, 23));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // Checked again under componentLock, so two threads passing the first check cannot each
        // create a manager. The volatile field lets threads that skip the lock see the stored
        // manager.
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
