/*
 * A parcelable value holding up to ten poll option strings plus two flags, isOther and isDistinct.
 * The constructor runs every option through tb1.g and stores them, equals and hashCode compare all
 * twelve fields, and toString labels the options a1 to a10. writeToParcel writes the options first
 * and both flags last, so the CentreApi creator must read them in that order and map them onto
 * constructor arguments that put isOther first.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class PollModel implements Parcelable {

    /**
     * The creator is the shared CentreApi selected by the number 12, and it has to read the fields
     * in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PollModel> CREATOR = new CentreApi(12);
    public final String option1;
    public final String option2;
    public final String option3;
    public final String option4;
    public final String option5;
    public final String option6;
    public final String option7;
    public final String option8;
    public final String option9;
    public final String option10;
    /**
     * Both flags are final, so a changed choice means building a new PollModel.
     */
    public final boolean isOther;
    public final boolean isDistinct;

    @Override
    public final int hashCode() {
        // Starts from option1 and folds each later option in through combineHash with multiplier
        // 31, in field order.
        int result = option1.hashCode() * 31;
        result = EnumIndexResolver.combineHash(option2, result, 31);
        result = EnumIndexResolver.combineHash(option3, result, 31);
        result = EnumIndexResolver.combineHash(option4, result, 31);
        result = EnumIndexResolver.combineHash(option5, result, 31);
        result = EnumIndexResolver.combineHash(option6, result, 31);
        result = EnumIndexResolver.combineHash(option7, result, 31);
        result = EnumIndexResolver.combineHash(option8, result, 31);
        result = EnumIndexResolver.combineHash(option9, result, 31);
        result = EnumIndexResolver.combineHash(option10, result, 31);
        // The flags are added as 1 or 0, with one multiply by 31 between them; for an unchanged
        // option hash, isOther=true and isDistinct=false adds 31 more than both false.
        return (result + (this.isOther ? 1 : 0)) * 31 + (this.isDistinct ? 1 : 0);
    }

    /**
     * isOther is the first parameter and isDistinct the last, unlike the parcel order, which puts
     * both flags after the ten options.
     */
    public PollModel(boolean isOther, String option1, String option2, String option3, String option4, String option5, String option6, String option7, String option8, String option9, String option10, boolean isDistinct) {
        // The checks use the labels a1 to a10 rather than the field names, matching the labels
        // toString prints.
        tb1.g("a1", option1);
        tb1.g("a2", option2);
        tb1.g("a3", option3);
        tb1.g("a4", option4);
        tb1.g("a5", option5);
        tb1.g("a6", option6);
        tb1.g("a7", option7);
        tb1.g("a8", option8);
        tb1.g("a9", option9);
        tb1.g("a10", option10);
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;
        // The flags are stored unchecked after all ten options have passed their checks.
        this.isOther = isOther;
        this.isDistinct = isDistinct;
    }

    /**
     * Returns 0 because the parcel carries only strings and ints, with no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares option1 to option10 in order and returns false at the first difference;
        // identical references return true without comparing fields.
        if (this != object) {
            if (!(object instanceof PollModel)) {
                return false;
            }
            PollModel pollModel = (PollModel) object;
            if (!tb1.a(this.option1, pollModel.option1)) {
                return false;
            }
            if (!tb1.a(this.option2, pollModel.option2)) {
                return false;
            }
            if (!tb1.a(this.option3, pollModel.option3)) {
                return false;
            }
            if (!tb1.a(this.option4, pollModel.option4)) {
                return false;
            }
            if (!tb1.a(this.option5, pollModel.option5)) {
                return false;
            }
            if (!tb1.a(this.option6, pollModel.option6)) {
                return false;
            }
            if (!tb1.a(this.option7, pollModel.option7)) {
                return false;
            }
            if (!tb1.a(this.option8, pollModel.option8)) {
                return false;
            }
            if (!tb1.a(this.option9, pollModel.option9)) {
                return false;
            }
            if (!tb1.a(this.option10, pollModel.option10)) {
                return false;
            }
            // Both flags must match as well, so two polls with the same options still differ if
            // one allows an other answer.
            if (this.isOther != pollModel.isOther || this.isDistinct != pollModel.isDistinct) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PollModel(a1=" + this.option1 + ", a2=" + this.option2 + ", a3=" + this.option3 + ", a4=" + this.option4 + ", a5=" + this.option5 + ", a6=" + this.option6 + ", a7=" + this.option7 + ", a8=" + this.option8 + ", a9=" + this.option9 + ", a10=" + this.option10 + ", other=" + this.isOther + ", distinct=" + this.isDistinct + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ten strings are written before the two flags, and each flag is written as an int, 1 or
        // 0; the creator has to read them back in this exact sequence.
        tb1.g("out", parcel);
        parcel.writeString(this.option1);
        parcel.writeString(this.option2);
        parcel.writeString(this.option3);
        parcel.writeString(this.option4);
        parcel.writeString(this.option5);
        parcel.writeString(this.option6);
        parcel.writeString(this.option7);
        parcel.writeString(this.option8);
        parcel.writeString(this.option9);
        parcel.writeString(this.option10);
        parcel.writeInt(this.isOther ? 1 : 0);
        parcel.writeInt(this.isDistinct ? 1 : 0);
    }
}
