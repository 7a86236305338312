/*
 * Immutable attendance entry sent as a Parcelable. It holds an attending flag, strings for the
 * sign-in and sign-out person, id and signature, and two times that may be null. equals, hashCode
 * and toString cover all nine fields, and writeToParcel fixes their order in the parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.Date;

import util.EnumIndexResolver;

public final class AttendanceModel implements Parcelable {

    public int hashCode() {
        // The seed is 31 when attending and 0 otherwise; each string is then folded in with
        // EnumIndexResolver.addHash.
        int result = (this.isAttending ? 1 : 0) * 31;
        result = EnumIndexResolver.addHash(this.signInPerson, result, 31);
        result = EnumIndexResolver.addHash(this.signInPersonId, result, 31);
        result = EnumIndexResolver.addHash(this.signatureIn, result, 31);
        result = EnumIndexResolver.addHash(this.signOutPerson, result, 31);
        result = EnumIndexResolver.addHash(this.signOutPersonId, result, 31);
        result = EnumIndexResolver.addHash(this.signatureOut, result, 31);

        Date signInTime = this.signInTime;
        // A null time adds 0. Example: with both times null, the result is 31 times the value
        // reached after signatureOut, with nothing added.
        result = 31 * (result + (signInTime != null ? signInTime.hashCode() : 0));

        Date signOutTime = this.signOutTime;
        return result + (signOutTime != null ? signOutTime.hashCode() : 0);
    }

    public AttendanceModel(
            boolean isAttending, String signInPerson, String signInPersonId,
            String signatureIn, String signOutPerson, String signOutPersonId,
            String signatureOut, Date signInTime, Date signOutTime) {

        // Only the six strings are passed to tb1.g; the two Date arguments are not checked and may
        // be null.
        tb1.g("signInPerson", signInPerson);
        tb1.g("signInPersonId", signInPersonId);
        tb1.g("signatureIn", signatureIn);
        tb1.g("signOutPerson", signOutPerson);
        tb1.g("signOutPersonId", signOutPersonId);
        tb1.g("signatureOut", signatureOut);

        this.isAttending = isAttending;
        this.signInPerson = signInPerson;
        this.signInPersonId = signInPersonId;
        this.signatureIn = signatureIn;
        this.signOutPerson = signOutPerson;
        this.signOutPersonId = signOutPersonId;
        this.signatureOut = signatureOut;
        this.signInTime = signInTime;
        this.signOutTime = signOutTime;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AttendanceModel)) return false;

        AttendanceModel that = (AttendanceModel) obj;

        // The boolean is compared directly, and the other eight fields go through tb1.a.
        if (this.isAttending != that.isAttending) return false;
        if (!tb1.a(this.signInPerson, that.signInPerson)) return false;
        if (!tb1.a(this.signInPersonId, that.signInPersonId)) return false;
        if (!tb1.a(this.signatureIn, that.signatureIn)) return false;
        if (!tb1.a(this.signOutPerson, that.signOutPerson)) return false;
        if (!tb1.a(this.signOutPersonId, that.signOutPersonId)) return false;
        if (!tb1.a(this.signatureOut, that.signatureOut)) return false;
        if (!tb1.a(this.signInTime, that.signInTime)) return false;
        if (!tb1.a(this.signOutTime, that.signOutTime)) return false;

        return true;
    }

    public String toString() {
        // Plain concatenation, so a null time prints as "null".
        return "AttendanceModel(" +
                "isAttending=" + this.isAttending + ", " +
                "signInPerson=" + this.signInPerson + ", " +
                "signInPersonId=" + this.signInPersonId + ", " +
                "signatureIn=" + this.signatureIn + ", " +
                "signOutPerson=" + this.signOutPerson + ", " +
                "signOutPersonId=" + this.signOutPersonId + ", " +
                "signatureOut=" + this.signatureOut + ", " +
                "signInTime=" + this.signInTime + ", " +
                "signOutTime=" + this.signOutTime + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        tb1.g("out", dest);

        // The flag goes first as the int 1 or 0, followed by the strings and then the dates in
        // declaration order. A reader must consume them in that same order.
        dest.writeInt(this.isAttending ? 1 : 0);
        dest.writeString(this.signInPerson);
        dest.writeString(this.signInPersonId);
        dest.writeString(this.signatureIn);
        dest.writeString(this.signOutPerson);
        dest.writeString(this.signOutPersonId);
        dest.writeString(this.signatureOut);
        // writeSerializable also accepts null, so an unset sign-in or sign-out time survives the
        // round trip.
        dest.writeSerializable(this.signInTime);
        dest.writeSerializable(this.signOutTime);
    }

    /**
     * Static CREATOR the platform uses to rebuild an AttendanceModel from a parcel.
     */
    public static final Parcelable.Creator<AttendanceModel> CREATOR = new ParcelCreator(13);

    public final boolean isAttending;

    public final String signInPerson;

    public final String signInPersonId;

    public final String signatureIn;

    public final String signOutPerson;

    public final String signOutPersonId;

    public final String signatureOut;

    /**
     * May be null; hashCode and writeToParcel both handle a missing time.
     */
    public final Date signInTime;

    public final Date signOutTime;

}
