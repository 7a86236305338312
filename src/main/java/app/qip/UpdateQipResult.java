/*
 * Carries the outcome of a QIP media update: an area code and a success flag. Equality compares
 * both fields, and hashCode is code * 31 plus 1 for success, so (111, true) gives 3442. toString
 * labels the flag isSuccess.
 */
package app.qip;

public final class UpdateQipResult {
    public final int code;
    public final boolean success;

    public UpdateQipResult(int code, boolean success) {
        this.code = code;
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateQipResult)) {
            return false;
        }
        UpdateQipResult updateQipResult = (UpdateQipResult) obj;
        if (this.code != updateQipResult.code) {
            return false;
        }
        return this.success == updateQipResult.success;
    }

    @Override
    public final int hashCode() {
        return (this.code * 31) + (this.success ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "UpdateQipResult(code=" + this.code + ", isSuccess=" + this.success + ')';
    }
}
