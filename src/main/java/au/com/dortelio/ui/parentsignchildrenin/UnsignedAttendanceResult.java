/*
 * Immutable value carrying a message id plus a child's id, name and attendance date, which Android
 * can pass between components as a Parcelable. equals and hashCode use the same four fields, so
 * results with equal fields match in sets and maps, and toString prints all four in declaration
 * order. writeToParcel writes an int then three strings, and the shared CREATOR must read them
 * back in that same order.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

import app.model.ParcelCreator;

public final class UnsignedAttendanceResult implements Parcelable {
    public static final Parcelable.Creator<UnsignedAttendanceResult> CREATOR = new ParcelCreator(2);
    public final int msgId;
    public final String childId;
    public final String childName;
    public final String attendanceDate;

    @Override
    public final int hashCode() {
        // The hash is folded field by field in the same order equals compares them, starting from
        // msgId times 31; for msgId 2 the seed is 62 before childId is mixed in, and
        // attendanceDate's hash is added last.
        int result = msgId * 31;
        int result1 = EnumIndexResolver.combineHash(childId, result, 31);
        int result2 = EnumIndexResolver.combineHash(childName, result1, 31);
        return attendanceDate.hashCode() + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnsignedAttendanceResult(msgId=");
        sb.append(msgId);
        sb.append(", childId=");
        sb.append(childId);
        sb.append(", childName=");
        sb.append(childName);
        sb.append(", attendanceDate=");
        return EnumIndexResolver.appendAndClose(sb, attendanceDate, ")");
    }

    public UnsignedAttendanceResult(int msgId, String childId, String childName, String attendanceDate) {
        // The three String arguments go through tb1.g with their names before any field is
        // assigned; msgId, an int, has no such step.
        tb1.g("childId", childId);
        tb1.g("childName", childName);
        tb1.g("attendanceDate", attendanceDate);
        this.msgId = msgId;
        this.childId = childId;
        this.childName = childName;
        this.attendanceDate = attendanceDate;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; after that msgId is compared as a plain int before the
        // string fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsignedAttendanceResult)) {
            return false;
        }
        UnsignedAttendanceResult unsignedAttendanceResult = (UnsignedAttendanceResult) obj;
        int i = unsignedAttendanceResult.msgId;
        int i2 = this.msgId;
        if (i2 != i) {
            return false;
        }
        if (!tb1.a(this.childId, unsignedAttendanceResult.childId)) {
            return false;
        }
        if (!tb1.a(this.childName, unsignedAttendanceResult.childName)) {
            return false;
        }
        if (!tb1.a(this.attendanceDate, unsignedAttendanceResult.attendanceDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        // Parcel data has positions, not names, so changing this write order or adding a field
        // needs the same change where CREATOR reads.
        parcel.writeInt(this.msgId);
        parcel.writeString(this.childId);
        parcel.writeString(this.childName);
        parcel.writeString(this.attendanceDate);
    }
}
