package androidx.fragment.app;

/**
 * Stands for FragmentManager.OnBackStackChangedListener under its R8 name (j0_2): E() is
 * onBackStackChanged, h(fragment, pop) onBackStackChangeStarted and U(fragment, pop)
 * onBackStackChangeCommitted.
 */
public interface j0_2 extends FragmentManager.OnBackStackChangedListener {

    void E();

    default void h(Fragment fragment, boolean pop) {
    }

    default void U(Fragment fragment, boolean pop) {
    }

    @Override
    default void onBackStackChanged() {
        E();
    }

    @Override
    default void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        h(fragment, pop);
    }

    @Override
    default void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        U(fragment, pop);
    }
}
