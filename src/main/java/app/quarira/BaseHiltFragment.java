/*
 * Gives a binding fragment the Hilt setup it needs. On attach it wraps the host context in a
 * FragmentComponentManager context wrapper, builds the component manager lazily under a lock, and
 * marks injection as done once per instance. getContext and onGetLayoutInflater both hand out the
 * wrapped context, so callers and inflated views see the fragment-scoped context rather than the
 * raw one. Both attach paths cast the component to QuariRaFragmentComponent and this to
 * StaffTimeSheetsFragment, so any other subclass fails with ClassCastException on its first
 * attach.
 */
package app.quarira;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsFragment;

import components.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    /**
     * Wrapped host context, built on first need by ensureComponentManager and kept afterwards. It
     * stays null until then, and onAttach(Activity) relies on that to tell a first attach from a
     * repeat.
     */
    public ContextWrapper componentManager;
    public boolean componentContextReady;
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a fully built
     * manager once another thread has published it.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first does the one-time injection step
     * and the other skips it.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextReady = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentManager = this.componentManager;
        // On a repeat attach the existing wrapper must resolve to the same activity. A retained
        // fragment moving to a new activity fails this check with the given message.
        in0.t(currentManager == null || FragmentComponentManager.findActivity(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            QuariRaFragmentComponent fragmentComponent = (QuariRaFragmentComponent) generatedComponent();
            StaffTimeSheetsFragment fragment = (StaffTimeSheetsFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            QuariRaFragmentComponent fragmentComponent = (QuariRaFragmentComponent) generatedComponent();
            StaffTimeSheetsFragment fragment = (StaffTimeSheetsFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper around the inflater itself, so views inflated for
        // this fragment get the fragment-scoped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads that both passed the first from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and no ready flag, null is returned rather than
        // building a wrapper around a null context.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
