/*
 * handleLogEvent does nothing. checkComponent delegates to AppContext.ensureInitialized, so it
 * throws IllegalStateException only when the component is null.
 */
package app.analytics;

import java.util.Map;

/**
 * The analytics service. Analytics does not run here, so an upload's outcome changes nothing.
 */
public final class MeasurementService {

    public void handleLogEvent(String name, int status, Throwable error, byte[] body, Map headers) {
    }

    /** Fails when component was never made. */
    public static void checkComponent(Object component) {
        AppContext.ensureInitialized(component);
    }
}
