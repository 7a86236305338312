/*
 * Hilt base for the visitor sign-out fragment. It wraps the fragment's context in a
 * component-aware ContextWrapper, creates the FragmentComponentManager on first demand, and
 * requests the generated component only on the first attach. getContext and the cloned layout
 * inflater both use that wrapper. Any subclass other than VisitorSignOuFragment makes the attach
 * cast throw.
 */
package app.publicmode;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import au.com.dortelio.ui.publicmode.VisitorSignOuFragment;

import com.google.android.gms.internal.ads.pa1;


public abstract class VisitorSignOutHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    /**
     * Holds whether FragmentGetContextFix is disabled; when it is, getContext keeps returning the
     * wrapper even with a null base context.
     */
    public boolean componentManagerInjected;
    /**
     * volatile is needed because generatedComponent reads this field outside the lock before
     * building the manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLockObject = new Object();
    /**
     * Makes the component step happen once per fragment instance, however many times the onAttach
     * overloads run.
     */
    public boolean isAlreadyInjected = false;

    public final void inject() {
        // The wrapper and flag are set on the first call only.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentManagerInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching with a wrapper tied to a different activity fails here, which rejects
        // retained fragments.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.isAlreadyInjected) {
            this.isAlreadyInjected = true;
            // Nothing to inject; only the component and fragment types are checked.
            VisitorSignOutComponent component = (VisitorSignOutComponent) generatedComponent();
            VisitorSignOuFragment fragment = (VisitorSignOuFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.isAlreadyInjected) {
            this.isAlreadyInjected = true;
            VisitorSignOutComponent component = (VisitorSignOutComponent) generatedComponent();
            VisitorSignOuFragment fragment = (VisitorSignOuFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater d0 = super.onGetLayoutInflater(bundle);
        // Inflating through this clone gives each new view the wrapper as its context.
        return d0.cloneInContext(FragmentComponentManager.createContextWrapper(d0, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLockObject) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the base context is gone and the fix is not disabled, null is returned; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.componentManagerInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
