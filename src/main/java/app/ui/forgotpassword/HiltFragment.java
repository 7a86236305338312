/*
 * Provides the Hilt plumbing for ForgotPasswordFragment. On attach it creates componentManager
 * from the fragment's context and uses in0.t to check that a re-attach comes from the same
 * activity. It then requests the fragment component once, guarded by injected. generatedComponent
 * builds its FragmentComponentManager on first use under double-checked locking. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out versions tied to this
 * fragment.
 */
package app.ui.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import components.GeneratedComponentOwner;

public abstract class HiltFragment<B extends ViewProvider>
        extends BaseBindingFragment<B>
        implements GeneratedComponentOwner {

    /**
     * This field is volatile so that a thread skipping the lock in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected;
    public boolean contextInjected;
    public dagger.hilt.android.internal.managers.i_2 componentManager;

    public HiltFragment() {
        injected = false;
    }

    public final void initComponentManager() {
        // Runs only while componentManager is null, so contextInjected keeps the value computed
        // from the first context.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            contextInjected = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // The condition holds on the first attach, when no manager exists yet, or when the
        // manager's activity is this one.
        in0.t(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponent fcomponent = (FragmentComponent) generatedComponent();
            // This cast ties the base class to ForgotPasswordFragment, so any other subclass
            // throws ClassCastException on its first attach.
            ForgotPasswordFragment pfcomponent = (ForgotPasswordFragment) this;
            fcomponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponent fcomponent = (FragmentComponent) generatedComponent();
            ForgotPasswordFragment pfcomponent = (ForgotPasswordFragment) this;
            fcomponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(
                new dagger.hilt.android.internal.managers.i_2(
                        inflater,
                        this
                )
        );
    }

    @Override
    public final Object generatedComponent() {
        if(generatedComponentManager == null) {
            Object lockObject;

            lockObject = lock;

            synchronized(lockObject) {

                // check again
                if(generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and contextInjected false, this returns null.
        // Otherwise it returns componentManager as the context, creating it on demand.
        if(super.getContext() == null && !contextInjected)return null;
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
