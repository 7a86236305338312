/*
 * Adds Hilt fragment support on top of ReportFragment for NappyChangesFragment. getContext and the
 * layout inflater hand out wrappers tied to a fragment component, which is built once, lazily,
 * under componentLock. Whichever onAttach overload runs first performs the one-time injection
 * step, guarded by injected, and that step requires this instance to be a NappyChangesFragment.
 * The Activity overload also rejects a second attach to a different activity.
 */
package app.report.nappy;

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
import app.report.ui.ReportFragment;

public abstract class ScopedHiltFragment extends ReportFragment
        implements GeneratedComponentOwner
{
    /**
     * Null until ensureComponentManager runs after attach. Once set, it is never replaced, even on
     * later attaches.
     */
    public ContextWrapper componentManager;
    public boolean retainContext;
    /**
     * Read without the lock on the fast path, hence volatile.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so injection runs once per instance.
     */
    public boolean injected;

    public ScopedHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        boolean sameContext = true;
        // The stored wrapper's activity is compared with the new one by identity.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // the injector has no members to set; only the types are checked
            final NappyChangesFragment_GeneratedInjector injector = (NappyChangesFragment_GeneratedInjector) this.generatedComponent();
            // Any other subclass fails here with ClassCastException on its first attach.
            final NappyChangesFragment fragment = (NappyChangesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // The superclass attaches first, so super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            final NappyChangesFragment_GeneratedInjector injector = (NappyChangesFragment_GeneratedInjector) this.generatedComponent();
            final NappyChangesFragment fragment = (NappyChangesFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // super.getContext() is used because this class's getContext would re-enter this
            // method while componentManager is still null.
            final Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with building the wrapper. It decides whether getContext may
            // keep returning the wrapper after detach.
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the original inflater as it is and gives inflated views a context that
        // can reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            // Double-checked locking keeps this to at most one FragmentComponentManager per
            // fragment.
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
        // Returns null only when the base context is gone and retainContext is false. With
        // retainContext true, the old wrapper is still returned after detach.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment go through pa1.n, and its result becomes the
        // default factory.
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
