/*
 * Sets up injection for a fragment by wrapping its base context and fetching its component once.
 * The first of the two attach callbacks to run, in either its Activity or Context form, calls
 * inject() to build the context wrapper and then fetches the component, with injectionDone
 * guarding against a second fetch. generatedComponent() creates the FragmentComponentManager
 * lazily under componentLock. getContext() and onGetLayoutInflater() hand out contexts wrapped
 * through FragmentComponentManager, so views and callers get the wrapper rather than the raw base
 * context.
 */
package app.calvotor;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;
import app.report.ui.ReportFragment;

import com.google.android.gms.internal.ads.pa1;

/**
 * Fragment that builds its injection component lazily and injects CalvoTorFragment once, from
 * whichever of the two attach callbacks runs first.
 */
public abstract class HiltInjectedFragment extends ReportFragment implements GeneratedComponentOwner {
    /**
     * Monitor for the double-checked creation in generatedComponent(); because that field is
     * volatile, the unlocked first check sees a fully built manager.
     */
    public final Object componentLock = new Object();
    /**
     * Null until inject() runs, and then kept for the fragment's lifetime, since inject() only
     * assigns it while it is null; onAttach(Activity) checks its activity against the new one.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Holds whether FragmentGetContextFix is disabled; when true, getContext() keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean injected;
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Reattaching to a different activity would reuse a wrapper built for the old one, so
        // checkState throws instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // injectionDone is shared with onAttach(Context) so the component is fetched only once per
        // instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ChecklistFragment injector = (ChecklistFragment) this.generatedComponent();
            CalvoTorFragment fragment = (CalvoTorFragment) this;
            // Nothing to inject; getClass() only null-checks the component
            injector.getClass();
        }
    }



    public final void inject() {
        if (this.componentManager == null) {
            // Reads super.getContext() because this class's getContext() calls inject(), and
            // calling it here would recurse.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }




    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }



    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Context getContext() {
        // Before attach, with the fix enabled, there is no base context to wrap, so null is
        // returned rather than a wrapper around null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentManager;
    }






    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This is a no-op if onAttach(Activity) already built the wrapper.
        inject();
        if (!injectionDone) {
            injectionDone = true;
            ChecklistFragment injector = (ChecklistFragment) this.generatedComponent();
            CalvoTorFragment fragment = (CalvoTorFragment) this;
            // Nothing to inject; getClass() only null-checks the component
            injector.getClass();
        }
    }
}
