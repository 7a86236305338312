/*
 * Adds Hilt wiring to a binding fragment. A context wrapper (i_2) is created lazily and served
 * from getContext, the fragment component is built once on demand in generatedComponent, and
 * onAttach runs a one-time component step through it. The layout inflater and the default
 * ViewModel factory are also routed through helpers. A subclass must be a PreviewFragment, because
 * both onAttach overloads cast this to that type.
 */
package app.library.download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import components.GeneratedComponentOwner;

public abstract class HiltBaseFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {

    public i_2 componentManager;
    public boolean managerEnabled;
    /**
     * It is volatile so that a thread which sees it non-null outside the lock also sees the
     * finished FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    /**
     * Uses super.getContext() rather than this class's getContext. That override calls this
     * method, so using it here would recurse while componentManager is still null.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.getContext(), this);
            this.managerEnabled = in0.X(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component holder, guarded by double-checked locking
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, a wrapper made earlier is still returned if managerEnabled was set
        // true; otherwise null is returned.
        if (super.getContext() == null && !managerEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentManager = this.componentManager;
        // A repeat attach is accepted only when the existing wrapper's activity is the one now
        // attaching. That condition and the message are given to in0.t.
        in0.t(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // componentInjected limits the component step to the first attach, whichever overload
        // runs.
        if (!componentInjected) {
            componentInjected = true;
            DownloadFragmentComponent component = (DownloadFragmentComponent) generatedComponent();
            PreviewFragment fragment = (PreviewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            DownloadFragmentComponent component = (DownloadFragmentComponent) generatedComponent();
            PreviewFragment fragment = (PreviewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }

}
