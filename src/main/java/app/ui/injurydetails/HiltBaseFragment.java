/*
 * Gives InjuryDetailFragment a wrapped context, a layout inflater bound to that wrapper, and a
 * view-model factory built from the default one. The wrapper and the generated component are
 * created lazily. The injected flag lets only the first onAttach call request the component, and
 * getContext hands out the wrapper instead of the host context.
 */
package app.ui.injurydetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import components.GeneratedComponentOwner;

public abstract class HiltBaseFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {

    /**
     * Built by initComponentContext from the fragment's own context and reused after that,
     * including by getContext.
     */
    public i_2 componentContext;

    // When set, getContext() keeps returning the wrapped context even after the fragment lost its own.
    public boolean keepContextWhenDetached;

    /**
     * volatile pairs with the lock below so the first null check in generatedComponent can run
     * without locking.
     */
    public volatile g_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures the component is requested once, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentContext;
        // A repeat attach must come from the same activity as the existing wrapper; a different
        // activity fails this check with the message shown.
        in0.t(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            this.injected = true;
            // Only the component is requested; this fragment has no members to inject.
            InjuryDetailFragmentComponent injuryDetailComponent = (InjuryDetailFragmentComponent) generatedComponent();
            InjuryDetailFragment injuryDetailFragment = (InjuryDetailFragment) this;
            injuryDetailComponent.getClass();
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.getContext(), this);
            // Both values are computed only once, when the wrapper is first created, and are not
            // refreshed on later attaches.
            this.keepContextWhenDetached = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            this.injected = true;
            InjuryDetailFragmentComponent injuryDetailComponent = (InjuryDetailFragmentComponent) generatedComponent();
            InjuryDetailFragment injuryDetailFragment = (InjuryDetailFragment) this;
            injuryDetailComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the default inflater, so views inflated here see
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, this returns null rather than building a
        // wrapper.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
