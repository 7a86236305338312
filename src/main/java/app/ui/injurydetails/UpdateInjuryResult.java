/*
 * Immutable value made of two flags and a signature string. equals, hashCode and toString all use
 * all three fields, so results with the same values compare equal and hash alike.
 */
package app.ui.injurydetails;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class UpdateInjuryResult {
    public final boolean success;
    public final boolean isUpdateComment;
    public final String signature;

    public UpdateInjuryResult(String signature, boolean success, boolean isUpdateComment) {
        // The signature is checked before any field is assigned.
        tb1.g("signature", signature);
        this.success = success;
        this.isUpdateComment = isUpdateComment;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInjuryResult)) {
            return false;
        }
        UpdateInjuryResult updateInjuryResult = (UpdateInjuryResult) obj;
        return this.success == updateInjuryResult.success && this.isUpdateComment == updateInjuryResult.isUpdateComment && tb1.a(this.signature, updateInjuryResult.signature);
    }

    @Override
    public final int hashCode() {
        int successHash = this.success ? 1 : 0;
        // Combines the fields with factor 31. For success true and isUpdateComment false this
        // gives (1*31+0)*31 = 961, plus the signature's hash.
        return this.signature.hashCode() + (((successHash * 31) + (this.isUpdateComment ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateInjuryResult(success=");
        builder.append(this.success);
        builder.append(", isUpdateComment=");
        builder.append(this.isUpdateComment);
        builder.append(", signature=");
        return EnumIndexResolver.concat(builder, this.signature, ")");
    }
}
