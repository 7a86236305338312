/*
 * Hilt base fragment for ChecklistFragment: it wraps the fragment's context, lazily creates a
 * FragmentComponentManager, and fetches the generated component on the first attach. Either
 * onAttach overload runs initContext before touching the component, so the context wrapper exists
 * by the time the component is asked for. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and getDefaultViewModelProviderFactory passes the superclass factory through pa1.n.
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

public abstract class HiltBindingFragment<B extends ViewProvider>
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
        // Re-attaching is allowed only to the same activity the existing wrapper was built on; a
        // different activity fails the check with IllegalStateException.
        Preconditions.checkState(
              contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // Only the types are checked here; no members are injected.
            ChecklistItemComponent component = (ChecklistItemComponent) generatedComponent();
            // The cast throws ClassCastException if a subclass other than ChecklistFragment
            // extends this class.
            ChecklistFragment fragment = (ChecklistFragment) this;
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
            ChecklistItemComponent component = (ChecklistItemComponent) generatedComponent();
            ChecklistFragment fragment = (ChecklistFragment) this;
            component.getClass();
        }
    }

    public final void initContext() {
        // The wrapper and the flag are set together only once, on the first call with no wrapper,
        // so later calls keep the first context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
              FragmentComponentManager.createContextWrapper(inflater, HiltBindingFragment.this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        // Before the first attach both are unset, so this returns null; after detach the super
        // context is null, but a true flag keeps returning the old wrapper.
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
