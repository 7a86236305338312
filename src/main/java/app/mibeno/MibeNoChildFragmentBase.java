/*
 * Gives MibeNoChildFragment a wrapped context, a layout inflater bound to that wrapper, and a
 * view-model factory built from the default one. Either onAttach overload can create the wrapper
 * and request the generated component, and the injected flag keeps the request to one. getContext
 * then returns the wrapper instead of the host context.
 */
package app.mibeno;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import components.GeneratedComponentOwner;
/**
 * Base for MibeNoChildFragment, with the same component and context handling as the other
 * fragment base: everything is created on first attach and reused afterwards.
 */
public abstract class MibeNoChildFragmentBase<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {

    public i_2 componentContext;

    // When set, getContext() keeps returning the wrapped context even after the fragment lost its own.
    public boolean keepContextWhenDetached;

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager written by another
     * thread.
     */
    public volatile g_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stops a second component request when both onAttach overloads run for one attach, and on any
     * later attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentContext;
        // When a wrapper already exists, the value that g_2.b returns for it must be this same
        // activity; otherwise the check fails with the message shown.
        in0.t(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            this.injected = true;
            // Only the component is requested; this fragment has no members to inject.
            MibeNoFragmentComponent mibeNoChildComponent = (MibeNoFragmentComponent) generatedComponent();
            MibeNoChildFragment mibeNoChildFragment = (MibeNoChildFragment) this;
            mibeNoChildComponent.getClass();
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used because this class's own getContext override calls back
            // into this method.
            this.componentContext = new i_2(super.getContext(), this);
            this.keepContextWhenDetached = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            this.injected = true;
            MibeNoFragmentComponent mibeNoChildComponent = (MibeNoFragmentComponent) generatedComponent();
            MibeNoChildFragment mibeNoChildFragment = (MibeNoChildFragment) this;
            mibeNoChildComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is built at most once even with concurrent callers,
        // and once it is set, later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the flag was set during initialization. Otherwise
        // initComponentContext runs, so an early getContext call can create the wrapper before
        // onAttach does.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
