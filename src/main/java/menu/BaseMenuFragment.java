/*
 * Adds Hilt component wiring to a binding fragment for the menu screen. When the fragment
 * attaches, ensureComponentManager wraps the host context once through FragmentComponentManager.
 * getContext then hands out that wrapper instead of the raw context, and the layout inflater is
 * cloned onto a similar wrapper. generatedComponent builds its FragmentComponentManager lazily
 * under componentLock. The injected flag limits the injection step in both onAttach overloads to a
 * single run per instance.
 */
package menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import au.com.dortelio.ui.menu.MenuFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseMenuFragment<B extends ViewProvider>
    extends BaseBindingFragment<B>
    implements GeneratedComponentOwner {

    /**
     * Wrapper around the host context. It stays null until the first attach or the first non-null
     * getContext call, and is reused after that.
     */
    public ContextWrapper componentManager;
    public boolean componentInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only when none exists, so later calls keep the context from the first
     * attach.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentManager;
        // Rejects a second attach to a different activity: if a wrapper already exists, the
        // activity it was built from must be the one passed in.
        in0.t(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        // The same flag guards the other onAttach overload, so injection runs at most once
        // whichever overload is called first.
        if (!injected) {
            injected = true;
            MenuFragmentInjector injector = (MenuFragmentInjector) generatedComponent();
            MenuFragment menuFragment = (MenuFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            MenuFragmentInjector injector = (MenuFragmentInjector) generatedComponent();
            MenuFragment menuFragment = (MenuFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper so that views inflated for this
        // fragment get the Hilt context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check avoids taking the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and componentInjected is false;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
