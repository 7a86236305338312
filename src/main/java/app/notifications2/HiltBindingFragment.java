package app.notifications2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.g_2;

import app.ui.ViewProvider;

/**
 * Base for fragments that attach a Hilt component; injection runs once, from whichever attach
 * callback arrives first.
 */
public abstract class HiltBindingFragment<B extends ViewProvider>
extends BaseBindingFragment<B>
implements GeneratedComponentOwner
{
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextAvailable;
    public volatile g_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Created lazily because super.m() has no context before attach; contextAvailable records
     * whether the wrapped context was usable at that moment.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            contextAvailable = in0.X(super.m());
        }
    }

    @Override
    public final void W(final Activity activity) {
        W0 = true;
        final dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // A retained fragment re-attached to a different activity would keep a stale wrapper, so a
        // mismatch fails here.
        in0.t(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag keeps both attach callbacks from injecting twice.
        if (!injected) {
            injected = true;
            final CheckedItemAdapter a = (CheckedItemAdapter) generatedComponent();
            StaffNotificationsFragment staffNotificationsFragment = (StaffNotificationsFragment) this;
            a.getClass();
        }
    }

    @Override
    public final void X(final Context context) {
        super.X(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            final CheckedItemAdapter a = (CheckedItemAdapter) generatedComponent();
            StaffNotificationsFragment staffNotificationsFragment = (StaffNotificationsFragment) this;
            a.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // The inflater is cloned around a wrapper so views inflated here resolve dependencies
        // through this fragment.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile so other threads see a fully built
        // manager.
        if (generatedComponentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.g();
    }

    @Override
    public final Context m() {
        // Before attach, and with no usable context recorded, null is returned instead of creating
        // an unusable wrapper.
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
