/*
 * A holder that cannot be instantiated. Its static init takes a context and does nothing with it.
 */
package booking;

import android.content.Context;

/**
 * The date and time library's start-up hook. ThreeTenBP reads its time-zone rules from its own
 * jar, so there is nothing to load here.
 */
public final class CancelBookingResult {

    private CancelBookingResult() {
    }

    public static void init(Context context) {
    }
}
