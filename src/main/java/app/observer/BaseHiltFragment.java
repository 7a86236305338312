/*
 * Gives a fragment Hilt component support. It builds an i_2 from the fragment's context, creates a
 * FragmentComponentManager lazily, and runs a one-time step on attach. Both onAttach overloads
 * call initComponentManager before they ask for the generated component. getContext returns the
 * i_2 instead of the framework context, and onGetLayoutInflater clones the inflater onto a new
 * i_2.
 */
package app.observer;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    /**
     * Built once from the framework context, then returned by getContext in its place.
     */
    public dagger.hilt.android.internal.managers.i_2 hiltManager;
    /**
     * volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Ensures the attach-time step runs only once, even if both onAttach overloads are called.
     */
    public boolean componentInjected = false;
    public boolean injected;

    public BaseHiltFragment() {
    }

    /**
     * Builds hiltManager only on the first call, so later context changes do not replace it. At
     * that moment it also stores the in0.X result for the context in injected, which getContext
     * reads.
     */
    public final void initComponentManager() {
        if (hiltManager == null) {
            Context context = super.getContext();
            hiltManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.injected = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 contextWrapper = hiltManager;
        // The check passes when no manager exists yet, or when the existing manager's activity is
        // the one now attaching.
        in0.t(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            // These casts require the component to be an ObserverFragmentComponent and this
            // fragment to be a MyWeeklyTimeSheetsFragment. Any other subclass throws
            // ClassCastException here.
            ObserverFragmentComponent injector = (ObserverFragmentComponent) generatedComponent();
            MyWeeklyTimeSheetsFragment fragment = (MyWeeklyTimeSheetsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            ObserverFragmentComponent injector = (ObserverFragmentComponent) generatedComponent();
            MyWeeklyTimeSheetsFragment fragment = (MyWeeklyTimeSheetsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the base inflater in a new i_2 and clones the inflater onto it, so views
        // inflated through it get that context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock creates the manager exactly once, and later
        // calls skip the lock.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, when super.getContext() is null and injected is false, null is returned.
        // Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return hiltManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
