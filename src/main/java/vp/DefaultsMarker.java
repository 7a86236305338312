/*
 * A type with no usable instances, since its private constructor allows none outside the class.
 */
package vp;

/**
 * Marks the constructors that fill in default values from a mask, so they cannot clash with the
 * ordinary ones; always passed as null.
 */
public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
