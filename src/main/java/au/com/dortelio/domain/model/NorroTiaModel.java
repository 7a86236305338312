/*
 * Carries identifiers and labels for a room, an attendance date, a form, an excursion, a session
 * of care and a fee matrix, plus a float fee. copy rebuilds an instance from a template under a
 * bit mask, and only room id, attendance date and room name can come from its arguments. equals,
 * hashCode, toString and writeToParcel each walk the eleven fields in constructor-parameter order,
 * so a field added to one must be added to all four.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import util.EnumIndexResolver;

public final class NorroTiaModel implements Parcelable {

    public static final Parcelable.Creator<NorroTiaModel> CREATOR = new ParcelCreator(17);
    public final String id;
    public final String roomId;
    public final String formName;
    public final String attendanceDate;
    public final String roomName;
    public final String excursion;
    public final String excursionsId;
    public final String formBuildersId;
    /**
     * fee is the one numeric field. It is hashed through a separate float helper, compared with
     * Float.compare and written with writeFloat.
     */
    public final float fee;
    public final String sessionOfCare;
    /**
     * feesMatrixId is the only field whose hash handles null explicitly, adding 0. copy with bit
     * 1024 clear passes null here.
     */
    public final String feesMatrixId;

    /**
     * Default instance: every string empty and fee 0.0.
     */
    public NorroTiaModel() {
        this("", "", "", "", "", "", "", "", 0.0f, "", "");
    }

    public NorroTiaModel(String id, String roomId, String formName, String attendanceDate, String roomName, String excursion, String excursionsId, String formBuildersId, float fee, String sessionOfCare, String feesMatrixId) {
        tb1.g("id", id);
        tb1.g("roomId", roomId);
        tb1.g("formName", formName);
        tb1.g("attendanceDate", attendanceDate);
        tb1.g("roomName", roomName);
        tb1.g("excursion", excursion);
        tb1.g("excursionsId", excursionsId);
        tb1.g("formBuildersId", formBuildersId);
        tb1.g("sessionOfCare", sessionOfCare);
        this.id = id;
        this.roomId = roomId;
        this.formName = formName;
        this.attendanceDate = attendanceDate;
        this.roomName = roomName;
        this.excursion = excursion;
        this.excursionsId = excursionsId;
        this.formBuildersId = formBuildersId;
        this.fee = fee;
        this.sessionOfCare = sessionOfCare;
        this.feesMatrixId = feesMatrixId;
    }

    // Fields whose bit is set in mask are taken from model; the others come from the arguments or default to null/0.
    public static NorroTiaModel copy(NorroTiaModel norroTiaModel, String roomId, String attendanceDate, String roomName, int mask) {
        // Bit n of mask matches the n-th constructor parameter, counting from 0: id is 1, fee is
        // 256, feesMatrixId is 1024, and 2047 copies everything from the template. Example: mask
        // 2021 (2047 minus 2, 8 and 16) takes roomId, attendanceDate and roomName from the
        // arguments and the other eight fields from norroTiaModel.
        String id = (mask & 1) != 0 ? norroTiaModel.id : null;
        String newRoomId = (mask & 2) != 0 ? norroTiaModel.roomId : roomId;
        String formName = (mask & 4) != 0 ? norroTiaModel.formName : null;
        String newAttendanceDate = (mask & 8) != 0 ? norroTiaModel.attendanceDate : attendanceDate;
        String newRoomName = (mask & 16) != 0 ? norroTiaModel.roomName : roomName;
        String excursion = (mask & 32) != 0 ? norroTiaModel.excursion : null;
        String excursionsId = (mask & 64) != 0 ? norroTiaModel.excursionsId : null;
        String formBuildersId = (mask & 128) != 0 ? norroTiaModel.formBuildersId : null;
        // With bit 256 clear there is no fee argument, so the copy gets 0.0.
        float fee = (mask & 256) != 0 ? norroTiaModel.fee : 0.0f;
        String sessionOfCare = (mask & 512) != 0 ? norroTiaModel.sessionOfCare : null;
        String feesMatrixId = (mask & 1024) != 0 ? norroTiaModel.feesMatrixId : null;
        tb1.g("id", id);
        tb1.g("roomId", newRoomId);
        tb1.g("formName", formName);
        tb1.g("attendanceDate", newAttendanceDate);
        tb1.g("roomName", newRoomName);
        tb1.g("excursion", excursion);
        tb1.g("excursionsId", excursionsId);
        tb1.g("formBuildersId", formBuildersId);
        tb1.g("sessionOfCare", sessionOfCare);
        return new NorroTiaModel(id, newRoomId, formName, newAttendanceDate, newRoomName, excursion, excursionsId, formBuildersId, fee, sessionOfCare, feesMatrixId);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Each step feeds the previous result into the next field with multiplier 31, seeded by
        // id's hash times 31. Reordering these lines changes every hash value, though equality is
        // unaffected.
        int roomIdHash = EnumIndexResolver.addHash(this.roomId, this.id.hashCode() * 31, 31);
        int formNameHash = EnumIndexResolver.addHash(this.formName, roomIdHash, 31);
        int attendanceDateHash = EnumIndexResolver.addHash(this.attendanceDate, formNameHash, 31);
        int roomNameHash = EnumIndexResolver.addHash(this.roomName, attendanceDateHash, 31);
        int excursionHash = EnumIndexResolver.addHash(this.excursion, roomNameHash, 31);
        int excursionsIdHash = EnumIndexResolver.addHash(this.excursionsId, excursionHash, 31);
        int formBuildersIdHash = EnumIndexResolver.addHash(this.formBuildersId, excursionsIdHash, 31);
        // fee is folded in between formBuildersId and sessionOfCare, matching constructor order.
        int sessionOfCareHash = EnumIndexResolver.addHash(this.sessionOfCare, EnumIndexResolver.addFloatHash(this.fee, formBuildersIdHash, 31), 31);
        String matrixId = this.feesMatrixId;
        return sessionOfCareHash + (matrixId == null ? 0 : matrixId.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NorroTiaModel(id=");
        builder.append(this.id);
        builder.append(", roomId=");
        builder.append(this.roomId);
        builder.append(", formName=");
        builder.append(this.formName);
        builder.append(", attendanceDate=");
        builder.append(this.attendanceDate);
        builder.append(", roomName=");
        builder.append(this.roomName);
        builder.append(", excursion=");
        builder.append(this.excursion);
        builder.append(", excursionsId=");
        builder.append(this.excursionsId);
        builder.append(", formBuildersId=");
        builder.append(this.formBuildersId);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", sessionOfCare=");
        builder.append(this.sessionOfCare);
        builder.append(", feesMatrixId=");
        return EnumIndexResolver.appendAndClose(builder, this.feesMatrixId, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorroTiaModel)) {
            return false;
        }
        NorroTiaModel norroTiaModel = (NorroTiaModel) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // two models with fees 0.0 and -0.0 are not equal.
        return tb1.a(this.id, norroTiaModel.id) && tb1.a(this.roomId, norroTiaModel.roomId) && tb1.a(this.formName, norroTiaModel.formName) && tb1.a(this.attendanceDate, norroTiaModel.attendanceDate) && tb1.a(this.roomName, norroTiaModel.roomName) && tb1.a(this.excursion, norroTiaModel.excursion) && tb1.a(this.excursionsId, norroTiaModel.excursionsId) && tb1.a(this.formBuildersId, norroTiaModel.formBuildersId) && Float.compare(this.fee, norroTiaModel.fee) == 0 && tb1.a(this.sessionOfCare, norroTiaModel.sessionOfCare) && tb1.a(this.feesMatrixId, norroTiaModel.feesMatrixId);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        // Eleven values in constructor order, with fee as a float between formBuildersId and
        // sessionOfCare. The reader behind CREATOR (argument 17) must read them back in this
        // order.
        parcel.writeString(this.id);
        parcel.writeString(this.roomId);
        parcel.writeString(this.formName);
        parcel.writeString(this.attendanceDate);
        parcel.writeString(this.roomName);
        parcel.writeString(this.excursion);
        parcel.writeString(this.excursionsId);
        parcel.writeString(this.formBuildersId);
        parcel.writeFloat(this.fee);
        parcel.writeString(this.sessionOfCare);
        parcel.writeString(this.feesMatrixId);
    }
}
