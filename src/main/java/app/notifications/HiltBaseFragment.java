/*
 * Base fragment that lazily builds a Hilt component and an i_2 context wrapper for itself, and
 * fetches its entry point on the first attach. Both onAttach overloads create the wrapper through
 * initComponentManager and then read the component from generatedComponent, which builds it once
 * under componentLock. getContext and onGetLayoutInflater hand out i_2 contexts bound to this
 * fragment instead of the host's context. The injected flag stops later attaches from repeating
 * the entry-point lookup.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import app.ui.base.BaseBindingFragment;

import app.ui.ViewProvider;

public abstract class HiltBaseFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public volatile dagger.hilt.android.internal.managers.g_2 componentInstance;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    /**
     * The wrapper is created only once. contextReady records in0.X of the base context at that
     * moment, and getContext consults it afterwards.
     */
    public final void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.contextReady = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentContext;
        // The condition handed to in0.t holds when no wrapper exists yet, or when g_2.b of the
        // existing wrapper is this same activity.
        in0.t(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag is set before the lookup and cast, so it stays true even if the cast below
        // throws.
        if (this.injected) {
            return;
        }
        this.injected = true;
        HiltComponentEntryPoint entryPoint = (HiltComponentEntryPoint) generatedComponent();
        // The cast checks that this fragment is the one the entry point injects.
        NotificationsFragment fragment = (NotificationsFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the same-activity check.
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        HiltComponentEntryPoint entryPoint = (HiltComponentEntryPoint) generatedComponent();
        // The cast checks that this fragment is the one the entry point injects.
        NotificationsFragment fragment = (NotificationsFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new i_2 built for this fragment, so views inflated here
        // receive that context rather than the plain host one.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a g_2. Callers always receive g() of
        // the single instance.
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentInstance.g();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false. Otherwise it
        // makes sure the wrapper exists and returns it in place of the base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is passed through pa1.n together with this fragment before
        // it is returned.
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
