/*
 * Measures elapsed milliseconds from a SystemClock.elapsedRealtimeNanos start value; for example,
 * a start 2,500,000 ns ago gives 2.5.
 */
package app.util.io;

import android.os.SystemClock;

public abstract class ElapsedTime {
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    public static final int NO_VALUE = 0;

    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
