/*
 * Supplies the dependency-injection component for the camera activity, creating its
 * ActivityComponentManager lazily on the first request, and routes the default ViewModel factory
 * through pa1.j.
 */
package au.com.dortelio.ui.camera;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import setup.ContextSetup;

public abstract class Hilt_CameraActivity<B extends ViewProvider> extends BaseActivity<B>
    implements GeneratedComponentOwner {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CameraActivity() {
    // The listener is registered in the constructor so that it is in place before the activity
    // receives its context.
    addOnContextAvailableListener(new ContextSetup(this, 12));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field together with componentLock makes concurrent
    // first calls create only one manager.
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
