/*
 * Single-method interface that yields a value of type T on demand.
 */
package app.util.io;

public interface Supplier<T> {
    T get();
}
