/*
 * Value object pairing an attendance id with a signature, with equality, hash code and text form
 * all taken from both fields.
 */
package app.attendance.ui;

import java.util.Objects;

public final class UpdateAttendanceResult {
    public String attendanceId;
    public String signature;

    public UpdateAttendanceResult(String attendanceId, String signature) {
        this.attendanceId = attendanceId;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof UpdateAttendanceResult))
            return false;

        // Equality is null-tolerant through Objects.equals and requires both fields to match.
        return Objects.equals(attendanceId, ((UpdateAttendanceResult) other).attendanceId) && Objects.equals(signature, ((UpdateAttendanceResult) other).signature);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the usual multiplier of 31; unlike equals, this needs both
        // fields non-null.
        int result = attendanceId.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UpdateAttendanceResult(id=" + attendanceId + ", signature=" + signature + ")";
    }
}
