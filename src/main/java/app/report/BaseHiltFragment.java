/*
 * Hilt base for a fragment. It wraps the host Context in a FragmentComponentManager context,
 * creates the fragment's component on first use, and requests the component once per instance when
 * the fragment attaches. getContext and onGetLayoutInflater both hand out the wrapper, so views
 * and lookups see the Hilt context.
 */
package app.report;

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
import app.report.ui.ReportFragment;

import com.google.android.gms.internal.ads.pa1;


public abstract class BaseHiltFragment extends ReportFragment implements GeneratedComponentOwner {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper and reads the get-context flag only once; later calls keep the first
     * wrapper.
     */
    public final void initHiltComponent() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // app.hilt.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached, super.getContext() is null and this returns null. If the
        // fix is disabled, a wrapper made at an earlier attach can still be returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initHiltComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltComponent();
        // Both onAttach overloads can run for one attach, so the injected flag limits the
        // component step to the first.
        if (!this.injected) {
            this.injected = true;
            ((SunscreenFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached to an activity other than the one its existing
        // wrapper belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltComponent();
        if (!this.injected) {
            this.injected = true;
            ((SunscreenFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper, so the views it inflates get the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
