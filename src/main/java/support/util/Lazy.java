/*
 * Declares a single get() that returns the value; Providers implements it with caching.
 */
package support.util;

/**
 * A value made once, on the first get().
 */
public interface Lazy<T> {
    T get();
}
