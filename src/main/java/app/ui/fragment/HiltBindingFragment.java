package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;

public abstract class HiltBindingFragment<B extends q7.a_2> extends BaseBindingFragment<B> implements qo.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public volatile g_2 generatedComponentHolder;
    public boolean contextInjected;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Lazily wraps the host context once; later calls reuse the same wrapper until the fragment is
     * detached.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            // Records whether the host context was already wrapped, so m() can still return a
            // context after super.m() turns null.
            contextInjected = in0.X(super.m());
        }
    }

    // Returns the Hilt-wrapped context once the fragment has a host context.
    @Override
    public final Context m() {
        // Gives null only before any host context has been seen; otherwise it hands back the
        // wrapped context.
        if (super.m() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void W(Activity activity) {
        W0 = true;
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // A second attach to a different activity fails here, because the wrapper stays bound to
        // the first context.
        in0.t(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Only the first attach triggers injection.
        if (!injected) {
            injected = true;
            ((CentreApi) g()).getClass();
            ((LoginFragment) this).getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        // Shares the injected flag with W, so whichever attach callback runs first does the
        // injection and the other skips it.
        if (!injected) {
            injected = true;
            ((CentreApi) g()).getClass();
            ((LoginFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // Clones the inflater with the component wrapper, so views inflated by this fragment see
        // the Hilt context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: the holder field is volatile, so the unlocked first read never
        // sees a half-built holder.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new g_2(this);
                }
            }
        }
        return generatedComponentHolder.g();
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
}
