/*
 * A mutable holder whose single field is typed Object, so every reader must cast it.
 */
package app.analytics;

/**
 * Holds the analytics components for a logging call: appContext is an AppContext.
 */
public final class ChildDetailPagerBinding {
    public Object appContext;
}
