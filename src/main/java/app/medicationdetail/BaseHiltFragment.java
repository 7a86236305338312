/*
 * Adds Hilt support to a binding fragment by wrapping the fragment's context and layout inflater
 * with FragmentComponentManager. The generated component is created lazily under a lock, and the
 * default ViewModel factory is passed through pa1.n. Each onAttach overload builds the context
 * wrapper before it sets injected, and the only injection step fetches the component as CentreApi.
 * Because this is cast to MedicationDetailFragment during attach, any other subclass fails there
 * with a ClassCastException.
 */
package app.medicationdetail;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner
{
    /**
     * Built lazily around the base context and kept once created, so a later base context is not
     * wrapped again.
     */
    public ContextWrapper componentManager;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext still
     * returns the wrapper after the base context is gone.
     */
    public boolean hiltCompatContext;


    /** Returns the wrapped context, or null when no context is attached */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltCompatContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /** Initializes the context wrapper if it has not been initialized yet */
    public final void ensureComponentManager() {
        // Both fields are filled together on the first call only. Creation happens only when
        // super.getContext() is non-null, because getContext returns early otherwise and onAttach
        // calls this after super.onAttach.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentManager = this.componentManager;
        // If an existing wrapper belongs to a different activity, this check throws
        // IllegalStateException instead of keeping a context tied to the old activity.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentManager();
        // The injected flag keeps the component fetch to a single run, even when both onAttach
        // overloads are called for one attach.
        if (!injected) {
            injected = true;
            CentreApi component = (CentreApi) generatedComponent();
            MedicationDetailFragment fragment = (MedicationDetailFragment) this;
            // null check on the component; nothing else is injected
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        if (!injected) {
            injected = true;
            CentreApi component = (CentreApi) generatedComponent();
            MedicationDetailFragment fragment = (MedicationDetailFragment) this;
            // null check on the component; nothing else is injected
            component.getClass();
        }
    }

    /** Gets a copy of the LayoutInflater with Hilt's fragment context wrapper */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the Hilt
        // fragment context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    /** Returns the generated component, creating its manager on first use. */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            Object lock = componentLock;
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set by whichever onAttach runs first and never reset, so re-attaching does not repeat the
     * component fetch.
     */
    public boolean injected = false;
}
