/*
 * Gives a report fragment Hilt's context and component handling. Its context is replaced by a
 * wrapper from FragmentComponentManager, and layout inflaters are cloned onto a wrapped context.
 * The component manager is created at most once under a lock. On first attach the generated
 * component is fetched and the fragment is cast to TemperatureCheckFragment, so a subclass of any
 * other type fails there; the injected flag keeps this to one run. Both onAttach overloads and
 * getContext call ensureComponentManager before the wrapper is used.
 */
package app.report.ui2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentOwner;
import app.report.ui.ReportFragment;

public abstract class BaseHiltFragment extends ReportFragment implements GeneratedComponentOwner {
    /**
     * Wrapper returned by getContext; null until ensureComponentManager first runs.
     */
    public ContextWrapper componentManager;
    public boolean hasContextFlag;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so that the component lookup runs once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A fragment re-attached to a different activity fails here, because an existing wrapper
        // must belong to the activity now attaching.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to set; the casts only check the component and fragment types.
            ActivityResultListener injector = (ActivityResultListener) generatedComponent();
            TemperatureCheckFragment target = (TemperatureCheckFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ActivityResultListener injector = (ActivityResultListener) generatedComponent();
            TemperatureCheckFragment target = (TemperatureCheckFragment) this;
            injector.getClass();
        }
    }

    /**
     * The wrapper is made lazily and only once. The flag records the result of isFragmentGetContextFixDisabled for the
     * original context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext, the raw host context, because this class's getContext calls
            // back into this method and would recurse while the wrapper is still null.
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment instead of
        // the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check inside it stops two
        // threads from each creating one.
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
        // Before attach the raw context is null and null is returned, unless the flag was set, in
        // which case the wrapper path is taken.
        if (super.getContext() == null && !this.hasContextFlag) {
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
