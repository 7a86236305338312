/*
 * Holds a result string and an optional message as an immutable pair, with equality, hashing and
 * text form all based on both fields.
 */
package app.norrotia;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class NorroTiaResult {
    public final String result;
    public final String message;

    public NorroTiaResult(String str, String str2) {
        this.result = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NorroTiaResult)) {
                return false;
            }
            NorroTiaResult norroTiaResult = (NorroTiaResult) obj;
            if (!tb1.a(this.result, norroTiaResult.result) || !tb1.a(this.message, norroTiaResult.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // result is dereferenced unguarded, so a null result throws here while a null message
        // hashes as 0.
        int hashCode = this.result.hashCode() * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NorroTiaResult(result=");
        sb.append(this.result);
        sb.append(", message=");
        return EnumIndexResolver.finish(sb, this.message, ")");
    }
}
