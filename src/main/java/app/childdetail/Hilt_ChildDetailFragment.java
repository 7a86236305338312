/*
 * Hilt base class for ChildDetailFragment. It keeps a single lazily built FragmentComponentManager
 * and a ContextWrapper over the host context, returned by getContext; the layout inflater gets a
 * wrapper of its own. On attach it fetches the ParentFragmentComponent once. Whichever of onAttach
 * or getContext runs first creates the wrapper, and later calls reuse it.
 */
package app.childdetail;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import com.google.android.gms.internal.ads.pa1;
import components.GeneratedComponentOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ChildDetailFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner
{
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    public Hilt_ChildDetailFragment() {
    }
    
    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock is a fast path; the repeat check inside the lock
        // makes sure only one manager is ever stored even under concurrent first calls.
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
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Re-attaching to another activity while an old wrapper is cached fails this check with an
        // IllegalStateException; a first attach passes because the wrapper is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // Guarded by a flag that is only ever set, so the component is fetched at most once for
        // this instance across both attach overloads.
        if (!this.injected) {
            this.injected = true;
            final ParentFragmentComponent component = (ParentFragmentComponent)this.generatedComponent();
            final ChildDetailFragment fragment = (ChildDetailFragment)this;
            component.getClass();
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            final ParentFragmentComponent component = (ParentFragmentComponent)this.generatedComponent();
            final ChildDetailFragment fragment = (ChildDetailFragment)this;
            component.getClass();
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory through pa1.n; view models requested without their
        // own factory go through the returned one.
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initComponentManager() {
        if (this.componentContext == null) {
            // Wrapper is created once from the host context; contextReady records whether that
            // context was usable, letting getContext() keep returning it later.
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater l0 = super.onGetLayoutInflater(bundle);
        // A new wrapper is made from the inflater's context on every call, and the inflater is
        // cloned onto it so inflated views get the component-aware context.
        return l0.cloneInContext(FragmentComponentManager.createContextWrapper(l0, this));
    }
    
    @Override
    public final Context getContext() {
        // Null is returned only before any host context exists and while contextReady is false; in
        // every other case the cached wrapper is made if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentManager();
        return this.componentContext;
    }
}
