package app.garnoto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;

import app.component.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

/**
 * Base for a Hilt-injected fragment: builds the component on first need and wraps the context and
 * inflater so views inflated here can reach it.
 */
public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B>
        implements GeneratedComponentOwner
{
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean retainContext;
    public volatile g_2 componentHolder;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Created only once; later calls keep the first manager and the retainContext flag read at
     * that time.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            final Context context = super.m();
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.retainContext = in0.X(super.m());
        }
    }

    @Override
    public final void W(final Activity activity) {
        this.W0 = true;
        final dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        boolean sameContext = true;
        // A second attach to a different activity fails the check below, since the manager was
        // built around the first one.
        if (componentManager != null && g_2.b(componentManager) != activity) {
            sameContext = false;
        }
        in0.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Both attach paths guard on injected, so injection runs once even though both callbacks
        // fire.
        if (!this.injected) {
            this.injected = true;
            // the injector has no members to set; only the types are checked
            final GarnoToFragment_GeneratedInjector injector = (GarnoToFragment_GeneratedInjector) this.generatedComponent();
            final GarnoToFragment fragment = (GarnoToFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void X(final Context context) {
        // The superclass must attach first so super.m() returns a context when the manager is
        // built.
        super.X(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            final GarnoToFragment_GeneratedInjector injector = (GarnoToFragment_GeneratedInjector) this.generatedComponent();
            final GarnoToFragment fragment = (GarnoToFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // Each inflater gets a fresh wrapper around the superclass inflater.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentHolder is volatile, so a holder built by one thread is
        // seen whole by others.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.g();
    }

    @Override
    public final Context m() {
        // Returns null before attach unless retainContext was set when the manager was built.
        if (super.m() == null && !this.retainContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
}
