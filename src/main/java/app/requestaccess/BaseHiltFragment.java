/*
 * Supplies Hilt injection plumbing to a binding-based fragment. A context wrapper is built on
 * first attach or on the first getContext call, and is then returned as the fragment's context.
 * The component manager is created lazily, under a lock, by generatedComponent. Attaching runs the
 * injection step once, guarded by injected, and the activity overload of onAttach also checks that
 * a reattach goes to the same activity as before.
 */
package app.requestaccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import components.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public i_2 contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for a single attach, so this flag keeps the injection step
     * to one run.
     */
    public boolean injected = false;

    public final void ensureInjected() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new i_2(context, this);
            contextReady = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 wrapper = contextWrapper;
        // The check passes on first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one attaching now. A different activity means the fragment outlived its
        // host.
        in0.t(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            RequestAccessFragmentInjector injector = (RequestAccessFragmentInjector) generatedComponent();
            // This cast makes RequestAccessFragment the only subclass that can attach without a
            // ClassCastException.
            RequestAccessFragment fragment = (RequestAccessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            RequestAccessFragmentInjector injector = (RequestAccessFragmentInjector) generatedComponent();
            RequestAccessFragment fragment = (RequestAccessFragment) this;
            injector.getClass();
        }
    }

    // Wraps the default layout inflater so inflated views get a Hilt context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, this returns null like an unattached
        // fragment instead of creating a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureInjected();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
