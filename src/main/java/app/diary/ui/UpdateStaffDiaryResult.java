/*
 * An immutable value holding whether a staff diary update succeeded and the list position it
 * applies to, with equality and hashing over both fields.
 */
package app.diary.ui;

public final class UpdateStaffDiaryResult
{
    public final boolean isSuccess;

    public final int pos;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateStaffDiaryResult)) {
            return false;
        }
        final UpdateStaffDiaryResult updateStaffDiaryResult = (UpdateStaffDiaryResult)o;
        return this.isSuccess == updateStaffDiaryResult.isSuccess && this.pos == updateStaffDiaryResult.pos;
    }

    @Override
    public final int hashCode() {
        // The hash is pos plus 31 times 1 for success or 0 for failure. For example, success at
        // pos 4 gives 35 and failure at pos 4 gives 4, so equal results always hash equally.
        int i = 0;
        if (this.isSuccess) {
            i = 1;
        }
        return this.pos + i * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("UpdateStaffDiaryResult(isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", pos=");
        sb.append(this.pos);
        sb.append(")");
        return sb.toString();
    }

    public UpdateStaffDiaryResult(final boolean isSuccess, final int pos) {
        this.isSuccess = isSuccess;
        this.pos = pos;
    }
}
