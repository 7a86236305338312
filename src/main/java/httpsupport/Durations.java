/*
 * Rejects negatives first, then anything over Integer.MAX_VALUE milliseconds: 30 seconds gives
 * 30000, while 30 days, 2592000000 ms, throws as too large.
 */
package httpsupport;

import java.util.concurrent.TimeUnit;

/**
 * Timeouts as OkHttp takes them: milliseconds that fit an int, none negative.
 */
public final class Durations {

    private Durations() {
    }

    public static int checkedMillis(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
