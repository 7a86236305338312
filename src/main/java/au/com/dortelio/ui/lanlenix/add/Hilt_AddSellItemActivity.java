/*
 * Supplies the injection component for the subclass activity and the view model factory it uses.
 * The component manager is created at most once through double-checked locking: the volatile field
 * is tested, then tested again inside componentLock, so concurrent first calls share one manager.
 * A context-available listener is registered in the constructor, and the default view model
 * factory is built from the base class's factory by a helper.
 */
package au.com.dortelio.ui.lanlenix.add;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import contextlisteners.ContextListener;

import app.ui.ViewProvider;

public abstract class Hilt_AddSellItemActivity<B extends ViewProvider> extends BaseActivity<B> implements GeneratedComponentOwner {
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_AddSellItemActivity() {
      this.addOnContextAvailableListener(new ContextListener(this, 9));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity)this);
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
