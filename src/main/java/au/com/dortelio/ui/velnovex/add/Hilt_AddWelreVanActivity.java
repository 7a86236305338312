/*
 * Gives its subclass dependency injection. The constructor registers an ActivityInjector to run
 * once a context is available, generatedComponent lazily builds a single ActivityComponentManager
 * for this activity, and the default view-model factory is produced by pa1.j from the superclass
 * factory.
 */
package au.com.dortelio.ui.velnovex.add;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject.ActivityInjector;

public abstract class Hilt_AddWelreVanActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_AddWelreVanActivity() {
      addOnContextAvailableListener(new ActivityInjector(this, 4));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside it stops two racing threads from each building a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return pa1.j(this, super.getDefaultViewModelProviderFactory());
   }
}
