/*
 * Hilt base class for the details activity. A HiltInjectCallback is registered in the constructor
 * for when the context becomes available. The component manager is built lazily on the first
 * generatedComponent call, and the default view-model factory is the inherited one passed through
 * pa1.j.
 */
package au.com.dortelio.ui.library.details;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

public abstract class Hilt_LibraryDetailsActivity<B extends ViewProvider> extends BaseActivity<B>
    implements GeneratedComponentOwner {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LibraryDetailsActivity() {
    addOnContextAvailableListener(new HiltInjectCallback(this, 24));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // The second null check inside the lock stops racing threads from each building a manager.
        // The volatile field makes the single stored instance visible without taking the lock.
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
