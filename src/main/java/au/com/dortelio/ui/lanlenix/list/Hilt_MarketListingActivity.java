/*
 * Supplies the dependency-injection component for the market listing activity, building its
 * ActivityComponentManager lazily on first use, and passes the default ViewModel factory through
 * pa1.j.
 */
package au.com.dortelio.ui.lanlenix.list;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import setup.ContextSetup;

public abstract class Hilt_MarketListingActivity<B extends ViewProvider> extends BaseActivity<B>
    implements GeneratedComponentOwner {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MarketListingActivity() {
    // Registered during construction so the ContextSetup listener is attached before a context
    // becomes available.
    addOnContextAvailableListener(new ContextSetup(this, 11));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field is checked once outside and once inside componentLock, so racing first
    // calls still share a single manager.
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
