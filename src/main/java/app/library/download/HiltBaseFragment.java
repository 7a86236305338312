package app.library.download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import components.GeneratedComponentOwner;

/**
 * Base for Hilt fragments; the component manager wraps the host context and injection runs at most
 * once per instance.
 */
public abstract class HiltBaseFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {

    public i_2 componentManager;
    public boolean managerEnabled;
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.m(), this);
            // The flag is read once from the first host context; later calls keep it.
            this.managerEnabled = in0.X(super.m());
        }
    }

    @Override
    public final Object g() {
        // Lazily create the component holder, guarded by double-checked locking
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new g_2(this);
                }
            }
        }
        return componentHolder.g();
    }

    @Override
    public final Context m() {
        // Without a host context and with the flag off, this returns null rather than building a
        // wrapper around a null base.
        if (super.m() == null && !managerEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void W(Activity activity) {
        W0 = true;
        i_2 componentManager = this.componentManager;
        // A retained fragment reattached to another activity would keep a stale component, so this
        // asserts it is the same activity.
        in0.t(componentManager == null || g_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag stops onAttach from both overloads injecting twice.
        if (!componentInjected) {
            componentInjected = true;
            ViewModelFactoryWrapProvider component = (ViewModelFactoryWrapProvider) g();
            BottleSource fragment = (BottleSource) this;
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            ViewModelFactoryWrapProvider component = (ViewModelFactoryWrapProvider) g();
            BottleSource fragment = (BottleSource) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The inflater is rebuilt on the wrapped context so views inflated by this fragment see
        // the Hilt context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final m1_2 x() {
        // Returns the parent factory after passing it through pa1.n.
        return pa1.n(this, super.x());
    }

}
