/*
 * Base for NotTaggedActivity that adds an ActivityInjector as a context-available listener at
 * construction and builds its ActivityComponentManager only when a component is first requested.
 */
package au.com.dortelio.ui.nottagged;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

public abstract class Hilt_NotTaggedActivity<B extends ViewProvider>
    extends BaseActivity<B> implements GeneratedComponentOwner {

  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_NotTaggedActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjector(this, 6));
  }

  @Override
  public final Object generatedComponent() {
    // The unsynchronised check skips locking once the manager exists; the second check inside the
    // lock stops two racing threads from each creating one, and the volatile field makes the
    // finished reference visible to other threads.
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
    // The superclass default factory and this activity are both passed to pa1.j, and its result
    // replaces the default factory.
    return pa1.j(this, super.getDefaultViewModelProviderFactory());
  }
}
