package app.model;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class CheckInResult {
    public String result;
    public String message;
    public String userid;
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInResult)) {
            return false;
        }
        CheckInResult that = (CheckInResult) obj;
        if (!tb1.a(this.result, that.result)) {
            return false;
        }
        if (!tb1.a(this.message, that.message)) {
            return false;
        }
        if (!tb1.a(this.userid, that.userid)) {
            return false;
        }
        if (!tb1.a(this.token, that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null result or token contributes zero, consistent with equals, which compares those
        // fields null-safely. The fields are in the same order as in equals, and each step uses
        // 31 as its multiplier.
        return (this.token == null ? 0 : this.token.hashCode()) + EnumIndexResolver.hashStep(this.userid, EnumIndexResolver.hashStep(this.message, (this.result == null ? 0 : this.result.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckInResultModel(result=");
        sb.append(this.result);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", userid=");
        sb.append(this.userid);
        sb.append(", token=");
        // The token is appended with the closing parenthesis. The label printed is
        // CheckInResultModel, not the class name.
        return EnumIndexResolver.appendTail(sb, this.token, ")");
    }
}
