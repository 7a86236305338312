/*
 * Supplies the upload activity's dependency component and view model factory. The constructor
 * registers an ActivityInjector to run once a context is available. generatedComponent builds one
 * ActivityComponentManager on its first call and returns that manager's component.
 * getDefaultViewModelProviderFactory replaces the superclass's factory.
 */
package au.com.dortelio.ui.upload;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

/**
 * Base for the upload activity; the component is created lazily on first request and then reused
 * for the activity's lifetime.
 */
public abstract class Hilt_UploadActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
   public volatile ActivityComponentManager componentManager;
   /**
    * A private lock object, so the locking below never uses the activity itself as a monitor.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_UploadActivity() {
      // Registers injection to run through a listener, so fields are filled before the subclass
      // uses them.
      addOnContextAvailableListener(new ActivityInjector(this, 15));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes the unlocked read see a fully built
      // manager, and the lock keeps a second one from being created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      // By here the field is non-null, and every later call asks the same manager for its
      // component.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models get their injected dependencies.
      return pa1.j(this, super.getDefaultViewModelProviderFactory());
   }
}
