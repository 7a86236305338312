/*
 * Connects a binding fragment to a Hilt fragment component. On attach it wraps the host context,
 * checks that the fragment is not re-attached to a different activity, and looks up the
 * ReportListingComponent once per instance. The wrapper is created lazily by
 * ensureComponentManager. getContext returns that wrapper, and a separate wrapper built the same
 * way backs the cloned layout inflater, so callers and inflated views both see a component-aware
 * context. generatedComponent builds its FragmentComponentManager once under a lock, and either
 * onAttach overload may be the first to trigger it.
 */
package app.listing;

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
 * Subclasses must be ReportListingFragment, because both onAttach overloads cast this to that type
 * and would throw ClassCastException otherwise.
 */
public abstract class HiltReportBindingFragment<B extends ViewProvider>
extends BaseBindingFragment<B>
implements GeneratedComponentOwner
{
    /**
     * Wrapper around the host context. It stays null until ensureComponentManager runs with a
     * fragment that can supply a context.
     */
    public ContextWrapper componentManager;
    /**
     * Read from the Hilt get-context flag when the wrapper is made. When it is true, getContext
     * keeps handing out the wrapper even after super.getContext() has gone null.
     */
    public boolean contextAvailable;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully built manager
     * from another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the component lookup runs on the first attach only, whichever of the two onAttach
     * overloads the framework calls.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work, so the flag is taken from the context present at that
     * moment and is never refreshed on a later attach.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity. A fragment
        // re-attached to another activity fails here instead of silently keeping a stale context.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            final ReportListingComponent a = (ReportListingComponent) generatedComponent();
            ReportListingFragment reportListingFragment = (ReportListingFragment) this;
            a.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            final ReportListingComponent a = (ReportListingComponent) generatedComponent();
            ReportListingFragment reportListingFragment = (ReportListingFragment) this;
            a.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper built on the inflater, so views inflated for this fragment get
        // a context tied to the fragment rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read avoids taking the lock once the manager
        // exists, and the second read under the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach both tests pass and null is returned, as for a plain fragment.
        // Otherwise the wrapper, not the raw host context, is returned.
        if (super.getContext() == null && !contextAvailable) {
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
