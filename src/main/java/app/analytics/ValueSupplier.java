/*
 * Produces a value on demand for LazyFlag; each flag reader implements it.
 */
package app.analytics;

public interface ValueSupplier {
    Object get();
}
