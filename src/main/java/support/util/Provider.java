/*
 * Declares a single get(); Providers.lazy wraps an instance into a cached Lazy.
 */
package support.util;

/**
 * Supplies a value each time it is asked, as an injection provider does.
 */
public interface Provider<T> {
    T get();
}
