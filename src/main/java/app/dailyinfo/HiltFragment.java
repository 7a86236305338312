package app.dailyinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.report.ui.ReportFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

/**
 * Base class that attaches the Hilt component to the fragment and wraps its context and layout
 * inflater.
 */
public abstract class HiltFragment extends ReportFragment implements GeneratedComponentOwner {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    @Override
    public final void W(Activity activity) {
        // An attach with a different activity than the one already held trips the in0.t check, so
        // the fragment cannot be reused across activities.
        W0 = true;
        dagger.hilt.android.internal.managers.i_2 componentManager1 = componentManager;
        in0.t(componentManager1 == null
                        || dagger.hilt.android.internal.managers.g_2.b(componentManager1) == activity,
                "onAttach called multiple times with different Context! Hilt " +
                        "Fragments should not be retained."
        );
        initComponentManager();
        // The injected flag makes injection happen only once, even though both attach paths reach
        // it.
        if (!injected) {
            injected = true;
            ((BottleSource) generatedComponent()).getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((BottleSource) generatedComponent()).getClass();
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // The wrapper context is created once and reused on every later call.
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            disableGetContext = in0.X(super.m());
        }
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.d0(savedInstanceState);
        // The inflater is cloned onto a wrapping context so that views inflated here can resolve
        // the fragment's component.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus componentLock ensure the component
        // manager is built once across threads.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.g();
    }

    @Override
    public final Context m() {
        // Returns null before attach unless disableGetContext is set; otherwise returns the
        // wrapped context.
        if (super.m() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory x() {
        // The default view-model factory is wrapped so view models can be built through Hilt.
        return pa1.n(this, super.x());
    }
}
