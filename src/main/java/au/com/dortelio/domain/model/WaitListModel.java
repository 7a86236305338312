/*
 * Holds one wait-list record as eighteen immutable strings: a centre and its id, parent contact
 * details and relationship, days, age, names and gender for up to two children, and additional
 * information. It travels between Android components as a Parcelable. The no-argument constructor
 * and copy both end in the full constructor, which passes every value to tb1.g before storing it.
 * copy derives a changed record from an existing one, with a bit mask deciding field by field
 * whether the old value survives. equals and hashCode cover all eighteen fields, and writeToParcel
 * fixes the order in which they must be read back.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CentreApi;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class WaitListModel implements Parcelable {

    /**
     * The platform looks up a public static field named CREATOR to rebuild parcelled objects, so
     * its name and modifiers must stay as they are; the object it holds has to read the eighteen
     * strings in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<WaitListModel> CREATOR = new CentreApi(
            29
    );

    /**
     * Fields cannot be reassigned, so changing one value means building a new instance, usually
     * through copy with a mask that keeps the rest.
     */
    public final String centre;
    public final String centreId;
    public final String phone;
    public final String email;
    public final String parentSurName;
    public final String parentFirstName;
    public final String relationship;
    /**
     * Two children are held as two parallel groups of five fields, so the model has room for at
     * most two; a third would need new fields here and in both constructors, copy, equals,
     * hashCode, toString and writeToParcel.
     */
    public final String child1Days;
    public final String child1Age;
    public final String child1SurName;
    public final String child1FirstName;
    public final String child1Gender;
    public final String child2Days;
    public final String child2Age;
    public final String child2SurName;
    public final String child2FirstName;
    public final String child2Gender;
    public final String additionalInformation;

    /**
     * Every field starts as an empty string, not null; hashCode calls centre.hashCode() and
     * additionalInformation.hashCode() directly, so a null in either would throw there.
     */
    public WaitListModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    // centre and centreId are always taken from the source model, whatever their mask bits
    public static WaitListModel copy(
            final WaitListModel this_,
            final String phone,
            final String email,
            final String parentSurName,
            final String parentFirstName,
            final String relationship,
            final String child1Days,
            final String child1Age,
            final String child1SurName,
            final String child1FirstName,
            final String child1Gender,
            final String child2Days,
            final String child2Age,
            final String child2SurName,
            final String child2FirstName,
            final String child2Gender,
            final String additionalInformation,
            int i
    ) {
        // A set bit keeps this_'s value and a clear bit takes the argument. The tested bits start
        // at 4 for phone and double for each later field in declaration order; bits 1 and 2 are
        // not tested. Example: i = 12 sets bits 4 and 8, so phone and email come from this_ and
        // the fourteen fields from parentSurName onward come from the arguments.
        String centre1 = this_.centre;
        String centreId1 = this_.centreId;
        String phone1 = (i & 4) != 0 ? this_.phone : phone;
        String email1 = (i & 8) != 0 ? this_.email : email;
        String parentSurName1 = (i & 16) != 0
                ? this_.parentSurName
                : parentSurName;
        String parentFirstName1 = (i & 32) != 0
                ? this_.parentFirstName
                : parentFirstName;
        String relationship1 = (i & 64) != 0
                ? this_.relationship
                : relationship;
        String child1Days1 = (i & 128) != 0
                ? this_.child1Days
                : child1Days;
        String child1Age1 = (i & 256) != 0 ? this_.child1Age : child1Age;
        String child1SurName1 = (i & 512) != 0
                ? this_.child1SurName
                : child1SurName;
        String child1FirstName1 = (i & 1024) != 0
                ? this_.child1FirstName
                : child1FirstName;
        String child1Gender1 = (i & 2048) != 0
                ? this_.child1Gender
                : child1Gender;
        String child2Days1 = (i & 4096) != 0 ? this_.child2Days : child2Days;
        String child2Age1 = (i & 8192) != 0 ? this_.child2Age : child2Age;
        String child2SurName1 = (i & 16384) != 0
                ? this_.child2SurName
                : child2SurName;
        String child2FirstName1 = (i & 32768) != 0
                ? this_.child2FirstName
                : child2FirstName;
        String child2Gender1 = (i & 65536) != 0
                ? this_.child2Gender
                : child2Gender;
        // additionalInformation has the highest tested bit, 131072; a mask of 262140, which sets
        // every bit from 4 through 131072, reproduces this_ field for field.
        String additionalInformation1 = (i & 131072) != 0
                ? this_.additionalInformation
                : additionalInformation;

        tb1.g("centre", centre1);
        tb1.g("centreId", centreId1);
        tb1.g("phone", phone1);
        tb1.g("email", email1);
        tb1.g("parentSurName", parentSurName1);
        tb1.g("parentFirstName", parentFirstName1);
        tb1.g("relationship", relationship1);
        tb1.g("child1Days", child1Days1);
        tb1.g("child1Age", child1Age1);
        tb1.g("child1SurName", child1SurName1);
        tb1.g("child1FirstName", child1FirstName1);
        tb1.g("child1Gender", child1Gender1);
        tb1.g("child2Days", child2Days1);
        tb1.g("child2Age", child2Age1);
        tb1.g("child2SurName", child2SurName1);
        tb1.g("child2FirstName", child2FirstName1);
        tb1.g("child2Gender", child2Gender1);
        tb1.g("additionalInformation", additionalInformation1);

        // A new instance is built on each call through the full constructor, so the chosen values
        // pass through the same tb1.g calls a second time; this_ is never modified.
        WaitListModel waitListModel = new WaitListModel(
                centre1,
                centreId1,
                phone1,
                email1,
                parentSurName1,
                parentFirstName1,
                relationship1,
                child1Days1,
                child1Age1,
                child1SurName1,
                child1FirstName1,
                child1Gender1,
                child2Days1,
                child2Age1,
                child2SurName1,
                child2FirstName1,
                child2Gender1,
                additionalInformation1
        );
        return waitListModel;
    }

    @Override
    public int hashCode() {
        // Uses the same eighteen fields as equals, in declaration order, so equal models hash
        // alike. centre's hash times 31 seeds the result, each middle field goes through
        // EnumIndexResolver.k with 31, and additionalInformation's hash is added last with no
        // further multiply.
        int result = centre.hashCode() * 31;
        result = EnumIndexResolver.k(centreId, result, 31);
        result = EnumIndexResolver.k(phone, result, 31);
        result = EnumIndexResolver.k(email, result, 31);
        result = EnumIndexResolver.k(parentSurName, result, 31);
        result = EnumIndexResolver.k(parentFirstName, result, 31);
        result = EnumIndexResolver.k(relationship, result, 31);
        result = EnumIndexResolver.k(child1Days, result, 31);
        result = EnumIndexResolver.k(child1Age, result, 31);
        result = EnumIndexResolver.k(child1SurName, result, 31);
        result = EnumIndexResolver.k(child1FirstName, result, 31);
        result = EnumIndexResolver.k(child1Gender, result, 31);
        result = EnumIndexResolver.k(child2Days, result, 31);
        result = EnumIndexResolver.k(child2Age, result, 31);
        result = EnumIndexResolver.k(child2SurName, result, 31);
        result = EnumIndexResolver.k(child2FirstName, result, 31);
        result = EnumIndexResolver.k(child2Gender, result, 31);
        return additionalInformation.hashCode() + result;
    }

    @Override
    public String toString() {
        // Builds WaitListModel(field=value, ...) in declaration order; the builder, the last value
        // and the closing parenthesis are handed together to EnumIndexResolver.q.
        String s = EnumIndexResolver.q(new StringBuilder("WaitListModel(centre=")
                .append(centre)
                .append(", centreId=")
                .append(centreId)
                .append(", phone=")
                .append(phone)
                .append(", email=")
                .append(email)
                .append(", parentSurName=")
                .append(parentSurName)
                .append(", parentFirstName=")
                .append(parentFirstName)
                .append(", relationship=")
                .append(relationship)
                .append(", child1Days=")
                .append(child1Days)
                .append(", child1Age=")
                .append(child1Age)
                .append(", child1SurName=")
                .append(child1SurName)
                .append(", child1FirstName=")
                .append(child1FirstName)
                .append(", child1Gender=")
                .append(child1Gender)
                .append(", child2Days=")
                .append(child2Days)
                .append(", child2Age=")
                .append(child2Age)
                .append(", child2SurName=")
                .append(child2SurName)
                .append(", child2FirstName=")
                .append(child2FirstName)
                .append(", child2Gender=")
                .append(child2Gender)
                .append(", additionalInformation="),
                additionalInformation,
                ")");
        return s;
    }

    /**
     * Parameter order here matches the field order used by toString and by the parcel, so the
     * argument lists in copy and in the no-argument constructor must follow it exactly.
     */
    public WaitListModel(
            String centre,
            String centreId,
            String phone,
            String email,
            String parentSurName,
            String parentFirstName,
            String relationship,
            String child1Days,
            String child1Age,
            String child1SurName,
            String child1FirstName,
            String child1Gender,
            String child2Days,
            String child2Age,
            String child2SurName,
            String child2FirstName,
            String child2Gender,
            String additionalInformation
    ) {
        // Each argument is handed to tb1.g with its parameter name, and all eighteen calls happen
        // before any field is stored.
        tb1.g("centre", centre);
        tb1.g("centreId", centreId);
        tb1.g("phone", phone);
        tb1.g("email", email);
        tb1.g("parentSurName", parentSurName);
        tb1.g("parentFirstName", parentFirstName);
        tb1.g("relationship", relationship);
        tb1.g("child1Days", child1Days);
        tb1.g("child1Age", child1Age);
        tb1.g("child1SurName", child1SurName);
        tb1.g("child1FirstName", child1FirstName);
        tb1.g("child1Gender", child1Gender);
        tb1.g("child2Days", child2Days);
        tb1.g("child2Age", child2Age);
        tb1.g("child2SurName", child2SurName);
        tb1.g("child2FirstName", child2FirstName);
        tb1.g("child2Gender", child2Gender);
        tb1.g("additionalInformation", additionalInformation);

        this.centre = centre;
        this.centreId = centreId;
        this.phone = phone;
        this.email = email;
        this.parentSurName = parentSurName;
        this.parentFirstName = parentFirstName;
        this.relationship = relationship;
        this.child1Days = child1Days;
        this.child1Age = child1Age;
        this.child1SurName = child1SurName;
        this.child1FirstName = child1FirstName;
        this.child1Gender = child1Gender;
        this.child2Days = child2Days;
        this.child2Age = child2Age;
        this.child2SurName = child2SurName;
        this.child2FirstName = child2FirstName;
        this.child2Gender = child2Gender;
        this.additionalInformation = additionalInformation;
    }

    @Override
    public int describeContents() {
        // 0 tells the platform the parcel carries no file descriptors, which fits since only
        // strings are written.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // null needs no separate test: instanceof is false for null, so equals(null) reaches the
        // second branch and returns false.
        if (this == object) {
            return true;
        } else if (!(object instanceof WaitListModel)) {
            return false;
        }

        WaitListModel this_ = (WaitListModel) object;
        // Compared pairwise with tb1.a in declaration order; the first mismatch returns false, so
        // true needs all eighteen fields to match.
        if (!tb1.a(this.centre, this_.centre)) return false;
        if (!tb1.a(this.centreId, this_.centreId)) return false;
        if (!tb1.a(this.phone, this_.phone)) return false;
        if (!tb1.a(this.email, this_.email)) return false;
        if (!tb1.a(this.parentSurName, this_.parentSurName))
            return false;
        if (!tb1.a(this.parentFirstName, this_.parentFirstName))
            return false;
        if (!tb1.a(this.relationship, this_.relationship))
            return false;
        if (!tb1.a(this.child1Days, this_.child1Days)) return false;
        if (!tb1.a(this.child1Age, this_.child1Age)) return false;
        if (!tb1.a(this.child1SurName, this_.child1SurName))
            return false;
        if (!tb1.a(this.child1FirstName, this_.child1FirstName))
            return false;
        if (!tb1.a(this.child1Gender, this_.child1Gender))
            return false;
        if (!tb1.a(this.child2Days, this_.child2Days)) return false;
        if (!tb1.a(this.child2Age, this_.child2Age)) return false;
        if (!tb1.a(this.child2SurName, this_.child2SurName))
            return false;
        if (!tb1.a(this.child2FirstName, this_.child2FirstName))
            return false;
        if (!tb1.a(this.child2Gender, this_.child2Gender))
            return false;
        if (!tb1.a(
                this.additionalInformation,
                this_.additionalInformation
        )) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        tb1.g("out", out);
        // flags is not consulted. The strings go out in declaration order with nothing between
        // them, so adding, removing or reordering a field changes the layout and must be mirrored
        // wherever the parcel is read.
        out.writeString(this.centre);
        out.writeString(this.centreId);
        out.writeString(this.phone);
        out.writeString(this.email);
        out.writeString(this.parentSurName);
        out.writeString(this.parentFirstName);
        out.writeString(this.relationship);
        out.writeString(this.child1Days);
        out.writeString(this.child1Age);
        out.writeString(this.child1SurName);
        out.writeString(this.child1FirstName);
        out.writeString(this.child1Gender);
        out.writeString(this.child2Days);
        out.writeString(this.child2Age);
        out.writeString(this.child2SurName);
        out.writeString(this.child2FirstName);
        out.writeString(this.child2Gender);
        out.writeString(this.additionalInformation);
    }

}
