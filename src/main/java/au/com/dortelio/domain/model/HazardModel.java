/*
 * Immutable record of one hazard entry, made of ten strings, an int priority, an optional Date and
 * a list of team member strings, with equality, hashing, a readable toString and a Parcelable
 * form. hashCode, equals, toString and writeToParcel each walk the fields in constructor order
 * (id, issue, dueDate, location, and so on), not in declaration order. A new field therefore has
 * to be added in the matching position in all four and in the reader behind CREATOR.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class HazardModel implements Parcelable {

    public static final Parcelable.Creator<HazardModel> CREATOR = new CentreApi(0);

    /**
     * Held as a string, unlike dateAdded, which is a Date. dueDate is passed through the
     * constructor checks; dateAdded is not.
     */
    public final String dueDate;

    public final String id;

    public final String issue;

    public final String location;

    public final String description;

    public final String solution;

    public final String progressNotes;

    public final String status;

    public final String mediaUrl;

    public final String staff;
    public final int priority;
    public final Date dateAdded;
    /**
     * Elements must be Strings, because writeToParcel writes the list with writeStringList. An
     * element of another type fails with ClassCastException.
     */
    public final List teamMembers;

    @Override
    public final int hashCode() {
        // Folding starts from id and multiplies by 31 after each field. mediaUrl, dateAdded and
        // teamMembers are the fields tested for null inline, and each adds 0 when absent.
        int result = id.hashCode() * 31;
        result = EnumIndexResolver.accumulateHash(issue, result, 31);
        result = EnumIndexResolver.accumulateHash(dueDate, result, 31);
        result = EnumIndexResolver.accumulateHash(location, result, 31);
        result = EnumIndexResolver.accumulateHash(description, result, 31);
        result = EnumIndexResolver.accumulateHash(solution, result, 31);
        result = EnumIndexResolver.accumulateHash(progressNotes, result, 31);
        result = EnumIndexResolver.accumulateHash(status, result, 31);
        String mediaUrl = this.mediaUrl;
        result = (result + (mediaUrl == null ? 0 : mediaUrl.hashCode())) * 31;
        // priority is added as a raw int after staff. With h as the hash after staff and a
        // priority of 3, this step yields (h + 3) * 31, and overflow wraps as ordinary int
        // arithmetic.
        result = (EnumIndexResolver.accumulateHash(staff, result, 31) + priority) * 31;
        Date dateAdded = this.dateAdded;
        result = (result + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        List teamMembers = this.teamMembers;
        return result + (teamMembers != null ? teamMembers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HazardModel(id=");
        sb.append(id);
        sb.append(", issue=");
        sb.append(issue);
        sb.append(", dueDate=");
        sb.append(dueDate);
        sb.append(", location=");
        sb.append(location);
        sb.append(", description=");
        sb.append(description);
        sb.append(", solution=");
        sb.append(solution);
        sb.append(", progressNotes=");
        sb.append(progressNotes);
        sb.append(", status=");
        sb.append(status);
        sb.append(", mediaUrl=");
        sb.append(mediaUrl);
        sb.append(", staff=");
        sb.append(staff);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", dateAdded=");
        sb.append(dateAdded);
        sb.append(", teamMembers=");
        return EnumIndexResolver.finishToString(sb, teamMembers, ")");
    }

    public HazardModel(String id,
        String issue,
        String dueDate,
        String location,
        String description,
        String solution,
        String progressNotes,
        String status, String mediaUrl,
        String staff,
        int priority,
        Date dateAdded,
        List teamMembers) {
        // mediaUrl, dateAdded and teamMembers are not passed to these checks; they are the same
        // fields that hashCode treats as possibly null.
        tb1.g("id", id);
        tb1.g("issue", issue);
        tb1.g("dueDate", dueDate);
        tb1.g("location", location);
        tb1.g("description", description);
        tb1.g("solution", solution);
        tb1.g("progressNotes", progressNotes);
        tb1.g("status", status);
        tb1.g("staff", staff);
        this.id = id;
        this.issue = issue;
        this.dueDate = dueDate;
        this.location = location;
        this.description = description;
        this.solution = solution;
        this.progressNotes = progressNotes;
        this.status = status;
        this.mediaUrl = mediaUrl;
        this.staff = staff;
        this.priority = priority;
        this.dateAdded = dateAdded;
        this.teamMembers = teamMembers;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HazardModel)) {
            return false;
        }
        HazardModel other = (HazardModel) obj;
        // Comparison stops at the first field tb1.a rejects. priority, being an int, is compared
        // directly with != instead.
        if (!tb1.a(id, other.id)) {
            return false;
        }
        if (!tb1.a(issue, other.issue)) {
            return false;
        }
        if (!tb1.a(dueDate, other.dueDate)) {
            return false;
        }
        if (!tb1.a(location, other.location)) {
            return false;
        }
        if (!tb1.a(description, other.description)) {
            return false;
        }
        if (!tb1.a(solution, other.solution)) {
            return false;
        }
        if (!tb1.a(progressNotes, other.progressNotes)) {
            return false;
        }
        if (!tb1.a(status, other.status)) {
            return false;
        }
        if (!tb1.a(mediaUrl, other.mediaUrl)) {
            return false;
        }
        if (!tb1.a(staff, other.staff)) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (!tb1.a(dateAdded, other.dateAdded)) {
            return false;
        }
        if (tb1.a(teamMembers, other.teamMembers)) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout is ten strings in constructor order, then priority as an int, then dateAdded
        // through Java serialization, then the member list; the reading side must follow the same
        // sequence.
        tb1.g("out", parcel);
        parcel.writeString(id);
        parcel.writeString(issue);
        parcel.writeString(dueDate);
        parcel.writeString(location);
        parcel.writeString(description);
        parcel.writeString(solution);
        parcel.writeString(progressNotes);
        parcel.writeString(status);
        parcel.writeString(mediaUrl);
        parcel.writeString(staff);
        parcel.writeInt(priority);
        // Date is Serializable, so it travels as a serialized object rather than as a millisecond
        // count.
        parcel.writeSerializable(dateAdded);
        parcel.writeStringList(teamMembers);
    }

}
