/*
 * Gives a binding fragment its Hilt component and a wrapped context. The first attach builds the
 * i_2 object from the base context, and from then on getContext returns that object instead of the
 * base context. A one-time injection step runs on whichever onAttach overload comes first, guarded
 * by injected. It casts the generated component to TimelineComponent and the fragment to
 * HomeFragment. The FragmentComponentManager behind generatedComponent is built lazily, once,
 * under componentLock.
 */
package app.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements
        GeneratedComponentOwner {
    public i_2 componentManager;
    /**
     * Set from in0.X when the component manager is made; when true, getContext keeps returning
     * componentManager even after the base context has become null.
     */
    public boolean hasContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;


    /**
     * Does nothing once componentManager exists, so both attach paths and getContext can call it
     * freely; the i_2 object is built from the context current at the first call.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            final Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasContext = in0.X(super.getContext());

        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The injection itself is empty; only the component and this fragment's type are checked.
            TimelineComponent component = (TimelineComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final boolean sameContext;
        // True on the first attach, before any manager exists, or when the activity found from the
        // existing manager is the one now attaching; a different activity gives false, which in0.t
        // receives together with the error text.
        if (this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        in0.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The injection itself is empty; only the component and this fragment's type are checked.
            TimelineComponent component = (TimelineComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation clones the inflater with a fresh i_2 built from it, so views inflated for
        // this fragment get that object as their context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            final Object lock;
            lock = this.componentLock;
            // Checked again under the lock so two threads that both passed the first check create
            // only one manager.
            synchronized(lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context;
        if (super.getContext() == null && !this.hasContext) {
            context = null;
        } else {
            this.ensureComponentManager();
            context = this.componentManager;
        }
        return context;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return pa1.n(this, super.getDefaultViewModelProviderFactory());

    }
}
