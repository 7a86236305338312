package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.g_2;

/**
 * Base for a Hilt fragment. It lazily builds a context wrapper and a component manager, and
 * injects once per instance on whichever attach callback runs first.
 */
public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public volatile g_2 generatedComponentManager;
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call, from the host context at that moment. Later calls
     * keep the same wrapper.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            this.contextReady = in0.X(super.m());
        }
    }

    @Override
    public final void W(final Activity activity) {
        this.W0 = true;
        final dagger.hilt.android.internal.managers.i_2 wrapper = this.contextWrapper;
        boolean sameContext = true;
        // The wrapper keeps the first context, so attaching to a different activity fails the
        // check below.
        if (wrapper != null && g_2.b(wrapper) != activity) {
            sameContext = false;
        }
        in0.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // The injected flag makes the injection step run once, even though both attach overloads
        // reach it.
        if (!this.injected) {
            this.injected = true;
            // resolves the generated component once per instance
            GalleryFragment_GeneratedInjector injector = (GalleryFragment_GeneratedInjector) this.componentManager();
            GalleryFragment fragment = (GalleryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void X(final Context context) {
        super.X(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GalleryFragment_GeneratedInjector injector = (GalleryFragment_GeneratedInjector) this.componentManager();
            GalleryFragment fragment = (GalleryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater inflater = super.d0(bundle);
        // The inflater is cloned around a wrapper, so views inflated by this fragment see the
        // wrapped context rather than the plain host one.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object componentManager() {
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // the lock keeps a second instance from being made.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.g();
    }

    @Override
    public final Context m() {
        // Before there is a host context, and while contextReady is false, this returns null
        // instead of building the wrapper.
        if (super.m() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
}
