/*
 * Wraps this fragment's context in a Hilt component context and hands out a lazily built
 * FragmentComponentManager. Each onAttach overload calls initComponentManager, which creates the
 * wrapper once and stores in0.X of the base context in contextReady. getContext and
 * onGetLayoutInflater then serve that wrapper, so code and views that read the context get the
 * component context. The one-time block in both onAttach overloads casts this to
 * StaffReflectionsFragment, so any other subclass throws ClassCastException on its first attach.
 */
package app.reflections2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B>
        implements GeneratedComponentOwner {
    public ContextWrapper componentManager;

    public boolean contextReady;

    /**
     * Volatile so that the double-checked read in generatedComponent sees a fully constructed
     * manager when another thread created it.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set on the first attach, so the block in both onAttach overloads runs only once even if both
     * overloads are reached.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager, so the condition compares against a wrapper from an
        // earlier attach; on the first attach it is null and the condition holds.
        ContextWrapper componentManager = this.componentManager;
        in0.t(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();

        if (!injected) {
            injected = true;
            // the injector has no members to inject into this fragment
            ReflectionListFragmentComponent injector = (ReflectionListFragmentComponent) generatedComponent();
            StaffReflectionsFragment fragment = (StaffReflectionsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // the injector has no members to inject into this fragment
            ReflectionListFragmentComponent injector = (ReflectionListFragmentComponent) generatedComponent();
            StaffReflectionsFragment fragment = (StaffReflectionsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);

        // Cloning with the wrapped context gives views inflated for this fragment the Hilt
        // component context instead of the plain host context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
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
        // Null is returned only when there is no base context and contextReady is false; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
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
