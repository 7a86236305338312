/*
 * A fragment base that serves its context and layout inflater through a context wrapper from
 * Hilt's managers package and creates its component lazily. ensureComponentManager builds the
 * wrapper once from the fragment's own context, and getContext then returns it. generatedComponent
 * builds a FragmentComponentManager once under a lock. Both onAttach overloads create the wrapper
 * and run component setup only on the first attach, tracked by componentInjected. They cast this
 * to StaffDiaryFragment and the component to StaffDiaryFragmentComponent, so only that subclass
 * can be attached.
 */
package app.diary.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import components.GeneratedComponentOwner;

public abstract class HiltBaseFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner
{
    /**
     * Context wrapper returned by getContext. It is null until ensureComponentManager first runs,
     * and it is never replaced afterwards.
     */
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean componentContextAvailable;
    /**
     * This field is volatile so that the double-checked creation in generatedComponent makes a
     * fully built manager visible to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Set on the first attach, so component setup runs once per fragment instance even if attach
     * happens again.
     */
    public boolean componentInjected;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.componentContextAvailable = in0.X(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(final Activity context) {
        super.onAttach(context);
        final boolean called = true;
        final dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // wrapper's activity is the one now attaching. A fragment re-attached to a different
        // activity fails it.
        in0.t(componentManager == null || FragmentComponentManager.findActivity(componentManager) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = called;
            final StaffDiaryFragmentComponent generatedComponent = (StaffDiaryFragmentComponent)this.generatedComponent();
            final StaffDiaryFragment staffDiaryFragment = (StaffDiaryFragment)this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            final StaffDiaryFragmentComponent generatedComponent = (StaffDiaryFragmentComponent)this.generatedComponent();
            final StaffDiaryFragment staffDiaryFragment = (StaffDiaryFragment)this;
            generatedComponent.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a new wrapper around the parent inflater, so views this
        // fragment inflates get the wrapped context instead of the plain one.
        return onGetLayoutInflater.cloneInContext((Context)new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists. The second read inside the
        // lock stops two threads from both creating a manager.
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
        // Returns null only when there is no base context and the wrapper context was not recorded
        // as available. Otherwise it returns the wrapper, building it on demand.
        if (super.getContext() == null && !this.componentContextAvailable) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.componentManager;
    }
    
    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
