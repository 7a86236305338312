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
 * Hilt base for ChildDetailFragment: supplies a wrapped context and a lazily built component, and
 * runs injection once per instance.
 */
public abstract class Hilt_ChildDetailFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner
{
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    
    public Hilt_ChildDetailFragment() {
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field so concurrent callers build exactly one
        // component manager.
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
        // Marks the lifecycle call as handled, as the framework requires when onAttach(Activity)
        // is overridden.
        this.W0 = true;
        final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A retained fragment reattached to a different activity would keep a stale component, so
        // that case fails fast.
        in0.t(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // injected guards against injecting twice when both onAttach overloads run.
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
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
    
    public final void initComponentManager() {
        if (this.componentContext == null) {
            // Wrapper is created once from the host context; contextReady records whether that
            // context was usable, letting m() keep returning it later.
            final Context context = super.m();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextReady = in0.X(super.m());
        }
    }
    
    @Override
    public final LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater l0 = super.d0(bundle);
        // Inflater is cloned with the wrapped context so views inflated here can reach the
        // fragment's component.
        return l0.cloneInContext(new ViewComponentManager.FragmentContextWrapper(l0, this));
    }
    
    @Override
    public final Context m() {
        // Returns null only before any usable host context was seen; otherwise always the same
        // wrapper.
        if (super.m() == null && !this.contextReady) {
            return null;
        }
        this.initComponentManager();
        return this.componentContext;
    }
}
