package app.publicmode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.hilt.GeneratedComponentOwner;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import au.com.dortelio.ui.publicmode.VisitorSignInFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Hilt-style base for the visitor sign-in fragment; it builds the component context lazily and
 * injects at most once per instance.
 */
public abstract class VisitorSignInHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public i_2 componentContext;
    public boolean componentManagerInjected;
    public volatile g_2 componentManager;
    public final Object componentLockObject = new Object();
    public boolean isAlreadyInjected = false;

    public final void inject() {
        // Only the first call wraps the context, so later calls keep the same wrapper.
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.m(), this);
            this.componentManagerInjected = in0.X(super.m());
        }
    }

    @Override
    public final void W(Activity activity) {
        W0 = true;
        i_2 contextWrapper = this.componentContext;
        // A second attach must bring the same activity; a retained fragment reattached elsewhere
        // would keep a stale wrapper.
        in0.t(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag makes the injection step run once even though both W and X lead here.
        if (!this.isAlreadyInjected) {
            this.isAlreadyInjected = true;
            // Nothing to inject; only the component and fragment types are checked.
            VisitorSignInComponent component = (VisitorSignInComponent) g();
            VisitorSignInFragment fragment = (VisitorSignInFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        inject();
        if (!this.isAlreadyInjected) {
            this.isAlreadyInjected = true;
            VisitorSignInComponent component = (VisitorSignInComponent) g();
            VisitorSignInFragment fragment = (VisitorSignInFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        // The inflater is cloned around the component context so inflated views resolve through
        // this fragment.
        LayoutInflater d0 = super.d0(bundle);
        return d0.cloneInContext(new i_2(d0, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLockObject) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context m() {
        // Before attach there is no base context; return null unless the flag is set.
        if (super.m() == null && !this.componentManagerInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final m1_2 x() {
        return pa1.n(this, super.x());
    }
}
