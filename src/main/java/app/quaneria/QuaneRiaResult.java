/*
 * Immutable pair of flags for a check-in result: success tells whether the user is now checked in,
 * and showMessage whether to show the message and its follow-up. QuaneRiaObserver reads both
 * flags.
 */
package app.quaneria;

public final class QuaneRiaResult {
    public final boolean success;
    public final boolean showMessage;

    public QuaneRiaResult(boolean success, boolean showMessage) {
        this.success = success;
        this.showMessage = showMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaneRiaResult)) {
            return false;
        }
        QuaneRiaResult other = (QuaneRiaResult) obj;
        if (this.success != other.success) {
            return false;
        }
        return this.showMessage == other.showMessage;
    }

    @Override
    public int hashCode() {
        // Example: success true and showMessage false give 1*31+0 = 31, and both true give 32,
        // which agrees with equals comparing both fields.
        int result = this.success ? 1 : 0;
        return (result * 31) + (this.showMessage ? 1 : 0);
    }

    @Override
    public String toString() {
        return "QuaneRiaResult(success=" + this.success + ", showMessage=" + this.showMessage + ")";
    }
}
