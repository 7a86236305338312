package app.calvotor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.di.GeneratedComponentOwner;
import app.report.ui.ReportFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

/**
 * Fragment that builds its injection component lazily and injects CalvoTorFragment once, from
 * whichever of the two attach callbacks runs first.
 */
public abstract class HiltInjectedFragment extends ReportFragment implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public boolean injected;
    public boolean injectionDone = false;

    @Override
    public final void W(Activity activity) {
        this.W0 = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = componentManager;
        // A wrapper built for one activity must not be reused with another, which would happen if
        // the fragment were retained across attaches.
        in0.t(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // injectionDone is shared with X(Context) so the component is fetched only once per
        // instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ChecklistFragment injector = (ChecklistFragment) this.getComponent();
            CalvoTorFragment fragment = (CalvoTorFragment) this;
            // Nothing to inject; getClass() only null-checks the component
            injector.getClass();
        }
    }



    public final void inject() {
        if (this.componentManager == null) {
            // The context wrapper is made once and kept; injected records whether the base context
            // allowed injection.
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            this.injected = in0.X(super.m());
        }
    }




    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater layoutInflater = super.d0(bundle);
        // Inflater clones use the wrapper context so views inflated by this fragment can resolve
        // the fragment's component.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }


    @Override
    public final Object getComponent() {
        // Double-checked creation; generatedComponent is volatile so other threads see a fully
        // built manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.g();
    }



    
    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }


    @Override
    public final Context m() {
        // Before attach with no injected wrapper, no context is available, so null is returned
        // rather than a wrapper built on null.
        if (super.m() == null && !injected) {
            return null;
        }
        inject();
        return componentManager;
    }






    @Override
    public final void X(Context context) {
        super.X(context);
        inject();
        if (!injectionDone) {
            injectionDone = true;
            ChecklistFragment injector = (ChecklistFragment) this.getComponent();
            CalvoTorFragment fragment = (CalvoTorFragment) this;
            // Nothing to inject; getClass() only null-checks the component
            injector.getClass();
        }
    }
}
