/*
 * Gives a binding-based fragment Hilt's fragment plumbing: a lazily built component, a wrapped
 * context and a one-time injection step on first attach. ensureComponentManager wraps the host
 * context once, and getContext and onGetLayoutInflater hand out wrappers so lookups and inflated
 * views reach the fragment component. generatedComponent builds the FragmentComponentManager at
 * most once, using double-checked locking over componentLock. The injected flag limits the
 * injection step to the first attach, whichever onAttach overload runs.
 */
package app.garnoto;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.pa1;


import components.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B>
        implements GeneratedComponentOwner
{
    /**
     * Wrapper around the host context. It stays null until the first ensureComponentManager call
     * after attach, and is reused from then on.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    public boolean retainContext;
    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    /**
     * Set before the injection step, so a second onAttach call skips it.
     */
    public boolean injected;

    public BaseHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() is used rather than getContext(). The override below calls this
            // method while componentManager is still null, so calling it here would recurse
            // without end.
            final Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        boolean sameContext = true;
        // findActivity unwraps the stored wrapper. A different activity means the fragment was
        // attached before to another host, and checkState then throws IllegalStateException.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // the injector has no members to set; only the types are checked
            final GarnoToListComponent injector = (GarnoToListComponent) this.generatedComponent();
            // The cast means any subclass other than GarnoToFragment fails with ClassCastException
            // on its first attach.
            final GarnoToFragment fragment = (GarnoToFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // The superclass must attach first so super.getContext() returns a context when the manager is
        // built.
        super.onAttach(context);
        this.ensureComponentManager();
        // Unlike the Activity overload, this one does not compare the new context with an earlier
        // one.
        if (!this.injected) {
            this.injected = true;
            final GarnoToListComponent injector = (GarnoToListComponent) this.generatedComponent();
            final GarnoToFragment fragment = (GarnoToFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built over itself, so views inflated for this
        // fragment get a context that resolves to the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless retainContext is set. Otherwise the
        // wrapper is built if needed and returned in place of the plain context.
        if (super.getContext() == null && !this.retainContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment go through pa1.n, and its result becomes the
        // default factory.
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
