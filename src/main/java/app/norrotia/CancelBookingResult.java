/*
 * Holds the outcome of cancelling a booking: whether it succeeded and the attendance date it
 * concerned, which the constructor passes through tb1.g before storing. Two results are equal when
 * both the flag and the date match, and toString prints both fields.
 */
package app.norrotia;

import com.google.android.gms.internal.ads.tb1;

public final class CancelBookingResult {
    public final boolean success;
    public final String attendanceDate;

    public CancelBookingResult(final String attendanceDate, final boolean success) {
        tb1.g("attendanceDate", attendanceDate);
        this.success = success;
        this.attendanceDate = attendanceDate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelBookingResult)) {
            return false;
        }
        final CancelBookingResult cancelBookingResult = (CancelBookingResult)o;

        if (success != cancelBookingResult.success) {
            return false;
        }
        if (!tb1.a(this.attendanceDate, cancelBookingResult.attendanceDate)) {
            return false;
        }
        return true;
    }

    @Override
	public final int hashCode() {
        final int m = this.success ? 1 : 0;

        // The hash is the date's hash plus 31 when success is true, or plus 0 when false. Equal
        // results therefore hash alike, since equals compares the same two fields.
        return this.attendanceDate.hashCode() + m * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CancelBookingResult(success=");
        sb.append(this.success);
        sb.append(", attendanceDate=");
        sb.append(this.attendanceDate);
        sb.append(")");
        return sb.toString();
    }
}
