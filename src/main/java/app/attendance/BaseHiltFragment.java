/*
 * Gives the attendance fragment a Hilt component. On attach it wraps the base context once, then
 * marks injection done so the injection block runs at most once. The component manager is built
 * lazily under a lock. getContext and layout inflation then hand out the wrapped context. The
 * view-model factory is routed through pa1.n.
 */
package app.attendance;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.report.attendances.AttendancesFragment;

import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.report.ui.ReportFragment;

public abstract class BaseHiltFragment extends ReportFragment implements GeneratedComponentOwner {

    /**
     * The wrapped context, created on the first attach and reused afterwards; getContext returns
     * it.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the result of the get-context-fix flag check. When true, getContext returns the
     * wrapper even while the fragment's own context is null.
     */
    public boolean contextAvailable;

    /**
     * volatile plus componentLock gives double-checked locking, so only one manager is built
     * across threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards the injection block so that repeated attaches skip it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper result = componentManager;
        // Rejects an attach to a different activity, because the kept wrapper would still point at
        // the first one.
        Preconditions.checkState(
                result == null || FragmentComponentManager.findActivity(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // The wrapper must exist before the component is requested.
        initComponentManager();
        if (!injected) {
            injected = true;
            // Casts the component to the generated injector and this fragment to
            // AttendancesFragment; either cast throws ClassCastException on another type.
            AttendancesFragment_GeneratedInjector fragmentComponentManager = (AttendancesFragment_GeneratedInjector) generatedComponent();
            AttendancesFragment fragmentEx = (AttendancesFragment)this;
            // null check on the generated injector
            fragmentComponentManager.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            AttendancesFragment_GeneratedInjector fragmentComponentManager = (AttendancesFragment_GeneratedInjector) generatedComponent();
            AttendancesFragment fragmentEx = (AttendancesFragment)this;
            // null check on the generated injector
            fragmentComponentManager.getClass();
        }
    }

    public final void initComponentManager() {
        // Only the first call creates the wrapper, so the flag is read once, from that same
        // context.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context, so views inflated for this fragment see the
        // component's context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // from both creating one.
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
        // Returns null when the fragment has no context and the flag is unset. Otherwise it makes
        // sure the wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(
                this, super.getDefaultViewModelProviderFactory());
    }
}
