/*
 * Pairs a list of dates with a current position and gives the pair equals, hashCode and toString
 * over both fields.
 */
package app.observer;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class InitDateRangeResult {
    public final List dateRange;
    public final int currentPosition;

    /**
     * The constructor takes the position first, while the fields and toString put the date range
     * first.
     */
    public InitDateRangeResult(int i, ArrayList arrayList) {
        this.dateRange = arrayList;
        this.currentPosition = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitDateRangeResult)) {
            return false;
        }
        InitDateRangeResult initDateRangeResult = (InitDateRangeResult) obj;
        if (!tb1.a(this.dateRange, initDateRangeResult.dateRange)) {
            return false;
        }
        return this.currentPosition == initDateRangeResult.currentPosition;
    }

    @Override
    public final int hashCode() {
        // Example: a list hash of 10 and position 2 give 10*31+2 = 312. A null list throws
        // NullPointerException here.
        return (this.dateRange.hashCode() * 31) + this.currentPosition;
    }

    @Override
    public final String toString() {
        return "InitDateRangeResult(dateRange=" + this.dateRange + ", currentPosition=" + this.currentPosition + ")";
    }
}
