/*
 * Base class that gives the document detail activity its Hilt component and injection hook. The
 * constructor registers a callback that runs once a context is available. The component manager is
 * created lazily, and only once, using double-checked locking on componentLock. The default view
 * model factory is built from the superclass factory.
 */
package au.com.dortelio.ui.documents.details;

import app.documents.details.HiltInjectCallback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DocumentDetailActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
  /**
   * The field is volatile so that the unsynchronised null check in generatedComponent sees a fully
   * published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Starts false; the class itself never sets it.
   */
  public boolean injected = false;

  public Hilt_DocumentDetailActivity() {
    addOnContextAvailableListener(new HiltInjectCallback(this, 0));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second check inside the lock stops two threads that both passed the first check
        // from creating two managers.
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
