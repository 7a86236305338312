package app.listing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import component.GeneratedComponentOwner;

import app.ui.ViewProvider;

/**
 * Same Hilt attach and injection scheme as the staff notifications fragment, bound to
 * ReportListingComponent.
 */
public abstract class HiltReportBindingFragment<B extends ViewProvider>
extends BaseBindingFragment<B>
implements GeneratedComponentOwner
{
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            contextAvailable = in0.X(super.m());
        }
    }

    @Override
    public final void W(final Activity activity) {
        // Attach is recorded before the context check so the base fragment state stays consistent
        // even if the check throws.
        W0 = true;
        final dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // Fails when the fragment is attached again to a different activity, since the wrapped
        // context would then be stale.
        in0.t(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Either attach callback may arrive first; the flag makes injection happen exactly once.
        if (!injected) {
            injected = true;
            final ReportListingComponent a = (ReportListingComponent) generatedComponent();
            ReportListingFragment reportListingFragment = (ReportListingFragment) this;
            a.getClass();
        }
    }

    @Override
    public final void X(final Context context) {
        super.X(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            final ReportListingComponent a = (ReportListingComponent) generatedComponent();
            ReportListingFragment reportListingFragment = (ReportListingFragment) this;
            a.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // Views inflated through this inflater resolve dependencies via a context wrapper owned by
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so the manager is built only once across
        // threads.
        if (generatedComponentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.g();
    }

    @Override
    public final Context m() {
        // Returns null before attach rather than wrapping a context that does not exist yet.
        if (super.m() == null && !contextAvailable) {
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
