package app.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.hilt.GeneratedComponentOwner;
import app.report.ui.ReportFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Fragment base that wraps its context in a Hilt component context and injects once on attach.
 */
public abstract class BaseHiltFragment extends ReportFragment implements GeneratedComponentOwner {
    public i_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initHiltComponent() {
        // Built only once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.m(), this);
            this.disableGetContextFix = in0.X(super.m());
        }
    }

    @Override // app.hilt.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the created manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context m() {
        // Without a host context it returns null unless the flag read at init says to keep the
        // wrapper.
        if (super.m() == null && !this.disableGetContextFix) {
            return null;
        }
        initHiltComponent();
        return this.componentContext;
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initHiltComponent();
        // The flag keeps injection to a single run even if both attach callbacks fire.
        if (!this.injected) {
            this.injected = true;
            ((SunscreenFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void W(Activity activity) {
        this.W0 = true;
        i_2 contextWrapper = this.componentContext;
        // Fails when the fragment is reattached to a different activity than the one its wrapper
        // was built for.
        in0.t(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltComponent();
        if (!this.injected) {
            this.injected = true;
            ((SunscreenFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The inflater is cloned onto a component context so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(new i_2(inflater, this));
    }
}
