/*
 * Holds a record as a Parcelable value. It has an id, a title, start and end date strings, a
 * status, two comment texts, a media URL, ten numbered goal texts each paired with a completed
 * flag, and an optional Date. Equality, hashing, toString and parcel writing all walk the fields
 * in one fixed order: the eight descriptive strings, then goal1 to goal10, then the ten flags,
 * then date. startDate, endDate and date can be reassigned after construction, and because equals
 * and hashCode read them, changing them changes an instance's hash.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.Date;

import util.EnumIndexResolver;

public final class GarnoToModel implements Parcelable {

    /**
     * Android uses this creator to rebuild instances. It has to read the 29 values in the exact
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<GarnoToModel> CREATOR = new ParcelCreator(21);

    public final String commentsForParents;

    /**
     * Mutable like startDate and date. The constructor passes it through tb1.g, but a later
     * assignment skips that call.
     */
    public String endDate;

    /**
     * Each goalN text has a matching goalNCompleted flag. The pairs are declared out of order
     * here, but every method handles goal1 through goal10 in numeric order.
     */
    public final String goal1;

    public final String goal10;

    public final boolean goal10Completed;

    public final String goal2;

    public final boolean goal2Completed;

    public final String goal3;

    public final boolean goal3Completed;

    public final String goal4;

    public final boolean goal4Completed;

    public final String goal5;

    public final boolean goal5Completed;

    public final String goal6;

    public final boolean goal6Completed;

    public final String goal7;

    public final boolean goal7Completed;

    public final String goal8;

    public final boolean goal8Completed;

    public final String goal9;

    public final boolean goal9Completed;

    /**
     * Declared last among the flags, yet it is compared, hashed and written first.
     */
    public final boolean goal1Completed;

    public final String id;

    public final String initialComments;

    public final String mediaUrl;

    /**
     * Reassignable after construction. Because hashCode reads it, changing it on an instance
     * already used as a hash key leaves that instance under its old bucket.
     */
    public String startDate;

    public final String status;

    public final String title;

    /**
     * Not passed through tb1.g, and left null by the no-argument constructor. hashCode treats null
     * as 0, and writeToParcel stores it with writeSerializable.
     */
    public Date date;

    /**
     * Delegates to the full constructor with an empty string for all eighteen text arguments,
     * false for all ten flags and a null date, which gives a blank instance.
     */
    public GarnoToModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, false, false, false, false, false, false, false, false, false, null);
    }

    /**
     * Checks identity first, then compares the eighteen strings, then the ten flags, then date,
     * returning false at the first difference.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof GarnoToModel)) return false;
        final GarnoToModel garnoToModel = (GarnoToModel) o;
        if (!tb1.a(this.id, garnoToModel.id)) return false;
        if (!tb1.a(this.title, garnoToModel.title))
            return false;
        if (!tb1.a(this.startDate, garnoToModel.startDate))
            return false;
        if (!tb1.a(this.endDate, garnoToModel.endDate))
            return false;
        if (!tb1.a(this.status, garnoToModel.status))
            return false;
        if (!tb1.a(this.initialComments,
                        garnoToModel.initialComments)) return false;
        if (!tb1.a(this.mediaUrl, garnoToModel.mediaUrl))
            return false;
        if (!tb1.a(this.commentsForParents,
                        garnoToModel.commentsForParents)) return false;
        if (!tb1.a(this.goal1, garnoToModel.goal1))
            return false;
        if (!tb1.a(this.goal2, garnoToModel.goal2))
            return false;
        if (!tb1.a(this.goal3, garnoToModel.goal3))
            return false;
        if (!tb1.a(this.goal4, garnoToModel.goal4))
            return false;
        if (!tb1.a(this.goal5, garnoToModel.goal5))
            return false;
        if (!tb1.a(this.goal6, garnoToModel.goal6))
            return false;
        if (!tb1.a(this.goal7, garnoToModel.goal7))
            return false;
        if (!tb1.a(this.goal8, garnoToModel.goal8))
            return false;
        if (!tb1.a(this.goal9, garnoToModel.goal9))
            return false;
        if (!tb1.a(this.goal10, garnoToModel.goal10))
            return false;
        // The flags are primitives, so plain != decides them directly, in numeric order from
        // goal1Completed to goal10Completed.
        if (this.goal1Completed != garnoToModel.goal1Completed) return false;
        if (this.goal2Completed != garnoToModel.goal2Completed) return false;
        if (this.goal3Completed != garnoToModel.goal3Completed) return false;
        if (this.goal4Completed != garnoToModel.goal4Completed) return false;
        if (this.goal5Completed != garnoToModel.goal5Completed) return false;
        if (this.goal6Completed != garnoToModel.goal6Completed) return false;
        if (this.goal7Completed != garnoToModel.goal7Completed) return false;
        if (this.goal8Completed != garnoToModel.goal8Completed) return false;
        if (this.goal9Completed != garnoToModel.goal9Completed) return false;
        if (this.goal10Completed != garnoToModel.goal10Completed)
            return false;
        // date is compared last, through the same helper as the strings, so two null dates compare
        // as the helper decides.
        if (!tb1.a(this.date, garnoToModel.date)) return false;
        return true;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Chains all 29 fields with the multiply-by-31 scheme, in the same order equals compares them,
     * so equal instances produce equal hashes. Int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id throws NullPointerException here.
        int i = (this.id.hashCode() * 31);
        i = EnumIndexResolver.k(this.title, i, 31);
        i = EnumIndexResolver.k(this.startDate, i, 31);
        i = EnumIndexResolver.k(this.endDate, i, 31);
        i = EnumIndexResolver.k(this.status, i, 31);
        i = EnumIndexResolver.k(this.initialComments, i, 31);
        i = EnumIndexResolver.k(this.mediaUrl, i, 31);
        i = EnumIndexResolver.k(this.commentsForParents, i, 31);
        i = EnumIndexResolver.k(this.goal1, i, 31);
        i = EnumIndexResolver.k(this.goal2, i, 31);
        i = EnumIndexResolver.k(this.goal3, i, 31);
        i = EnumIndexResolver.k(this.goal4, i, 31);
        i = EnumIndexResolver.k(this.goal5, i, 31);
        i = EnumIndexResolver.k(this.goal6, i, 31);
        i = EnumIndexResolver.k(this.goal7, i, 31);
        i = EnumIndexResolver.k(this.goal8, i, 31);
        i = EnumIndexResolver.k(this.goal9, i, 31);
        i = EnumIndexResolver.k(this.goal10, i, 31);
        // Each flag adds 1 when true and 0 when false before the multiply. For example, a running
        // value of 2 becomes (2 + 1) * 31 = 93 when goal1Completed is true, and 2 * 31 = 62 when
        // it is false.
        final boolean goal1Completed = this.goal1Completed;
        final boolean b = goal1Completed;
        i = ((i + (b ? 1 : 0)) * 31);
        final boolean goal2Completed = this.goal2Completed;
        final boolean b2 = goal2Completed;
        i = ((i + (b2 ? 1 : 0)) * 31);
        final boolean goal3Completed = this.goal3Completed;
        final boolean b3 = goal3Completed;
        i = ((i + (b3 ? 1 : 0)) * 31);
        final boolean goal4Completed = this.goal4Completed;
        final boolean b4 = goal4Completed;
        i = ((i + (b4 ? 1 : 0)) * 31);
        final boolean goal5Completed = this.goal5Completed;
        final boolean b5 = goal5Completed;
        i = ((i + (b5 ? 1 : 0)) * 31);
        final boolean goal6Completed = this.goal6Completed;
        final boolean b6 = goal6Completed;
        i = ((i + (b6 ? 1 : 0)) * 31);
        final boolean goal7Completed = this.goal7Completed;
        final boolean b7 = goal7Completed;
        i = ((i + (b7 ? 1 : 0)) * 31);
        final boolean goal8Completed = this.goal8Completed;
        final boolean b8 = goal8Completed;
        i = ((i + (b8 ? 1 : 0)) * 31);
        final boolean goal9Completed = this.goal9Completed;
        final boolean b9 = goal9Completed;
        i = ((i + (b9 ? 1 : 0)) * 31);
        final boolean goal10Completed = this.goal10Completed;
        final boolean b10 = goal10Completed;
        // goal10Completed is the last term multiplied by 31, which leaves the final slot for date.
        i = ((i + (b10 ? 1 : 0)) * 31);
        final Date date = this.date;
        // date closes the chain with no trailing multiply, and a null date adds 0.
        i = (i + (date == null ? 0 : date.hashCode()));
        return i;
    }

    /**
     * Produces GarnoToModel(...) with a label for every field in equals order. startDate, endDate
     * and date are read into locals first.
     */
    @Override
    public final String toString() {
        final String startDate = this.startDate;
        final String endDate = this.endDate;
        final Date date = this.date;
        final StringBuilder sb = new StringBuilder("GarnoToModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        EnumIndexResolver.w(sb, this.title, ", startDate=", startDate, ", endDate=");
        sb.append(endDate);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", initialComments=");
        sb.append(this.initialComments);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", commentsForParents=");
        sb.append(this.commentsForParents);
        sb.append(", goal1=");
        sb.append(this.goal1);
        sb.append(", goal2=");
        sb.append(this.goal2);
        sb.append(", goal3=");
        sb.append(this.goal3);
        sb.append(", goal4=");
        sb.append(this.goal4);
        sb.append(", goal5=");
        sb.append(this.goal5);
        sb.append(", goal6=");
        sb.append(this.goal6);
        sb.append(", goal7=");
        sb.append(this.goal7);
        sb.append(", goal8=");
        sb.append(this.goal8);
        sb.append(", goal9=");
        sb.append(this.goal9);
        sb.append(", goal10=");
        sb.append(this.goal10);
        sb.append(", goal1Completed=");
        sb.append(this.goal1Completed);
        sb.append(", goal2Completed=");
        sb.append(this.goal2Completed);
        sb.append(", goal3Completed=");
        sb.append(this.goal3Completed);
        sb.append(", goal4Completed=");
        sb.append(this.goal4Completed);
        sb.append(", goal5Completed=");
        sb.append(this.goal5Completed);
        sb.append(", goal6Completed=");
        sb.append(this.goal6Completed);
        sb.append(", goal7Completed=");
        sb.append(this.goal7Completed);
        sb.append(", goal8Completed=");
        sb.append(this.goal8Completed);
        sb.append(", goal9Completed=");
        sb.append(this.goal9Completed);
        sb.append(", goal10Completed=");
        sb.append(this.goal10Completed);
        sb.append(", date=");
        sb.append(date);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each of the eighteen string arguments is passed to tb1.g under its own parameter name before
     * any field is assigned. The ten flags and date are stored as given.
     */
    public GarnoToModel(final String id, final String title,
            final String startDate, final String endDate,
            final String status, final String initialComments,
            final String mediaUrl, final String commentsForParents,
            final String goal1, final String goal2, final String goal3,
            final String goal4, final String goal5, final String goal6,
            final String goal7, final String goal8, final String goal9,
            final String goal10, final boolean goal1Completed,
            final boolean goal2Completed, final boolean goal3Completed,
            final boolean goal4Completed, final boolean goal5Completed,
            final boolean goal6Completed, final boolean goal7Completed,
            final boolean goal8Completed, final boolean goal9Completed,
            final boolean goal10Completed, final Date date) {
        super();
        tb1.g("id", id);
        tb1.g("title", title);
        tb1.g("startDate", startDate);
        tb1.g("endDate", endDate);
        tb1.g("status", status);
        tb1.g("initialComments", initialComments);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("commentsForParents",
                commentsForParents);
        tb1.g("goal1", goal1);
        tb1.g("goal2", goal2);
        tb1.g("goal3", goal3);
        tb1.g("goal4", goal4);
        tb1.g("goal5", goal5);
        tb1.g("goal6", goal6);
        tb1.g("goal7", goal7);
        tb1.g("goal8", goal8);
        tb1.g("goal9", goal9);
        tb1.g("goal10", goal10);
        this.id = id;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.initialComments = initialComments;
        this.mediaUrl = mediaUrl;
        this.commentsForParents = commentsForParents;
        this.goal1 = goal1;
        this.goal2 = goal2;
        this.goal3 = goal3;
        this.goal4 = goal4;
        this.goal5 = goal5;
        this.goal6 = goal6;
        this.goal7 = goal7;
        this.goal8 = goal8;
        this.goal9 = goal9;
        this.goal10 = goal10;
        this.goal1Completed = goal1Completed;
        this.goal2Completed = goal2Completed;
        this.goal3Completed = goal3Completed;
        this.goal4Completed = goal4Completed;
        this.goal5Completed = goal5Completed;
        this.goal6Completed = goal6Completed;
        this.goal7Completed = goal7Completed;
        this.goal8Completed = goal8Completed;
        this.goal9Completed = goal9Completed;
        this.goal10Completed = goal10Completed;
        // date has no tb1.g call, so a null value passes straight into the field.
        this.date = date;
    }

    /**
     * Writes the eighteen strings in equals order, then the ten flags as ints, then the serialized
     * date. Parcel reads are positional, so a reader must consume the same 29 values in this
     * sequence.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        tb1.g("out", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.status);
        parcel.writeString(this.initialComments);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.commentsForParents);
        // goal1 to goal10 follow the eight descriptive strings, matching the constructor's
        // argument order.
        parcel.writeString(this.goal1);
        parcel.writeString(this.goal2);
        parcel.writeString(this.goal3);
        parcel.writeString(this.goal4);
        parcel.writeString(this.goal5);
        parcel.writeString(this.goal6);
        parcel.writeString(this.goal7);
        parcel.writeString(this.goal8);
        parcel.writeString(this.goal9);
        parcel.writeString(this.goal10);
        // Each flag becomes one int, 1 for true and 0 for false. For example, goal1Completed set
        // to true writes 1, which the reader must turn back into a boolean.
        parcel.writeInt((int) (this.goal1Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal2Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal3Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal4Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal5Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal6Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal7Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal8Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal9Completed ? 1 : 0));
        parcel.writeInt((int) (this.goal10Completed ? 1 : 0));
        // The Date goes through Java serialization, and a null date is handed to writeSerializable
        // as it is.
        parcel.writeSerializable(this.date);
    }

}
