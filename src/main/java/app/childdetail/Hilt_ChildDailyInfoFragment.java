package app.childdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;
import component.GeneratedComponentOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for ChildDailyInfoFragment with the same lazy component, single injection and wrapped
 * context as the child detail base.
 */
public abstract class Hilt_ChildDailyInfoFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner
{
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    public Hilt_ChildDailyInfoFragment() {
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile manager so only one FragmentComponentManager is
        // ever created even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.g();
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        // Sets the flag that records onAttach was handled, which the fragment framework checks for
        // this overload.
        this.W0 = true;
        final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Fails if reattached with a different activity, since the existing component would belong
        // to the old one.
        in0.t(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // Flag stops the two onAttach overloads from injecting twice.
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
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
    
    public final void initComponentManager() {
        if (this.componentContext == null) {
            final Context context = super.m();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            // contextReady lets m() keep returning the wrapper once a real context was seen, even
            // after super.m() goes null.
            this.contextReady = in0.X(super.m());
        }
    }
    
    @Override
    public final LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater l0 = super.d0(bundle);
        // Cloned inflater carries the wrapped context so inflated views can find this fragment's
        // component.
        return l0.cloneInContext(new ViewComponentManager.FragmentContextWrapper(l0, this));
    }
    
    @Override
    public final Context m() {
        // Null only when no host context has ever been usable.
        if (super.m() == null && !this.contextReady) {
            return null;
        }
        this.initComponentManager();
        return this.componentContext;
    }
}
