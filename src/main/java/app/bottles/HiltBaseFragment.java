/*
 * Base fragment that joins this fragment to Hilt's FragmentComponentManager. On attach it creates
 * a component-aware ContextWrapper and requests the component exactly once. getContext and
 * onGetLayoutInflater then hand out that wrapper. The component manager is created lazily under a
 * lock, and the default ViewModel factory is routed through a helper.
 */
package app.bottles;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.report.ui.ReportFragment;

import components.GeneratedComponentOwner;

public abstract class HiltBaseFragment extends ReportFragment implements GeneratedComponentOwner {
    /**
     * Records whether FragmentGetContextFix is disabled; when it is, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean hasContextWrapper;

    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    public boolean injectionDone = false;

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper manager = this.componentManager;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // Activity fails with IllegalStateException, since the old wrapper would point at the
        // wrong Activity.
        boolean valid = (manager == null || FragmentComponentManager.findActivity(manager) == activity);
        final String cause = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(valid, cause);

        ensureComponentManager();
        // Both onAttach overloads can run for one attach, and the flag keeps the component from
        // being requested twice. The cast fails if the component does not implement
        // FragmentInjector.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent())
                    .getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent())
                    .getClass();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() so that it does not recurse through the overridden
            // getContext below.
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloner = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapper context instead of the bare
        // Activity.
        return cloner.cloneInContext(FragmentComponentManager.createContextWrapper(cloner, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock once the manager exists, and
        // the test inside the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null)
                    generatedComponentManager = new FragmentComponentManager(this);
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null like a plain fragment, unless the context fix is
        // disabled.
        if (super.getContext() == null && !hasContextWrapper)
            return null;

        ensureComponentManager();

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
