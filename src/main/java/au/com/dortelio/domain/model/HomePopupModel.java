/*
 * Immutable record of twelve strings, three boolean flags and an optional start and end Date, with
 * equality, hashing, toString, a Parcelable form and a mask-driven copy. Every field is final, so
 * copy is how a changed instance is built from an existing one. The no-argument constructor yields
 * a blank instance. All members handle fields in the same order: the twelve strings, then the
 * three flags, then startDate and endDate. The reader behind CREATOR must match writeToParcel's
 * sequence.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class HomePopupModel extends BaseModel {

    public static final Parcelable.Creator<HomePopupModel> CREATOR = new CentreApi(1);

    public final String id;

    public final String staffId;

    public final String roomId;

    public final String userName;

    public final String roomName;

    public final String lunch;

    public final String userType;

    public final String info;

    public final String shift;

    public final String start;

    public final String end;

    public final String qualifications;

    public final boolean isAsthma;
    public final boolean isFirstAid;
    public final boolean isAnaphylaxis;

    /**
     * Both dates may be null. The constructor runs no check on them, the no-argument constructor
     * passes null for both, and hashCode maps null to 0.
     */
    public final Date startDate;
    public final Date endDate;

    @Override
    public final int hashCode() {
        // The twelve strings are folded in order with multiplier 31, then each flag adds 1 or 0
        // before its multiply. With all three flags true and a running value of 0, the result goes
        // 31, then (31+1)*31 = 992, then (992+1)*31 = 30783.
        int result = id.hashCode() * 31;
        result = EnumIndexResolver.accumulateHash(staffId, result, 31);
        result = EnumIndexResolver.accumulateHash(roomId, result, 31);
        result = EnumIndexResolver.accumulateHash(userName, result, 31);
        result = EnumIndexResolver.accumulateHash(roomName, result, 31);
        result = EnumIndexResolver.accumulateHash(lunch, result, 31);
        result = EnumIndexResolver.accumulateHash(userType, result, 31);
        result = EnumIndexResolver.accumulateHash(info, result, 31);
        result = EnumIndexResolver.accumulateHash(shift, result, 31);
        result = EnumIndexResolver.accumulateHash(start, result, 31);
        result = EnumIndexResolver.accumulateHash(end, result, 31);
        result = EnumIndexResolver.accumulateHash(qualifications, result, 31);
        result = (result + (isAsthma ? 1 : 0)) * 31;
        result = (result + (isFirstAid ? 1 : 0)) * 31;
        result = (result + (isAnaphylaxis ? 1 : 0)) * 31;
        // The dates are the only fields tested for null inline. endDate is added last, with no
        // final multiply.
        Date startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Date endDate = this.endDate;
        return result + (endDate != null ? endDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomePopupModel(id=");
        sb.append(id);
        sb.append(", staffId=");
        sb.append(staffId);
        sb.append(", roomId=");
        sb.append(roomId);
        sb.append(", userName=");
        sb.append(userName);
        sb.append(", roomName=");
        sb.append(roomName);
        sb.append(", lunch=");
        sb.append(lunch);
        sb.append(", userType=");
        sb.append(userType);
        sb.append(", info=");
        sb.append(info);
        sb.append(", shift=");
        sb.append(shift);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", qualifications=");
        sb.append(qualifications);
        sb.append(", isAsthma=");
        sb.append(isAsthma);
        sb.append(", isFirstAid=");
        sb.append(isFirstAid);
        sb.append(", isAnaphylaxis=");
        sb.append(isAnaphylaxis);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", endDate=");
        sb.append(endDate);
        // There is no trailing list field here, so the closing ')' is appended directly instead of
        // going through finishToString.
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePopupModel)) {
            return false;
        }
        HomePopupModel other = (HomePopupModel) obj;
        // Comparison follows hashCode's field order and returns false at the first field tb1.a
        // rejects. The three flags are compared with != directly.
        if (!tb1.a(id, other.id)) {
            return false;
        }
        if (!tb1.a(staffId, other.staffId)) {
            return false;
        }
        if (!tb1.a(roomId, other.roomId)) {
            return false;
        }
        if (!tb1.a(userName, other.userName)) {
            return false;
        }
        if (!tb1.a(roomName, other.roomName)) {
            return false;
        }
        if (!tb1.a(lunch, other.lunch)) {
            return false;
        }
        if (!tb1.a(userType, other.userType)) {
            return false;
        }
        if (!tb1.a(info, other.info)) {
            return false;
        }
        if (!tb1.a(shift, other.shift)) {
            return false;
        }
        if (!tb1.a(start, other.start)) {
            return false;
        }
        if (!tb1.a(end, other.end)) {
            return false;
        }
        if (!tb1.a(qualifications, other.qualifications)) {
            return false;
        }
        if (isAsthma != other.isAsthma) {
            return false;
        }
        if (isFirstAid != other.isFirstAid) {
            return false;
        }
        if (isAnaphylaxis != other.isAnaphylaxis) {
            return false;
        }
        if (!tb1.a(startDate, other.startDate)) {
            return false;
        }
        if (tb1.a(endDate, other.endDate)) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout is the twelve strings, then the three flags as 1/0 ints, then both dates through
        // Java serialization; a reader must take them back in this order.
        tb1.g("out", parcel);
        parcel.writeString(id);
        parcel.writeString(staffId);
        parcel.writeString(roomId);
        parcel.writeString(userName);
        parcel.writeString(roomName);
        parcel.writeString(lunch);
        parcel.writeString(userType);
        parcel.writeString(info);
        parcel.writeString(shift);
        parcel.writeString(start);
        parcel.writeString(end);
        parcel.writeString(qualifications);
        parcel.writeInt(isAsthma ? 1 : 0);
        parcel.writeInt(isFirstAid ? 1 : 0);
        parcel.writeInt(isAnaphylaxis ? 1 : 0);
        parcel.writeSerializable(startDate);
        parcel.writeSerializable(endDate);
    }

    public HomePopupModel() {
        // Blank instance: twelve empty strings rather than nulls, three false flags, and null for
        // both dates.
        this("", "", "", "", "", "", "", "", "", "", "", "", false, false, false, null, null);
    }

    // Every bit set in mask takes the matching field from model instead of the given value.
    public static HomePopupModel copy(HomePopupModel model, String id, String staffId, String roomId,
        String userName, String roomName, String lunch, String userType, String info, String shift,
        String start, String end, String qualifications, boolean isAsthma, boolean isFirstAid,
        boolean isAnaphylaxis, Date startDate, Date endDate, int mask) {
        // Bit n stands for the nth parameter after model, from id at bit 0 to endDate at bit 16
        // (0x10000). For example, mask 0x18000 keeps model's startDate and endDate and takes the
        // other fifteen values from the arguments. Mask 0x1FFFF ignores every argument and
        // rebuilds model from its own fields. With mask 0, model is never read, so it may even be
        // null.
        if ((mask & 1) != 0) {
            id = model.id;
        }
        if ((mask & 2) != 0) {
            staffId = model.staffId;
        }
        if ((mask & 4) != 0) {
            roomId = model.roomId;
        }
        if ((mask & 8) != 0) {
            userName = model.userName;
        }
        if ((mask & 0x10) != 0) {
            roomName = model.roomName;
        }
        if ((mask & 0x20) != 0) {
            lunch = model.lunch;
        }
        if ((mask & 0x40) != 0) {
            userType = model.userType;
        }
        if ((mask & 0x80) != 0) {
            info = model.info;
        }
        if ((mask & 0x100) != 0) {
            shift = model.shift;
        }
        if ((mask & 0x200) != 0) {
            start = model.start;
        }
        if ((mask & 0x400) != 0) {
            end = model.end;
        }
        if ((mask & 0x800) != 0) {
            qualifications = model.qualifications;
        }
        if ((mask & 0x1000) != 0) {
            isAsthma = model.isAsthma;
        }
        if ((mask & 0x2000) != 0) {
            isFirstAid = model.isFirstAid;
        }
        if ((mask & 0x4000) != 0) {
            isAnaphylaxis = model.isAnaphylaxis;
        }
        // The dates use the two highest bits, 0x8000 and 0x10000. A null date in model is carried
        // over as null.
        if ((mask & 0x8000) != 0) {
            startDate = model.startDate;
        }
        if ((mask & 0x10000) != 0) {
            endDate = model.endDate;
        }
        // These checks run on the values after substitution, so a field taken from model goes
        // through them as well.
        tb1.g("id", id);
        tb1.g("staffId", staffId);
        tb1.g("roomId", roomId);
        tb1.g("userName", userName);
        tb1.g("roomName", roomName);
        tb1.g("lunch", lunch);
        tb1.g("userType", userType);
        tb1.g("info", info);
        tb1.g("shift", shift);
        tb1.g("start", start);
        tb1.g("end", end);
        tb1.g("qualifications", qualifications);
        return new HomePopupModel(id, staffId, roomId, userName, roomName, lunch, userType, info, shift,
            start, end, qualifications, isAsthma, isFirstAid, isAnaphylaxis, startDate, endDate);
    }

    public HomePopupModel(String id,
        String staffId,
        String roomId,
        String userName,
        String roomName,
        String lunch,
        String userType,
        String info,
        String shift,
        String start,
        String end, String qualifications, boolean isAsthma, boolean isFirstAid, boolean isAnaphylaxis,
        Date startDate, Date endDate) {
        // Only the twelve strings are checked. The flags are primitives, and the two dates are
        // left unchecked.
        tb1.g("id", id);
        tb1.g("staffId", staffId);
        tb1.g("roomId", roomId);
        tb1.g("userName", userName);
        tb1.g("roomName", roomName);
        tb1.g("lunch", lunch);
        tb1.g("userType", userType);
        tb1.g("info", info);
        tb1.g("shift", shift);
        tb1.g("start", start);
        tb1.g("end", end);
        tb1.g("qualifications", qualifications);
        this.id = id;
        this.staffId = staffId;
        this.roomId = roomId;
        this.userName = userName;
        this.roomName = roomName;
        this.lunch = lunch;
        this.userType = userType;
        this.info = info;
        this.shift = shift;
        this.start = start;
        this.end = end;
        this.qualifications = qualifications;
        this.isAsthma = isAsthma;
        this.isFirstAid = isFirstAid;
        this.isAnaphylaxis = isAnaphylaxis;
        this.startDate = startDate;
        this.endDate = endDate;
    }

}
