/*
 * Hilt base class for ChildDailyInfoFragment. It lazily builds a single FragmentComponentManager
 * per instance and wraps the host context in a ContextWrapper, which getContext returns; the
 * layout inflater gets a wrapper of its own. On attach it fetches the ChildFragmentComponent once.
 * The wrapper is made on first need, from onAttach or getContext, and is then reused.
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

public abstract class Hilt_ChildDailyInfoFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner
{
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    public Hilt_ChildDailyInfoFragment() {
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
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
        // Throws IllegalStateException when a wrapper already exists from an earlier attach to a
        // different activity, because the cached wrapper would still refer to the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // The injected flag is never reset, so this block runs once per instance, even if both
        // onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            final ChildFragmentComponent component = (ChildFragmentComponent)this.generatedComponent();
            final ChildDailyInfoFragment fragment = (ChildDailyInfoFragment)this;
            component.getClass();
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            final ChildFragmentComponent component = (ChildFragmentComponent)this.generatedComponent();
            final ChildDailyInfoFragment fragment = (ChildDailyInfoFragment)this;
            component.getClass();
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to pa1.n, and its result becomes the factory
        // used for view models requested without an explicit one.
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initComponentManager() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady lets getContext() keep returning the wrapper once a real context was seen, even
            // after super.getContext() goes null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater l0 = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater's own context, so views this
        // fragment inflates see the component-aware context.
        return l0.cloneInContext(FragmentComponentManager.createContextWrapper(l0, this));
    }
    
    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false; otherwise it
        // builds the wrapper if needed and returns the cached one.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentManager();
        return this.componentContext;
    }
}
