/*
 * Holds the reply to a borrow request as two strings, result and status, which
 * LibraryDetailCallback reads to pick a message. Equality and hashing are built from both fields.
 */
package app.library.details;

import com.google.android.gms.internal.ads.tb1;

public final class BorrowBookResult {
    public final String result;
    public final String status;

    public BorrowBookResult(String result, String status) {
        // The status is passed to tb1.g with the label "status" before either field is set. The
        // result gets no such call.
        tb1.g("status", status);
        this.result = result;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorrowBookResult)) return false;

        BorrowBookResult that = (BorrowBookResult) other;
        return tb1.a(result, that.result) && tb1.a(status, that.status);
    }

    @Override
    public int hashCode() {
        int result1 = result.hashCode();
        result1 = 31 * result1 + status.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        return "BorrowBookResult(result=" + result + ", status=" + status + ")";
    }
}
