/*
 * Base for QuasaDexActivity that adds an ActivityInjector as a context-available listener at
 * construction. It creates its ActivityComponentManager under double-checked locking the first
 * time a component is requested, and it swaps in a ViewModel factory derived from the default one.
 */
package au.com.dortelio.ui.quasadex;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.GeneratedComponentOwner;

import app.injection.ActivityInjector;

import app.ui.ViewProvider;

/**
 * Injection base for QuasaDexActivity; subclasses get their component lazily through
 * generatedComponent.
 */
public abstract class Hilt_QuasaDexActivity<B extends ViewProvider>
    extends BaseActivity<B> implements GeneratedComponentOwner {

  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_QuasaDexActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjector(this, 5));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking once the manager exists, and the inner check stops a second
    // manager being created when two threads race. The volatile field publishes the finished
    // reference to other threads.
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
