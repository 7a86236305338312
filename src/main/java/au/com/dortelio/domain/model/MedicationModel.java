/*
 * Holds twenty-one values in final fields as a Parcelable. These are thirteen strings, a
 * completion flag, a nullable Boolean, three nullable dates, a string list and two lists of
 * AdministeredModel. The constructor passes the strings and the three lists through tb1.g but not
 * isAdminCheck or the dates, and hashCode matches that split by treating only those four as
 * possibly null. writeToParcel fixes the layout that CREATOR must follow, including a presence
 * marker for isAdminCheck and nested AdministeredModel data written without class names.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class MedicationModel implements Parcelable {

    /**
     * A CentreApi built with 7. It has to mirror writeToParcel exactly, including reading the
     * isAdminCheck marker before deciding whether a second int follows.
     */
    public static final Parcelable.Creator<MedicationModel> CREATOR =
            new CentreApi(7);

    @Override
    public final boolean equals(Object o) {
        
        if(this == o) return true;
        // null and other types fail the instanceof test. Fields are then checked in constructor
        // order, returning false at the first one where tb1.a returns false.
        if(!(o instanceof MedicationModel)) return false;
        MedicationModel model = (MedicationModel)o;
        if(!tb1.a(this.id, model.id)) return false;
        if(!tb1.a(this.child, model.child)) return false;
        if(!tb1.a(this.childId, model.childId)) return false;
        if(!tb1.a(this.parentSignature, model.parentSignature)) return false;
        if(!tb1.a(this.parentName, model.parentName)) return false;
        if(!tb1.a(this.authorisationComments, model.authorisationComments))
                return false;
        if(!tb1.a(this.medicationName, model.medicationName)) return false;
        if(!tb1.a(this.lastAdministered, model.lastAdministered)) return false;
        if(!tb1.a(this.expiryDate, model.expiryDate)) return false;
        if(!tb1.a(this.comments, model.comments)) return false;
        if(!tb1.a(this.mediaUrl, model.mediaUrl)) return false;
        if(!tb1.a(this.acknowledgement, model.acknowledgement)) return false;
        if(!tb1.a(this.parent, model.parent)) return false;
        // isCompleted is a primitive and is compared with ==; the next field, isAdminCheck, is a
        // Boolean and may be null.
        if(this.isCompleted != model.isCompleted) return false;
        if(!tb1.a(this.isAdminCheck, model.isAdminCheck)) return false;
        if(!tb1.a(this.contactedDate, model.contactedDate)) return false;
        if(!tb1.a(this.acknowledgementDate, model.acknowledgementDate)) return false;
        if(!tb1.a(this.dateAdded, model.dateAdded)) return false;
        if(!tb1.a(this.authorisationReceived, model.authorisationReceived))
                return false;
        if(!tb1.a(this.tobeAdministered, model.tobeAdministered)) return false;
        return tb1.a(this.medicationAdministered, model.medicationAdministered);
    }

    @Override
    public final int hashCode() {
        
        // Fold with multiplier 31 in constructor order. The thirteen strings and three lists are
        // dereferenced directly, while isAdminCheck and the three dates add 0 when null; for
        // instance, a null dateAdded and a Date whose hash is 0 contribute the same amount.
        int result = this.id.hashCode();
        result = result * 31 + this.child.hashCode();
        result = result * 31 + this.childId.hashCode();
        result = result * 31 + this.parentSignature.hashCode();
        result = result * 31 + this.parentName.hashCode();
        result = result * 31 + this.authorisationComments.hashCode();
        result = result * 31 + this.medicationName.hashCode();
        result = result * 31 + this.lastAdministered.hashCode();
        result = result * 31 + this.expiryDate.hashCode();
        result = result * 31 + this.comments.hashCode();
        result = result * 31 + this.mediaUrl.hashCode();
        result = result * 31 + this.acknowledgement.hashCode();
        result = result * 31 + this.parent.hashCode();
        // isCompleted adds 1 or 0, unlike Boolean.hashCode on the next line, which gives 1231 or
        // 1237 for a non-null isAdminCheck.
        result = result * 31 + (this.isCompleted ? 1 : 0);
        result = result * 31 + (this.isAdminCheck == null ? 0 : this.isAdminCheck.hashCode());
        result = result * 31 + (this.contactedDate == null ? 0 : this.contactedDate.hashCode());
        result = result * 31 + (this.acknowledgementDate == null ? 0 : this.acknowledgementDate.hashCode());
        result = result * 31 + (this.dateAdded == null ? 0 : this.dateAdded.hashCode());
        result = result * 31 + this.authorisationReceived.hashCode();
        result = result * 31 + this.tobeAdministered.hashCode();
        result = result * 31 + this.medicationAdministered.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MedicationModel(id=" + this.id + ", child=" + this.child + ", childId=" + this.childId +
                ", parentSignature=" + this.parentSignature + ", parentName=" + this.parentName + ", authorisationComments=" +
                this.authorisationComments + ", medicationName=" + this.medicationName +
                ", lastAdministered=" + this.lastAdministered + ", expiryDate=" + this.expiryDate +
                ", comments=" + this.comments + ", mediaUrl=" + this.mediaUrl + ", acknowledgement=" +
                this.acknowledgement + ", parent=" + this.parent + ", isCompleted=" +
                this.isCompleted + ", isAdminCheck=" + this.isAdminCheck + ", contactedDate=" +
                this.contactedDate + ", acknowledgementDate=" + this.acknowledgementDate +
                ", dateAdded=" + this.dateAdded + ", authorisationReceived=" +
                this.authorisationReceived + ", tobeAdministered=" + this.tobeAdministered +
                ", medicationAdministered=" + this.medicationAdministered + ')';
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors or other special contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        
        tb1.g("out", out);
        // The thirteen strings come first, in constructor order. A reader that takes them in a
        // different order would put values in the wrong fields without any error, since all are
        // strings.
        out.writeString(this.id);
        out.writeString(this.child);
        out.writeString(this.childId);
        out.writeString(this.parentSignature);
        out.writeString(this.parentName);
        out.writeString(this.authorisationComments);
        out.writeString(this.medicationName);
        out.writeString(this.lastAdministered);
        out.writeString(this.expiryDate);
        out.writeString(this.comments);
        out.writeString(this.mediaUrl);
        out.writeString(this.acknowledgement);
        out.writeString(this.parent);
        out.writeInt(this.isCompleted ? 1 : 0);
        // isAdminCheck needs a presence marker because an int cannot hold null: null is written as
        // a single 0, true as 1 then 1, and false as 1 then 0. A reader must take the first int
        // and read a second only when the first is 1.
        if(this.isAdminCheck == null) out.writeInt(0);
        else {
            out.writeInt(1);
            out.writeInt(this.isAdminCheck ? 1 : 0);
        }

        // writeSerializable accepts null, so the three nullable dates need no marker of their own.
        out.writeSerializable(this.contactedDate);
        out.writeSerializable(this.acknowledgementDate);
        out.writeSerializable(this.dateAdded);
        // writeStringList writes the list's size followed by each string.
        out.writeStringList(this.authorisationReceived);
        // Each AdministeredModel is written by calling its own writeToParcel directly rather than
        // through writeParcelable, so no class name precedes its data. The reader must already
        // know to rebuild AdministeredModel and must consume exactly what that method wrote.
        final Iterator<AdministeredModel> iterator = EnumIndexResolver.writeAndIterate(this.tobeAdministered, out);
        while (iterator.hasNext()) {
            AdministeredModel model = iterator.next();
            model.writeToParcel(out, flags);
        }

        // medicationAdministered follows tobeAdministered with the same scheme, so the two lists
        // must be read back in this order.
        Iterator<AdministeredModel> iterator2 = EnumIndexResolver.writeAndIterate(this.medicationAdministered, out);
        while (iterator2.hasNext()) {
            AdministeredModel medicationModel = iterator2.next();
            medicationModel.writeToParcel(out, flags);
        }
    }

    public final String id;

    public final String child;

    public final String childId;

    public final String parentSignature;

    public final String parentName;

    public final String authorisationComments;

    public final String medicationName;

    public final String lastAdministered;

    public final String expiryDate;

    public final String comments;

    public final String mediaUrl;

    public final String acknowledgement;

    public final String parent;

    public final boolean isCompleted;

    /**
     * Three states (null, true or false), each written differently in writeToParcel.
     */
    public final Boolean isAdminCheck;

    /**
     * The three dates may be null; the constructor does not pass them to tb1.g.
     */
    public final Date contactedDate;

    public final Date acknowledgementDate;

    public final Date dateAdded;

    public final List<String> authorisationReceived;

    public final List<AdministeredModel> tobeAdministered;

    public final List<AdministeredModel> medicationAdministered;

    public MedicationModel(final String id,
            final String child,
            final String childId,
            final String parentSignature,
            final String parentName,
            final String authorisationComments,
            final String medicationName,
            final String lastAdministered,
            final String expiryDate,
            final String comments,
            final String mediaUrl,
            final String acknowledgement,
            final String parent,
            final boolean isCompleted,
            final Boolean isAdminCheck,
            final Date contactedDate,
            final Date acknowledgementDate,
            final Date dateAdded,
            final List<String> authorisationReceived,
            final List<AdministeredModel> tobeAdministered,
            final List<AdministeredModel> medicationAdministered) {
        
        // tb1.g runs only for the thirteen strings and the three lists, before any field is set.
        // isCompleted is a primitive, and isAdminCheck and the dates are stored without passing
        // through tb1.g.
        tb1.g("id", id);
        tb1.g("child", child);
        tb1.g("childId", childId);
        tb1.g("parentSignature", parentSignature);
        tb1.g("parentName", parentName);
        tb1.g("authorisationComments", authorisationComments);
        tb1.g("medicationName", medicationName);
        tb1.g("lastAdministered", lastAdministered);
        tb1.g("expiryDate", expiryDate);
        tb1.g("comments", comments);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("acknowledgement", acknowledgement);
        tb1.g("parent", parent);
        tb1.g("authorisationReceived", authorisationReceived);
        tb1.g("tobeAdministered", tobeAdministered);
        tb1.g("medicationAdministered", medicationAdministered);
        this.id = id;
        this.child = child;
        this.childId = childId;
        this.parentSignature = parentSignature;
        this.parentName = parentName;
        this.authorisationComments = authorisationComments;
        this.medicationName = medicationName;
        this.lastAdministered = lastAdministered;
        this.expiryDate = expiryDate;
        this.comments = comments;
        this.mediaUrl = mediaUrl;
        this.acknowledgement = acknowledgement;
        this.parent = parent;
        this.isCompleted = isCompleted;
        this.isAdminCheck = isAdminCheck;
        this.contactedDate = contactedDate;
        this.acknowledgementDate = acknowledgementDate;
        this.dateAdded = dateAdded;
        this.authorisationReceived = authorisationReceived;
        this.tobeAdministered = tobeAdministered;
        this.medicationAdministered = medicationAdministered;
    }
}
