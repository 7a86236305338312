package app.publicmode2;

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
import dagger.hilt.android.internal.managers.i_2;

import app.ui.ViewProvider;

/**
 * Base for a fragment whose context is wrapped by a component manager; m() returns that wrapper
 * instead of the host context once one exists.
 */
public abstract class HiltBaseFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public i_2 componentManager;
    public boolean contextReady;
    public volatile g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once, so repeated attach calls keep the same manager and the
     * contextReady flag first set here.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context parentContext = super.m();
            componentManager = new i_2(parentContext, this);
            contextReady = in0.X(super.m());
        }
    }

    @Override
    public final void W(Activity activity) {
        W0 = true;
        i_2 componentManager = this.componentManager;
        // A fragment that is attached again must come back to the same activity; a retained
        // fragment that moves to a new activity fails this check.
        in0.t(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag keeps the injection step to one run, even though both attach callbacks
        // reach it.
        if (!injected) {
            injected = true;
            ((ActivityResultListener) this.componentHolder()).getClass();
            PublicModePinFragment fragment = (PublicModePinFragment) this;
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ActivityResultListener) this.componentHolder()).getClass();
            PublicModePinFragment fragment = (PublicModePinFragment) this;
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater layoutInflater = super.d0(bundle);
        // Inflaters handed to the fragment are cloned over a wrapping context, so views inflated
        // from it get the wrapped context rather than the bare activity.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final Object componentHolder() {
        // Double-checked creation: the field is volatile and the second check runs under
        // componentLock, so two threads cannot each build a holder.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new g_2(this);
                }
            }
        }
        return generatedComponent.g();
    }

    @Override
    public final Context m() {
        // Before attach, and when no usable context was seen, this returns null, as the platform
        // does for a detached fragment.
        if (super.m() == null && !contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
}
