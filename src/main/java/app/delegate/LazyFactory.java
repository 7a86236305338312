/*
 * Wraps Kotlin's lazy in the app's LazyHolder type. Fragments get a lazily made value this way,
 * and callers see only getValue and isInitialized.
 */
package app.delegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lazy.LazyHolder;

/**
 * Lazy view model owners for fragments: made on first use on the main thread, as fragment-ktx's
 * viewModels() makes them (no synchronisation).
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** A lazy value of the initializer; the mode is the caller's and does not change it. */
    public static <T> LazyHolder<T> create(Function0<? extends T> initializer, int mode) {
        // NONE means no locking. If two threads read the value for the first time together, the
        // initializer can run twice. The mode argument is never consulted.
        Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new LazyHolder<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                // Becomes true once the first getValue has finished the initializer, and stays
                // true after that.
                return lazy.isInitialized();
            }
        };
    }
}
