/*
 * Adds Hilt injection to a binding fragment. It wraps the fragment's context and layout inflater
 * in Hilt context wrappers and lazily creates one FragmentComponentManager. The generated
 * GalleryComponent is resolved the first time the fragment attaches. ensureComponentManager
 * creates the wrapper on first need and reuses it afterwards, so getContext and both onAttach
 * overloads share it. The injected flag limits injection to once per instance, and the cast in
 * onAttach means any subclass other than GalleryFragment fails on attach.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.pa1;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<B extends ViewProvider> extends BaseBindingFragment<B> implements GeneratedComponentOwner {
    public dagger.hilt.android.internal.managers.i_2 contextWrapper;
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * volatile, so threads that skip the lock still see a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The wrapper is built only once and holds the host context from its first creation.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.contextReady = in0.X(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final dagger.hilt.android.internal.managers.i_2 wrapper = this.contextWrapper;
        boolean sameContext = true;
        // sameContext turns false when an existing wrapper belongs to a different activity than
        // the one now attaching. It is passed on together with the retained-fragment message.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }
        in0.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // The first attach resolves the component, and later attaches skip that step.
        if (!this.injected) {
            this.injected = true;
            // resolves the generated component once per instance
            GalleryComponent injector = (GalleryComponent) this.generatedComponent();
            GalleryFragment fragment = (GalleryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GalleryComponent injector = (GalleryComponent) this.generatedComponent();
            GalleryFragment fragment = (GalleryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views this fragment inflates receive
        // that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from both creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and contextReady false, returns null like a detached
        // fragment. Otherwise it returns the shared wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa1.n(this, super.getDefaultViewModelProviderFactory());
    }
}
