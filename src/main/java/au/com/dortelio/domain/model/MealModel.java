/*
 * Holds eight strings in final fields, six named for meal times plus notes and picture, as a
 * Parcelable with a getter for each. The constructor passes every argument through tb1.g before
 * storing it. equals, hashCode, toString and writeToParcel all use the constructor's parameter
 * order rather than the order in which the fields are declared. That parameter order is the parcel
 * layout that CREATOR must read back.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import creators.CentreApi;

public final class MealModel implements Parcelable {

    /**
     * A CentreApi built with 5; it must read the eight strings in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<MealModel> CREATOR =
            new CentreApi(5);

    /**
     * Each getter returns its public final field directly, so reading the field or calling the
     * getter gives the same value.
     */
    public final String getAfternoonTea() {
        return this.afternoonTea;
    }

    public final String getBreakFast() {
        return this.breakFast;
    }

    public final String getDinner() {
        return this.dinner;
    }

    public final String getLateAfternoonTea() {
        return this.lateAfternoonTea;
    }

    public final String getLunch() {
        return this.lunch;
    }

    public final String getMorningTea() {
        return this.morningTea;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getPicture() {
        return this.picture;
    }

    @Override
    public final boolean equals(Object o) {

        if(this == o) return true;
        // Returns false for null or any other type before any field is read, then stops at the
        // first field where tb1.a returns false.
        if(!(o instanceof MealModel)) return false;
        MealModel that = (MealModel)o;
        if(!tb1.a(this.breakFast, that.breakFast)) return false;
        if(!tb1.a(this.morningTea, that.morningTea)) return false;
        if(!tb1.a(this.afternoonTea, that.afternoonTea)) return false;
        if(!tb1.a(this.dinner, that.dinner)) return false;
        if(!tb1.a(this.notes, that.notes)) return false;
        if(!tb1.a(this.lateAfternoonTea, that.lateAfternoonTea)) return false;
        if(!tb1.a(this.lunch, that.lunch)) return false;
        return tb1.a(this.picture, that.picture);
    }

    @Override
    public final int hashCode() {

        // Seeded with breakFast and folded with 31 in constructor order; every field is
        // dereferenced, so none may be null here.
        int result = this.breakFast.hashCode();
        result = result * 31 + this.morningTea.hashCode();
        result = result * 31 + this.afternoonTea.hashCode();
        result = result * 31 + this.dinner.hashCode();
        result = result * 31 + this.notes.hashCode();
        result = result * 31 + this.lateAfternoonTea.hashCode();
        result = result * 31 + this.lunch.hashCode();
        result = result * 31 + this.picture.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MealModel(breakFast=" + this.breakFast + ", morningTea=" + this.morningTea + ", afternoonTea=" + this.afternoonTea + ", dinner=" + this.dinner + ", notes=" + this.notes + ", lateAfternoonTea=" + this.lateAfternoonTea + ", lunch=" + this.lunch + ", picture=" + this.picture + ')';
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors or other special contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        tb1.g("out", out);
        // Written in constructor order, not declaration order. Because all eight values are
        // strings, swapping two writeString calls would silently swap those values on the reading
        // side rather than fail.
        out.writeString(this.breakFast);
        out.writeString(this.morningTea);
        out.writeString(this.afternoonTea);
        out.writeString(this.dinner);
        out.writeString(this.notes);
        out.writeString(this.lateAfternoonTea);
        out.writeString(this.lunch);
        out.writeString(this.picture);
    }

    public final String breakFast;

    public final String afternoonTea;

    public final String dinner;

    public final String lateAfternoonTea;

    public final String lunch;

    public final String morningTea;

    public final String notes;

    public final String picture;

    public MealModel(final String breakFast,
            final String morningTea,
            final String afternoonTea,
            final String dinner,
            final String notes,
            final String lateAfternoonTea,
            final String lunch,
            final String picture) {

        // tb1.g is called for all eight arguments, each with its name, before any field is set.
        tb1.g("breakFast", breakFast);
        tb1.g("morningTea", morningTea);
        tb1.g("afternoonTea", afternoonTea);
        tb1.g("dinner", dinner);
        tb1.g("notes", notes);
        tb1.g("lateAfternoonTea", lateAfternoonTea);
        tb1.g("lunch", lunch);
        tb1.g("picture", picture);
        this.breakFast = breakFast;
        this.morningTea = morningTea;
        this.afternoonTea = afternoonTea;
        this.dinner = dinner;
        this.notes = notes;
        this.lateAfternoonTea = lateAfternoonTea;
        this.lunch = lunch;
        this.picture = picture;
    }
}
