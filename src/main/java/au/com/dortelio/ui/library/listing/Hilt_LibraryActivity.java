/*
 * Hilt base class for the library list activity. The constructor adds a HiltInjectCallback as a
 * context-available listener. generatedComponent lazily creates one ActivityComponentManager per
 * activity and returns its component, and the default view-model factory is pa1.j applied to this
 * activity and the factory from BaseActivity.
 */
package au.com.dortelio.ui.library.listing;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import app.documents.details.HiltInjectCallback;

import app.ui.ViewProvider;

public abstract class Hilt_LibraryActivity<B extends ViewProvider> extends BaseActivity<B>
    implements GeneratedComponentOwner {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LibraryActivity() {
    addOnContextAvailableListener(new HiltInjectCallback(this, 25));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // Rechecked while holding componentLock, so only the first thread to enter creates the
        // manager. volatile publishes that instance to threads that see it non-null at the outer
        // check.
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
