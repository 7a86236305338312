/*
 * Holds one meeting record in seventeen final fields and lets Android pass it between components
 * as a Parcel. writeToParcel writes the fields in the constructor's parameter order. Attendance
 * and apology entries are written as nested UserModel objects, and staffAgendas entries as nested
 * MeetingModel objects. equals, hashCode and toString walk the same seventeen fields in that same
 * order. Adding a field therefore means changing the constructor, all four methods and the
 * creator's read sequence together.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import creators.CentreApi;

import util.EnumIndexResolver;

public final class MeetingModel implements Parcelable {

    /**
     * Built with the argument 8. Whatever it runs must read values back in exactly the sequence
     * writeToParcel writes them, because a Parcel is read positionally.
     */
    public static final Parcelable.Creator<MeetingModel> CREATOR = new CentreApi(8);

    /**
     * May be null: the constructor does not pass it to tb1.g, and hashCode substitutes 0 for a
     * null value.
     */
    public final String meetingDate;

    public final String title;

    public final String staff;

    public final String staffId;

    public final String agenda;

    public final String notes;

    /**
     * Labelled "id" in toString and written first to the parcel. hashCode calls its hashCode
     * directly, so it must not be null.
     */
    public final String meetingId;

    public final String meetingTime;

    public final String mediaUrl;

    public final String nextMeeting;

    public final String minutes;

    /**
     * May be null, like meetingDate; hashCode maps null to 0. It is written with writeSerializable
     * rather than writeString.
     */
    public final Date dateAdded;

    /**
     * Raw list whose entries are cast to UserModel when parceled, as are those of apologies. Any
     * other element type throws ClassCastException partway through writeToParcel, after earlier
     * fields are already in the parcel.
     */
    public final List attending;

    public final List apologies;

    /**
     * Entries are cast to MeetingModel and each writes its full field set, including its own
     * staffAgendas. A meeting must not contain itself here, directly or through another entry, or
     * the writes recurse without end.
     */
    public final List staffAgendas;

    /**
     * Written with writeStringList next to staffRequireNames. Nothing in this class ties the two
     * lists' lengths or positions together.
     */
    public final List staffRequireIds;

    public final List staffRequireNames;

    /**
     * Prints the fields in constructor order, showing meetingId under the label "id". The last
     * list and the closing ")" are handed with the builder to EnumIndexResolver.appendAndBuild,
     * whose return value is the finished text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingModel(id=");
        sb.append(this.meetingId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", staff=");
        sb.append(this.staff);
        sb.append(", staffId=");
        sb.append(this.staffId);
        sb.append(", meetingTime=");
        sb.append(this.meetingTime);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", meetingDate=");
        sb.append(this.meetingDate);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", agenda=");
        sb.append(this.agenda);
        sb.append(", nextMeeting=");
        sb.append(this.nextMeeting);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", attending=");
        sb.append(this.attending);
        sb.append(", apologies=");
        sb.append(this.apologies);
        sb.append(", staffAgendas=");
        sb.append(this.staffAgendas);
        sb.append(", staffRequireIds=");
        sb.append(this.staffRequireIds);
        sb.append(", staffRequireNames=");
        return EnumIndexResolver.appendAndBuild(sb, this.staffRequireNames, ")");
    }

    /**
     * The write order below is the wire format. A reader that skips or reorders one value shifts
     * every value after it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        parcel.writeString(this.meetingId);
        parcel.writeString(this.title);
        parcel.writeString(this.staff);
        parcel.writeString(this.staffId);
        parcel.writeString(this.meetingTime);
        parcel.writeString(this.notes);
        parcel.writeString(this.meetingDate);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.agenda);
        parcel.writeString(this.nextMeeting);
        parcel.writeString(this.minutes);
        parcel.writeSerializable(this.dateAdded);
        // For each model list, the helper gets the list and the parcel and returns an iterator.
        // Each element then writes its own fields into the same parcel with the same flags.
        Iterator itWriteListAndIterate = EnumIndexResolver.writeListAndIterate(this.attending, parcel);
        while (itWriteListAndIterate.hasNext()) {
            ((UserModel) itWriteListAndIterate.next()).writeToParcel(parcel, flags);
        }
        Iterator itWriteListAndIterate2 = EnumIndexResolver.writeListAndIterate(this.apologies, parcel);
        while (itWriteListAndIterate2.hasNext()) {
            ((UserModel) itWriteListAndIterate2.next()).writeToParcel(parcel, flags);
        }
        Iterator itWriteListAndIterate3 = EnumIndexResolver.writeListAndIterate(this.staffAgendas, parcel);
        while (itWriteListAndIterate3.hasNext()) {
            ((MeetingModel) itWriteListAndIterate3.next()).writeToParcel(parcel, flags);
        }
        parcel.writeStringList(this.staffRequireIds);
        parcel.writeStringList(this.staffRequireNames);
    }

    /**
     * Assigns every argument straight to its field without copying, so caller-held lists stay
     * shared and later changes to them show up in equals and hashCode. meetingDate and dateAdded
     * are the only two arguments not passed to tb1.g.
     */
    public MeetingModel(String id, String title, String staff, String staffId, String meetingTime, String notes, String meetingDate, String mediaUrl, String agenda, String nextMeeting, String minutes, Date dateAdded, List attending, List apologies, List staffAgendas, List staffRequireIds, List staffRequireNames) {
        tb1.g("id", id);
        tb1.g("title", title);
        tb1.g("staff", staff);
        tb1.g("staffId", staffId);
        tb1.g("meetingTime", meetingTime);
        tb1.g("notes", notes);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("agenda", agenda);
        tb1.g("nextMeeting", nextMeeting);
        tb1.g("minutes", minutes);
        tb1.g("attending", attending);
        tb1.g("apologies", apologies);
        tb1.g("staffAgendas", staffAgendas);
        tb1.g("staffRequireIds", staffRequireIds);
        tb1.g("staffRequireNames", staffRequireNames);
        this.meetingId = id;
        this.title = title;
        this.staff = staff;
        this.staffId = staffId;
        this.meetingTime = meetingTime;
        this.notes = notes;
        this.meetingDate = meetingDate;
        this.mediaUrl = mediaUrl;
        this.agenda = agenda;
        this.nextMeeting = nextMeeting;
        this.minutes = minutes;
        this.dateAdded = dateAdded;
        this.attending = attending;
        this.apologies = apologies;
        this.staffAgendas = staffAgendas;
        this.staffRequireIds = staffRequireIds;
        this.staffRequireNames = staffRequireNames;
    }

    /**
     * The running hash starts as meetingId's hash times 31. Each later step takes the previous
     * value and 31, so field order changes the result.
     */
    @Override
    public final int hashCode() {
        int iHashCodeWith = this.meetingId.hashCode() * 31;
        String title = this.title;
        String staff = this.staff;
        int iHashCodeWith2 = EnumIndexResolver.hashCodeWith(staff, EnumIndexResolver.hashCodeWith(title, iHashCodeWith, 31), 31);
        String staffId = this.staffId;
        int iHashCodeWith3 = EnumIndexResolver.hashCodeWith(staffId, iHashCodeWith2, 31);
        String meetingTime = this.meetingTime;
        int iHashCodeWith4 = EnumIndexResolver.hashCodeWith(meetingTime, iHashCodeWith3, 31);
        String notes = this.notes;
        String meetingDate = this.meetingDate;
        // meetingDate is mixed in inline because it may be null, in which case it adds 0. Example:
        // if the notes step gives 5 and meetingDate is null, the result is (5 + 0) * 31 = 155.
        // dateAdded below follows the same pattern.
        int iHashCodeWith5 = (EnumIndexResolver.hashCodeWith(notes, iHashCodeWith4, 31) + (meetingDate == null ? 0 : meetingDate.hashCode())) * 31;
        String mediaUrl = this.mediaUrl;
        int iHashCodeWith6 = EnumIndexResolver.hashCodeWith(mediaUrl, iHashCodeWith5, 31);
        String agenda = this.agenda;
        int iHashCodeWith7 = EnumIndexResolver.hashCodeWith(agenda, iHashCodeWith6, 31);
        String nextMeeting = this.nextMeeting;
        int iHashCodeWith8 = EnumIndexResolver.hashCodeWith(nextMeeting, iHashCodeWith7, 31);
        String minutes = this.minutes;
        int iHashCodeWith9 = EnumIndexResolver.hashCodeWith(minutes, iHashCodeWith8, 31);
        Date dateAdded = this.dateAdded;
        int iHashCodeWith10 = (iHashCodeWith9 + (dateAdded != null ? dateAdded.hashCode() : 0)) * 31;
        List attending = this.attending;
        int iHashCodeWith11 = dt.q(attending, iHashCodeWith10, 31);
        List apologies = this.apologies;
        int iHashCodeWith12 = dt.q(apologies, iHashCodeWith11, 31);
        List staffAgendas = this.staffAgendas;
        int iHashCodeWith13 = dt.q(staffAgendas, iHashCodeWith12, 31);
        List staffRequireIds = this.staffRequireIds;
        int iHashCodeWith14 = dt.q(staffRequireIds, iHashCodeWith13, 31);
        List staffRequireNames = this.staffRequireNames;
        // The last field is added with no trailing multiply. staffRequireNames is dereferenced
        // directly here, so it must not be null.
        return iHashCodeWith14 + staffRequireNames.hashCode();
    }

    /**
     * 0 tells the platform that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof admits only MeetingModel objects, which keeps
        // equals symmetric.
        if (!(obj instanceof MeetingModel)) {
            return false;
        }
        MeetingModel meetingModel = (MeetingModel) obj;
        // Checks the same seventeen fields that hashCode mixes, in the same order, and stops at
        // the first pair for which tb1.a returns false.
        return tb1.a(this.meetingId, meetingModel.meetingId) && tb1.a(this.title, meetingModel.title) && tb1.a(this.staff, meetingModel.staff) && tb1.a(this.staffId, meetingModel.staffId) && tb1.a(this.meetingTime, meetingModel.meetingTime) && tb1.a(this.notes, meetingModel.notes) && tb1.a(this.meetingDate, meetingModel.meetingDate) && tb1.a(this.mediaUrl, meetingModel.mediaUrl) && tb1.a(this.agenda, meetingModel.agenda) && tb1.a(this.nextMeeting, meetingModel.nextMeeting) && tb1.a(this.minutes, meetingModel.minutes) && tb1.a(this.dateAdded, meetingModel.dateAdded) && tb1.a(this.attending, meetingModel.attending) && tb1.a(this.apologies, meetingModel.apologies) && tb1.a(this.staffAgendas, meetingModel.staffAgendas) && tb1.a(this.staffRequireIds, meetingModel.staffRequireIds) && tb1.a(this.staffRequireNames, meetingModel.staffRequireNames);
    }
}
