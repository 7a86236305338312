/*
 * Holds one checklist entry and its nested entries as a Parcelable value. The constructor takes
 * fifteen values, and equals and hashCode cover every one of them. writeToParcel flattens the
 * entry, and it writes the signOff and checklist lists by casting each element to CheckListModel
 * and writing it recursively. uploadSignUrl, inputBitmap and value can be reassigned after
 * construction, and equals and hashCode read all three, so reassigning any of them changes the
 * instance's hash.
 */
package au.com.dortelio.domain.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public final class CheckListModel extends BaseModel {

    /**
     * Android uses this creator to rebuild instances from a parcel. It has to read values back in
     * the exact sequence writeToParcel writes them.
     */
    public static final Parcelable.Creator<CheckListModel> CREATOR = new ParcelCreator(19);

    public final String answerType;

    /**
     * Mutable, and the constructor does not pass it to tb1.g. hashCode maps a null here to 0, and
     * writeToParcel passes it straight to writeString.
     */
    public String uploadSignUrl;

    public final String due;

    public final String group;

    public final String id;

    /**
     * Mutable bitmap that may be null; hashCode maps null to 0, and writeToParcel hands it to
     * writeParcelable with the caller's flags.
     */
    public Bitmap inputBitmap;

    public final String item;

    public final String listType;

    public final String mediaUrl;

    public final String staffName;

    public final String status;

    /**
     * signOff and checklist hold nested entries. writeToParcel casts every element to
     * CheckListModel, so an element of another type throws ClassCastException partway through
     * writing.
     */
    public final List signOff;

    public final List checklist;

    public final Date dateAdded;

    /**
     * This is the only field with a setter; whatever setValue stores flows into equals, hashCode,
     * toString and the parcel.
     */
    public String value;

    /**
     * Twelve of the fifteen arguments are passed to tb1.g under their parameter names before any
     * field is set. uploadSignUrl, date and inputBitmap skip that step, which matches the explicit
     * null handling for them in hashCode.
     */
    public CheckListModel(final String id, final String listType, final String status,
            final String staffName, final String due, final String group,
            final String mediaUrl, final String item, final String answerType,
            String value, String uploadSignUrl, final Date date,
            Bitmap inputBitmap, final List signOff, final List checklist) {
        super();
        tb1.g("id", id);
        tb1.g("listType", listType);
        tb1.g("status", status);
        tb1.g("staffName", staffName);
        tb1.g("due", due);
        tb1.g("group", group);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("item", item);
        tb1.g("answerType", answerType);
        tb1.g("value", value);
        tb1.g("signOff", signOff);
        tb1.g("checklist", checklist);
        this.id = id;
        this.listType = listType;
        this.status = status;
        this.staffName = staffName;
        this.due = due;
        this.group = group;
        this.mediaUrl = mediaUrl;
        this.item = item;
        this.answerType = answerType;
        this.value = value;
        this.uploadSignUrl = uploadSignUrl;
        // The parameter date is stored as dateAdded, the name that equals, hashCode, toString and
        // the parcel use.
        this.dateAdded = date;
        this.inputBitmap = inputBitmap;
        this.signOff = signOff;
        this.checklist = checklist;
    }

    /**
     * The identity check comes first, so comparing an instance with itself never touches a field.
     * The other fifteen fields are then compared in constructor order, returning false at the
     * first mismatch.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckListModel)) return false;
        final CheckListModel checkListModel = (CheckListModel) o;
        if (!tb1.a(this.id, checkListModel.id)) return false;
        if (!tb1.a(this.listType, checkListModel.listType))
            return false;
        if (!tb1.a(this.status, checkListModel.status))
            return false;
        if (!tb1.a(this.staffName, checkListModel.staffName))
            return false;
        if (!tb1.a(this.due, checkListModel.due)) return false;
        if (!tb1.a(this.group, checkListModel.group))
            return false;
        if (!tb1.a(this.mediaUrl, checkListModel.mediaUrl))
            return false;
        if (!tb1.a(this.item, checkListModel.item)) return false;
        if (!tb1.a(this.answerType, checkListModel.answerType))
            return false;
        if (!tb1.a(this.value, checkListModel.value)) return false;
        if (!tb1.a(this.uploadSignUrl,
                        checkListModel.uploadSignUrl)) return false;
        if (!tb1.a(this.dateAdded, checkListModel.dateAdded))
            return false;
        if (!tb1.a(this.inputBitmap, checkListModel.inputBitmap))
            return false;
        if (!tb1.a(this.signOff, checkListModel.signOff))
            return false;
        if (!tb1.a(this.checklist,
                        checkListModel.checklist)) return false;
        return true;
    }

    /**
     * Combines the fields with the multiply-by-31 scheme, in the same order equals compares them,
     * so equal instances hash alike. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id throws NullPointerException here instead of
        // hashing to 0.
        int i = (this.id.hashCode() * 31);
        i = EnumIndexResolver.k(this.listType, i, 31);
        i = EnumIndexResolver.k(this.status, i, 31);
        i = EnumIndexResolver.k(this.staffName, i, 31);
        i = EnumIndexResolver.k(this.due, i, 31);
        i = EnumIndexResolver.k(this.group, i, 31);
        i = EnumIndexResolver.k(this.mediaUrl, i, 31);
        i = EnumIndexResolver.k(this.item, i, 31);
        i = EnumIndexResolver.k(this.answerType, i, 31);
        i = EnumIndexResolver.k(this.value, i, 31);
        // Only uploadSignUrl, dateAdded and inputBitmap get an explicit null check, and each null
        // contributes 0. For example, a running value of 2 with a null uploadSignUrl becomes (2 +
        // 0) * 31 = 62.
        i = (i + (this.uploadSignUrl == null ? 0 : this.uploadSignUrl.hashCode())) * 31;
        final Date date = this.dateAdded;
        i = (i + (date == null ? 0 : date.hashCode())) * 31;
        final Bitmap bitmap = this.inputBitmap;
        i = (i + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        i = dt.q(this.signOff, i, 31);
        // checklist is added last with no trailing multiply, which closes the chain.
        return this.checklist.hashCode() + i;
    }

    /**
     * Builds CheckListModel(...) with every field labelled in constructor order, including the
     * bitmap's own string form and both nested lists.
     */
    @Override
    public final String toString() {
        final String value = this.value;
        final String uploadSignUrl = this.uploadSignUrl;
        final Bitmap inputBitmap = this.inputBitmap;
        final StringBuilder sb = new StringBuilder("CheckListModel(id=");
        sb.append(this.id);
        sb.append(", listType=");
        sb.append(this.listType);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", staffName=");
        sb.append(this.staffName);
        sb.append(", due=");
        sb.append(this.due);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(", answerType=");
        EnumIndexResolver.w(sb, this.answerType, ", value=", value, ", uploadSignUrl=");
        sb.append(uploadSignUrl);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", inputBitmap=");
        sb.append(inputBitmap);
        sb.append(", signOff=");
        sb.append(this.signOff);
        sb.append(", checklist=");
        return EnumIndexResolver.r(sb, this.checklist, ")");
    }

    /**
     * Writes eleven strings, then the date via Java serialization, then the bitmap as a
     * Parcelable, then the two lists. Parcel data is positional, so the reading side must consume
     * the values in exactly this order.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        tb1.g("out", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.listType);
        parcel.writeString(this.status);
        parcel.writeString(this.staffName);
        parcel.writeString(this.due);
        parcel.writeString(this.group);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.item);
        parcel.writeString(this.answerType);
        parcel.writeString(this.value);
        parcel.writeString(this.uploadSignUrl);
        parcel.writeSerializable(this.dateAdded);
        parcel.writeParcelable(this.inputBitmap, n);
        // Each nested entry writes itself with the same flags n. A tree of entries is therefore
        // flattened depth-first, with all of signOff before checklist.
        final Iterator iterator = EnumIndexResolver.s(this.signOff,
                parcel);
        while (iterator.hasNext()) {
            final CheckListModel checkListModel = (CheckListModel) iterator.next();
            checkListModel.writeToParcel(parcel, n);
        }
        final Iterator iterator2 = EnumIndexResolver.s(this.checklist,
                parcel);
        while (iterator2.hasNext()) {
            final CheckListModel checkListModel2 = (CheckListModel) iterator2.next();
            checkListModel2.writeToParcel(parcel, n);
        }
    }

    public final void setValue(final String s) {
        tb1.g("<set-?>", s);
        this.value = s;
    }

}
