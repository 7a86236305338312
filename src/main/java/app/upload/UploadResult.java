/*
 * Immutable pair of a success flag and an optional message, with equality and hashing over both
 * fields.
 */
package app.upload;

import com.google.android.gms.internal.ads.tb1;

public final class UploadResult {

    public final boolean isSuccess;
    public final String uploadMessage;

    /**
     * The constructor takes the message first and the flag second, the reverse of the field order.
     */
    public UploadResult(String uploadMessage, boolean isSuccess) {
        this.isSuccess = isSuccess;
        this.uploadMessage = uploadMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UploadResult))
            return false;
        UploadResult other = (UploadResult) obj;
        if (this.isSuccess != other.isSuccess)
            return false;
        if (!tb1.a(this.uploadMessage, other.uploadMessage))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the flag times 31 plus the message hash, with null counting as 0. For
        // example, a success with a null message hashes to 31, and a failure with a null message
        // hashes to 0.
        int success = this.isSuccess ? 1 : 0;
        if (success != 0)
            success = 1;
        int n = success * 31;

        String message = this.uploadMessage;
        int hashCode = message == null ? 0 : message.hashCode();

        return n + hashCode;
    }

    @Override
    public final String toString() {
        return "UploadResult(isSuccess=" + this.isSuccess + ", uploadMessage=" + this.uploadMessage
                + ')';
    }
}
