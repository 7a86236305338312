/*
 * Immutable Parcelable value for one child's injury report: whether it is still unsigned, the
 * child's id and name, and report and parent ids. The constructor takes the flag last, but every
 * other member handles it first: hashCode seeds from it, equals compares it before the strings,
 * and toString and writeToParcel emit it ahead of the four strings. The boolean travels through
 * the Parcel as an int, 1 for true and 0 for false, so the reading side of CREATOR must read that
 * int first and then the strings in the same order.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

import app.model.ParcelCreator;

public final class UnsignedInjuryResult implements Parcelable {
    public static final Parcelable.Creator<UnsignedInjuryResult> CREATOR = new ParcelCreator(3);
    public final boolean hasUnsignedInjury;
    public final String childId;
    public final String childName;
    public final String reportId;
    public final String parentId;

    public UnsignedInjuryResult(
        String childId,
        String childName,
        String reportId,
        String parentId,
        boolean hasUnsignedInjury
    ) {
        // Only the four strings pass through tb1.g; the boolean is stored without that step.
        tb1.g("childId", childId);
        tb1.g("childName", childName);
        tb1.g("reportId", reportId);
        tb1.g("parentId", parentId);
        this.hasUnsignedInjury = hasUnsignedInjury;
        this.childId = childId;
        this.childName = childName;
        this.reportId = reportId;
        this.parentId = parentId;
    }


    @Override
    public final int hashCode() {
        // The flag seeds the hash as 1 or 0 and is then multiplied by 31: true gives 31, false
        // gives 0. childId, childName and reportId are folded in next, and parentId's hash is
        // added last.
        int hashCode = this.hasUnsignedInjury ? 1 : 0;
        int result = hashCode * 31;
        int result1 = EnumIndexResolver.combineHash(this.childId, result, 31);
        int result2 = EnumIndexResolver.combineHash(this.childName, result1, 31);
        int result3 = EnumIndexResolver.combineHash(this.reportId, result2, 31);
        return this.parentId.hashCode() + result3;
    }

    @Override
    public final String toString() {
        StringBuilder sb =
            new StringBuilder("UnsignedInjuryResult(hasUnsignedInjury=");
        sb.append(this.hasUnsignedInjury);
        sb.append(", childId=");
        sb.append(this.childId);
        sb.append(", childName=");
        sb.append(this.childName);
        sb.append(", reportId=");
        sb.append(this.reportId);
        sb.append(", parentId=");
        return EnumIndexResolver.appendAndClose(sb, this.parentId, ")");
    }

    @Override
    public final int describeContents() {
        // 0 means nothing in this parcel needs special handling such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsignedInjuryResult)) {
            return false;
        }
        UnsignedInjuryResult unsignedInjuryResult = (UnsignedInjuryResult) obj;
        // The flag is checked first, then the four strings in declaration order; the first
        // mismatch returns false.
        if (this.hasUnsignedInjury != unsignedInjuryResult.hasUnsignedInjury) {
            return false;
        }
        if (!tb1.a(this.childId, unsignedInjuryResult.childId)) {
            return false;
        }
        if (!tb1.a(this.childName, unsignedInjuryResult.childName)) {
            return false;
        }
        if (!tb1.a(this.reportId, unsignedInjuryResult.reportId)) {
            return false;
        }
        if (!tb1.a(this.parentId, unsignedInjuryResult.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // With a non-null parcel, the flag is written as an int and then the four strings, the
        // layout CREATOR has to mirror.
        if (parcel != null) {
            parcel.writeInt(this.hasUnsignedInjury ? 1 : 0);
            parcel.writeString(this.childId);
            parcel.writeString(this.childName);
            parcel.writeString(this.reportId);
            parcel.writeString(this.parentId);
        } else {
            tb1.g("out", parcel);
            throw null;
        }
    }
}
