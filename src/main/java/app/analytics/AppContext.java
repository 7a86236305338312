/*
 * Holds one DiagnosticLogger plus three static checks. All three checks route to
 * ensureInitialized, so each one throws IllegalStateException on a null component.
 */
package app.analytics;

/**
 * The analytics service's components, and the check that one was made before it is used.
 */
public final class AppContext {
    public final DiagnosticLogger logger = new DiagnosticLogger();

    /** Fails when component was never made. */
    public static void ensureInitialized(Object component) {
        // Only null fails; any non-null object passes, whatever its type.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        ensureInitialized(component);
    }

    public static void requireInitialized(Object component) {
        ensureInitialized(component);
    }
}
