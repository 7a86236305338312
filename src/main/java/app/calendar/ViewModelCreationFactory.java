/*
 * Adds nothing to its parent. The two-argument constructor leaves the fragment null, so invoke
 * returns creation extras; the three-argument one sets it, so invoke returns a factory.
 */
package app.calendar;

import androidx.fragment.app.Fragment;

/**
 * Supplies a view model delegate's creation extras (on a lazy owner) or its factory (on a fragment
 * and a lazy owner), as {@link ViewModelFactoryProvider} does.
 */
public final class ViewModelCreationFactory extends ViewModelFactoryProvider {
    public ViewModelCreationFactory(Object owner, int id) {
        super(owner, id);
    }

    public ViewModelCreationFactory(Fragment fragment, Object owner, int id) {
        super(fragment, owner, id);
    }
}
