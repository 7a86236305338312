package app.requestaccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import components.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

/**
 * Hilt base fragment: wraps the fragment context and requests its component once.
 */
public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public i_2 contextWrapper;
    public boolean contextReady;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once, on first need; later calls keep the first context.
     */
    public final void ensureInjected() {
        if (contextWrapper == null) {
            Context context = super.m();
            contextWrapper = new i_2(context, this);
            contextReady = in0.X(super.m());
        }
    }

    @Override
    public final void W(Activity activity) {
        W0 = true;
        i_2 wrapper = contextWrapper;
        // A retained fragment reattached to another activity would keep a wrapper built on the old
        // context, so that case fails here.
        in0.t(wrapper == null || g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // Both attach paths may run; the flag makes only the first one request injection.
        if (!injected) {
            injected = true;
            RequestAccessFragmentInjector injector = (RequestAccessFragmentInjector) generatedComponent();
            RequestAccessFragment fragment = (RequestAccessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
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
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.d0(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile so another thread never sees a half-built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final Context m() {
        // Before attach, with no base context and no ready flag, this returns null instead of
        // creating a wrapper.
        if (super.m() == null && !contextReady) {
            return null;
        }
        ensureInjected();
        return contextWrapper;
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
}
