/*
 * Immutable value object for one administration record made of eight strings, passed between
 * components as a Parcelable. Equality, hashing and the text form all cover every field.
 * copy$default builds a changed copy from a bit mask, and the write order in writeToParcel sets
 * the parcel layout.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import util.EnumIndexResolver;

public final class AdministeredModel implements Parcelable {

    /**
     * A set bit in mask keeps the source's value and a clear bit takes the argument. Bits 0x1,
     * 0x2, 0x4, 0x8 and 0x40 cover method, time, dosage, dateTime and witness. Example: mask 0xFE
     * with method "oral" gives a copy whose method is "oral", with every other field taken from
     * the source.
     */
    public static AdministeredModel copy$default(
            AdministeredModel administeredModel,
            String method,
            String time,
            String dosage,
            String dateTime,
            String witness,
            int mask) {

        if ((mask & 0x1) != 0) method = administeredModel.method;
        if ((mask & 0x2) != 0) time = administeredModel.time;
        if ((mask & 0x4) != 0) dosage = administeredModel.dosage;
        if ((mask & 0x8) != 0) dateTime = administeredModel.dateTime;
        // staffName, staffSignature and witnessSignature have no argument. Bits 0x10, 0x20 and
        // 0x80 choose between the source's value and null.
        String staff = (mask & 0x10) != 0 ? administeredModel.staffName : null;
        String staffSig = (mask & 0x20) != 0 ? administeredModel.staffSignature : null;
        if ((mask & 0x40) != 0) witness = administeredModel.witness;
        String witnessSig = (mask & 0x80) != 0 ? administeredModel.witnessSignature : null;

        return new AdministeredModel(method, time, dosage, dateTime, staff, staffSig, witness, witnessSig);

    }

    /**
     * Reports no special contents, such as file descriptors, in the parcel.
     */
    public int describeContents() {

        return 0;

    }

    public boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof AdministeredModel)) return false;

        AdministeredModel administeredModel = (AdministeredModel)other;

        // Fields are compared one by one with tb1.a, and the first mismatch ends the check.
        if (!tb1.a(this.method, administeredModel.method)) return false;
        if (!tb1.a(this.time, administeredModel.time)) return false;
        if (!tb1.a(this.dosage, administeredModel.dosage)) return false;
        if (!tb1.a(this.dateTime, administeredModel.dateTime)) return false;
        if (!tb1.a(this.staffName, administeredModel.staffName)) return false;
        if (!tb1.a(this.staffSignature, administeredModel.staffSignature)) return false;
        if (!tb1.a(this.witness, administeredModel.witness)) return false;
        if (!tb1.a(this.witnessSignature, administeredModel.witnessSignature)) return false;

        return true;

    }

    public int hashCode() {

        // Built inside out. The seed is method.hashCode() times 31, each EnumIndexResolver.addHash
        // call folds in the next field from time to witness, and witnessSignature's hash is added
        // last. Keep this field set the same as in equals, because hashing a field that equals
        // ignores would let equal objects hash differently.
        return this.witnessSignature.hashCode() + EnumIndexResolver.addHash(
                this.witness,
                EnumIndexResolver.addHash(
                        this.staffSignature,
                        EnumIndexResolver.addHash(
                                this.staffName,
                                EnumIndexResolver.addHash(
                                        this.dateTime,
                                        EnumIndexResolver.addHash(
                                                this.dosage,
                                                EnumIndexResolver.addHash(
                                                        this.time,
                                                        this.method.hashCode() * 31,
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31);

    }

    public String toString() {

        // The builder, the last field and the closing parenthesis are handed to
        // EnumIndexResolver.closeString to finish the text.
        return EnumIndexResolver.closeString(new StringBuilder("AdministeredModel(method=")
                .append(this.method)
                .append(", time=")
                .append(this.time)
                .append(", dosage=")
                .append(this.dosage)
                .append(", dateTime=")
                .append(this.dateTime)
                .append(", staffName=")
                .append(this.staffName)
                .append(", staffSignature=")
                .append(this.staffSignature)
                .append(", witness=")
                .append(this.witness)
                .append(", witnessSignature="),
                this.witnessSignature,
                ")");

    }

    public void writeToParcel(Parcel dest, int flags) {

        tb1.g("out", dest);
        // Strings are written in declaration order; any reader of this parcel must read them back
        // in exactly this order.
        dest.writeString(this.method);
        dest.writeString(this.time);
        dest.writeString(this.dosage);
        dest.writeString(this.dateTime);
        dest.writeString(this.staffName);
        dest.writeString(this.staffSignature);
        dest.writeString(this.witness);
        dest.writeString(this.witnessSignature);

    }

    public AdministeredModel() {

        // Blank record in which every field is an empty string.
        this("", "", "", "", "", "", "", "");

    }

    public AdministeredModel(String method, String time, String dosage, String dateTime, String staffName, String staffSignature, String witness, String witnessSignature) {

        tb1.g("method", method);
        tb1.g("time", time);
        tb1.g("dosage", dosage);
        tb1.g("dateTime", dateTime);
        tb1.g("staffName", staffName);
        tb1.g("staffSignature", staffSignature);
        tb1.g("witness", witness);
        tb1.g("witnessSignature", witnessSignature);

        this.method = method;
        this.time = time;
        this.dosage = dosage;
        this.dateTime = dateTime;
        this.staffName = staffName;
        this.staffSignature = staffSignature;
        this.witness = witness;
        this.witnessSignature = witnessSignature;

    }

    /**
     * The platform looks up this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AdministeredModel> CREATOR = new ParcelCreator(12);

    public final String method;

    public final String time;

    public final String dosage;

    public final String dateTime;

    public final String staffName;

    public final String staffSignature;

    public final String witness;

    public final String witnessSignature;

}
