/*
 * Fragment base that exposes a Hilt component to the fragment. It wraps the host context and the
 * layout inflater in wrappers made by FragmentComponentManager, builds the component manager
 * lazily on first request, and marks injection as done on the first attach. Both onAttach
 * overloads call ensureComponentManager after the superclass attach, so the wrapper is built from
 * the context that attach supplies.
 */
package app.publicmode2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;


import app.ui.ViewProvider;

/**
 * Base for a fragment whose context is wrapped by a component manager; getContext() returns that wrapper
 * instead of the host context once one exists.
 */
public abstract class HiltBaseFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    /**
     * Built once from the host context and never reset in this class, which lets onAttach compare
     * it against the activity of a later attach.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    public boolean contextReady;
    /**
     * Volatile together with componentLock gives double-checked locking, so concurrent first calls
     * create only one manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the injection step runs once, whichever onAttach overload
     * arrives.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A second attach must come from the same activity the existing wrapper was built from;
        // otherwise checkState throws.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ActivityResultListener) this.generatedComponent()).getClass();
            PublicModePinFragment fragment = (PublicModePinFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ActivityResultListener) this.generatedComponent()).getClass();
            PublicModePinFragment fragment = (PublicModePinFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a component wrapper, so views it inflates receive that wrapper
        // as their context instead of the bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so this returns null unless an earlier attach
        // recorded the flag as true.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
