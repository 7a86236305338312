/*
 * Records a name with the elapsed-realtime timestamp taken at construction; the clock is only
 * cast-checked, and the time comes straight from SystemClock.
 */
package app.analytics;

import android.os.SystemClock;

import clock.SystemClockSource;

public final class TimedSession {
    public final String name;
    public final long startedAt;

    public TimedSession(MeasurementService measurementService, String name) {
        this.name = name;
        ((SystemClockSource) measurementService.getClock()).getClass();
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
