/*
 * Adds Hilt dependency injection to a ReportFragment subclass. Both onAttach overloads build a
 * context wrapper once through initComponentManager, then run a one-time injection step guarded by
 * the injected flag. getContext and the layout inflater expose that wrapper instead of the plain
 * context. The generated component is created lazily, once, under componentLock.
 */
package app.dailyinfo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.report.ui.ReportFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

public abstract class HiltFragment extends ReportFragment implements GeneratedComponentOwner {
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully published manager
     * without locking on every call.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    @Override
    public final void onAttach(Activity activity) {
        // An attach with a different activity than the one already held trips the checkState, so
        // the fragment cannot be reused across activities.
        super.onAttach(activity);
        ContextWrapper componentManager1 = componentManager;
        Preconditions.checkState(componentManager1 == null
                        || FragmentComponentManager.findActivity(componentManager1) == activity,
                "onAttach called multiple times with different Context! Hilt " +
                        "Fragments should not be retained."
        );
        initComponentManager();
        // The flag makes injection run once even when both onAttach overloads run; the cast and
        // getClass() throw if the component is null or not a BottleSource.
        if (!injected) {
            injected = true;
            ((BottleSource) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((BottleSource) generatedComponent()).getClass();
        }
    }

    public final void initComponentManager() {
        // Created once from the base context; later calls keep the first wrapper, so a second
        // attach does not rebuild it.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the context fix flag is disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
