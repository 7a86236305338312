/*
 * An immutable record of one child's attendance on a date in a room, plus a mutable position.
 * equals, hashCode, toString and writeToParcel all cover the seven string fields in the same
 * constructor order and leave position out.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import util.EnumIndexResolver;

public final class CasualModel implements Parcelable {

    public static final Parcelable.Creator<CasualModel> CREATOR = new ParcelCreator(18);
    public final String id;
    public final String child;
    public final String childId;
    public final String status;
    public final String roomName;
    public final String roomId;
    public final String attendanceDate;
    /**
     * Every new instance starts with position -1, and it is the only field that can change.
     * Because equals and hashCode ignore it, two models differing only in position compare equal
     * and share a hash. The parcel carries no position either.
     */
    public int position;

    public CasualModel(String id, String child, String childId, String status, String roomName, String roomId, String attendanceDate) {
        tb1.g("id", id);
        tb1.g("child", child);
        tb1.g("childId", childId);
        tb1.g("status", status);
        tb1.g("roomName", roomName);
        tb1.g("roomId", roomId);
        tb1.g("attendanceDate", attendanceDate);
        this.id = id;
        this.child = child;
        this.childId = childId;
        this.status = status;
        this.roomName = roomName;
        this.roomId = roomId;
        this.attendanceDate = attendanceDate;
        this.position = -1;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds the chain, child through roomId are folded in order with
        // multiplier 31, and attendanceDate's hash is added last without a multiply.
        return this.attendanceDate.hashCode() + EnumIndexResolver.addHash(this.roomId, EnumIndexResolver.addHash(this.roomName, EnumIndexResolver.addHash(this.status, EnumIndexResolver.addHash(this.childId, EnumIndexResolver.addHash(this.child, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CasualModel(id=");
        builder.append(this.id);
        builder.append(", child=");
        builder.append(this.child);
        builder.append(", childId=");
        builder.append(this.childId);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", roomName=");
        builder.append(this.roomName);
        builder.append(", roomId=");
        builder.append(this.roomId);
        builder.append(", attendanceDate=");
        return EnumIndexResolver.appendAndClose(builder, this.attendanceDate, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CasualModel)) {
            return false;
        }
        CasualModel casualModel = (CasualModel) obj;
        // Equality needs all seven strings to match through tb1.a and stops at the first mismatch;
        // position plays no part.
        return tb1.a(this.id, casualModel.id) && tb1.a(this.child, casualModel.child) && tb1.a(this.childId, casualModel.childId) && tb1.a(this.status, casualModel.status) && tb1.a(this.roomName, casualModel.roomName) && tb1.a(this.roomId, casualModel.roomId) && tb1.a(this.attendanceDate, casualModel.attendanceDate);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        // The reader behind CREATOR (argument 18) must read the seven strings back in this same
        // order.
        parcel.writeString(this.id);
        parcel.writeString(this.child);
        parcel.writeString(this.childId);
        parcel.writeString(this.status);
        parcel.writeString(this.roomName);
        parcel.writeString(this.roomId);
        parcel.writeString(this.attendanceDate);
    }
}
