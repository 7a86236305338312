/*
 * Hooks StaffNotificationsFragment into Hilt. On attach it wraps the host context in an i_2,
 * checks that the fragment is not re-attached to a different activity, and looks up the
 * NotificationsComponent once per instance. getContext hands out that cached wrapper. The layout
 * inflater is instead cloned into a fresh i_2 built on the inflater. generatedComponent creates
 * its FragmentComponentManager once under a lock, and either onAttach overload may be the first to
 * call it.
 */
package app.notifications2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.ViewProvider;

/**
 * Subclasses must be StaffNotificationsFragment, because both onAttach overloads cast this to that
 * type and would throw ClassCastException otherwise.
 */
public abstract class HiltBindingFragment<B extends ViewProvider>
extends BaseBindingFragment<B>
implements GeneratedComponentOwner
{
    /**
     * Returned by getContext, so it must be a Context. It stays null until ensureComponentManager
     * runs.
     */
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextAvailable;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the component lookup runs on the first attach only, whichever onAttach overload the
     * framework calls.
     */
    public boolean injected = false;

    /**
     * Created lazily because super.getContext() has no context before attach; contextAvailable records
     * whether the wrapped context was usable at that moment.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            contextAvailable = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // The condition holds only when there was no earlier wrapper, or the earlier wrapper
        // belongs to this same activity.
        in0.t(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            final NotificationsComponent a = (NotificationsComponent) generatedComponent();
            StaffNotificationsFragment staffNotificationsFragment = (StaffNotificationsFragment) this;
            a.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            final NotificationsComponent a = (NotificationsComponent) generatedComponent();
            StaffNotificationsFragment staffNotificationsFragment = (StaffNotificationsFragment) this;
            a.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new i_2 on the inflater for each call rather than reusing the cached
        // componentManager.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read skips the lock once the manager exists, and
        // the locked re-read stops two threads from each creating one.
        if (generatedComponentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach both tests pass and null is returned. Afterwards the wrapper is
        // returned instead of the raw host context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
