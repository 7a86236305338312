/*
 * Adds Hilt dependency-injection plumbing to a binding-based fragment: a lazily built context
 * wrapper stands in for the fragment's context, and a lazily built FragmentComponentManager
 * supplies the generated component. ensureComponentManager creates the wrapper from the host
 * context once, and getContext and both onAttach overloads rely on it. The injected flag limits
 * the attach-time work to the first attach, and generatedComponent guards its holder with
 * double-checked locking on componentLock.
 */
package app.ui.fragment;

import app.ui.ViewProvider;

import components.GeneratedComponentOwner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBindingFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    /**
     * Built once from the host context by ensureComponentManager; getContext hands this object out
     * as the fragment's context.
     */
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a holder fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean contextInjected;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            // Records whether the host context was already wrapped, so m() can still return a
            // context after super.getContext() turns null.
            contextInjected = in0.X(super.getContext());
        }
    }

    // Returns the Hilt-wrapped context once the fragment has a host context.
    @Override
    public final Context getContext() {
        // With no host context and no earlier wrapped context there is nothing to wrap, so null is
        // returned rather than building the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is this
        // activity, so a second attach to a different activity is flagged with the message.
        in0.t(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Only the first attach triggers injection.
        if (!injected) {
            injected = true;
            ((UiFragmentComponent) generatedComponent()).getClass();
            ((LoginFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((UiFragmentComponent) generatedComponent()).getClass();
            ((LoginFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context built from the original
        // inflater and this fragment, not the plain host context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the holder exists; the inner check stops two threads
        // that both saw null from each creating a holder.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
