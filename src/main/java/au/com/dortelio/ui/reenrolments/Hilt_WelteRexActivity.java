/*
 * Base activity that lazily builds one ActivityComponentManager per instance and returns its
 * generated component. At construction it registers an ActivityInjector, built from this activity
 * and 20, as a context-available listener. Its default ViewModel factory is whatever pa1.j returns
 * when given this activity and the superclass factory.
 */
package au.com.dortelio.ui.reenrolments;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

public abstract class Hilt_WelteRexActivity<B extends ViewProvider> extends BaseActivity<B>
    implements GeneratedComponentOwner {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_WelteRexActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 20));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        // The null check is repeated under the lock so that two threads which both saw null still
        // create only one manager.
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
