/*
 * Hilt base fragment for CheckListTypeFragment. Attaching builds a context wrapper once through
 * initContext and, on the first attach only, obtains the generated ChecklistTypeComponent from a
 * lazily created FragmentComponentManager. The wrapper then backs getContext and the layout
 * inflater, so code that inflates views or asks for a context gets the wrapped one. The view-model
 * factory comes from pa1.n applied to this fragment and the superclass default.
 */
package app.checklist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import components.GeneratedComponentOwner;

import app.ui.ViewProvider;

public abstract class HiltBindingFragmentAlt<B extends ViewProvider>
      extends BaseBindingFragment<B>
      implements GeneratedComponentOwner {

    /**
     * The component manager instance, lazily initialized.
     * Use {@link #generatedComponent()} to get the generated Hilt component.
     */
    public volatile FragmentComponentManager componentManager;

    // The lock for lazily creating the component manager.
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean contextAvailable;

    // This is set to true the first time onAttach requests the component.
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity now being attached; attaching to another
        // activity throws IllegalStateException, so the fragment cannot carry one context over to
        // a new activity.
        Preconditions.checkState(
              contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // Only the types are checked here; no members are injected.
            ChecklistTypeComponent component = (ChecklistTypeComponent) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is CheckListTypeFragment.
            CheckListTypeFragment fragment = (CheckListTypeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // Only the types are checked here; no members are injected.
            ChecklistTypeComponent component = (ChecklistTypeComponent) generatedComponent();
            CheckListTypeFragment fragment = (CheckListTypeFragment) this;
            component.getClass();
        }
    }

    public final void initContext() {
        // contextAvailable is read only when the wrapper is first made, so both values reflect the
        // context of the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context wrapper tied to this fragment rather than used
        // as the superclass returned it.
        return inflater.cloneInContext(
              FragmentComponentManager.createContextWrapper(inflater, HiltBindingFragmentAlt.this));
    }

    @Override
    public final Object generatedComponent() {
        // The null check outside the lock skips locking once the manager exists; the repeat inside
        // the lock ensures only one manager is created when threads race, and volatile makes the
        // assignment visible to all of them.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with no attach yet, the super context is null and contextAvailable is false,
        // giving null; once attached, the wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(
              this,
              super.getDefaultViewModelProviderFactory());
    }
}
