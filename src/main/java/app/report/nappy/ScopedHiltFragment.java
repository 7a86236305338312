package app.report.nappy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import app.component.GeneratedComponentOwner;
import app.report.ui.ReportFragment;

/**
 * Same Hilt wiring as the other base fragments, here over ReportFragment and injecting
 * NappyChangesFragment.
 */
public abstract class ScopedHiltFragment extends ReportFragment
        implements GeneratedComponentOwner
{
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean retainContext;
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public final Object componentLock;
    public boolean injected;

    public ScopedHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void W(final Activity activity) {
        // The guard below stops a retained fragment from being attached to a second activity.
        this.W0 = true;
        final dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        boolean sameContext = true;
        if (componentManager != null && dagger.hilt.android.internal.managers.g_2.b(componentManager) != activity) {
            sameContext = false;
        }
        in0.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Injection runs once, whichever of the two attach callbacks comes first.
        if (!this.injected) {
            this.injected = true;
            // the injector has no members to set; only the types are checked
            final NappyChangesFragment_GeneratedInjector injector = (NappyChangesFragment_GeneratedInjector) this.generatedComponent();
            final NappyChangesFragment fragment = (NappyChangesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void X(final Context context) {
        // The superclass attaches first so the context is available when the manager is built.
        super.X(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            final NappyChangesFragment_GeneratedInjector injector = (NappyChangesFragment_GeneratedInjector) this.generatedComponent();
            final NappyChangesFragment fragment = (NappyChangesFragment) this;
            injector.getClass();
        }
    }

    /**
     * Built at most once; retainContext is fixed at that moment.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            final Context context = super.m();
            componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            retainContext = in0.X(super.m());
        }
    }

    @Override
    public final LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.d0(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so the component is built only once across
        // threads.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentHolder.g();
    }

    @Override
    public final Context m() {
        // Returns null before attach unless retainContext was set.
        if (super.m() == null && !retainContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
}
