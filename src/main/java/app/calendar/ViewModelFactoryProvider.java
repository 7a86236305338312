/*
 * Implements Function0 so a view model delegate can call invoke lazily. The owner may be a Lazy,
 * and owner() unwraps it on each call. With a fragment, invoke returns a factory; without one, it
 * returns creation extras. Subclasses reuse owner() and store() to hand back a store instead.
 */
package app.calendar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a view model delegate's creation extras, or with a fragment its factory.
 * Built on an activity or on a lazy owner it gives the owner's default creation extras; built on a
 * fragment and a lazy owner it gives the owner's default factory, else the fragment's.
 */
public class ViewModelFactoryProvider implements Function0 {
    public final Fragment fragment;
    public final Object owner;
    public final int id;

    public ViewModelFactoryProvider(Object owner, int id) {
        this(null, owner, id);
    }

    public ViewModelFactoryProvider(Fragment fragment, Object owner, int id) {
        this.fragment = fragment;
        this.owner = owner;
        this.id = id;
    }

    /** The owner itself, or the lazy owner's value. */
    protected final Object owner() {
        // The Lazy is read on each call, so the owner is found only when invoke runs, not at
        // construction.
        return owner instanceof Lazy ? ((Lazy<?>) owner).getValue() : owner;
    }

    @Override
    public Object invoke() {
        Object value = owner();
        if (fragment != null) {
            // The owner's own factory wins over the fragment's; the fragment's factory is used
            // only when the owner lacks one.
            return value instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                    : fragment.getDefaultViewModelProviderFactory();
        }
        // An activity gives its own default extras. Any other owner that lacks the interface gets
        // CreationExtras.Empty.
        if (value instanceof ComponentActivity) {
            return ((ComponentActivity) value).getDefaultViewModelCreationExtras();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    /** The lazy owner's view model store, for the store producer. */
    protected final Object store() {
        // Throws ClassCastException when the resolved owner is not a ViewModelStoreOwner.
        return ((ViewModelStoreOwner) owner()).getViewModelStore();
    }
}
