/*
 * A single-method callback. MeasurementService.handleLogEvent takes the same parameters in the
 * same order.
 */
package app.analytics;

import java.util.Map;

/**
 * Told the outcome of an analytics upload: its status, failure, body and headers.
 */
public interface LogEventListener {
    void onLogEvent(String name, int status, Throwable error, byte[] body, Map headers);
}
