/*
 * Gives a binding fragment a wrapped context and lazy access to a generated component built by a
 * FragmentComponentManager. getContext and both onAttach overloads go through
 * ensureComponentManager, so the context wrapper exists once the fragment is attached.
 * generatedComponent builds its manager on first use under a lock. The layout inflater is cloned
 * onto a wrapped context, and the default ViewModel factory is passed through pa1.n.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBindingFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    /**
     * Wraps the host context; it stays null until ensureComponentManager first runs and is then
     * kept for the life of the instance.
     */
    public ContextWrapper componentManager;

    public boolean disableGetContextFix;

    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only on the first call, so later calls keep the same wrapper and the flag
     * read from the same base context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = in0.X(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context yet and the flag false, callers get null rather than a wrapper
        // built on a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // The check compares the activity the existing wrapper belongs to with the new activity,
        // and it passes whenever no wrapper exists yet.
        in0.t(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag limits the component lookup to the first attach, whichever overload
        // runs first.
        if (!injected) {
            injected = true;
            // the component is resolved and checked; this fragment needs no further injection work
            SettingFragmentInjector injector = (SettingFragmentInjector) generatedComponent();
            // The cast requires the concrete instance to be a SettingFragment.
            SettingFragment settingFragment = (SettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            SettingFragmentInjector injector = (SettingFragmentInjector) generatedComponent();
            SettingFragment settingFragment = (SettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from the clone get a context wrapping the original inflater's, tied to
        // this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read under the lock keeps two threads from each building one.
        if (generatedComponentManager == null) {

            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Volatile, so a thread taking the unlocked path in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
}
