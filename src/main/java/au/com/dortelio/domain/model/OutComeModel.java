/*
 * An immutable-by-default record of one outcome entry (identifiers, tag, description, area,
 * primary link, achievement and month range) that can be parcelled between Android components. The
 * full constructor checks each string argument with tb1.g before storing it, and copy builds a new
 * instance from a mask of fields to keep. equals, hashCode and toString cover the same fourteen
 * fields, and writeToParcel emits them in a fixed order that the shared CentreApi creator must
 * read back in the same sequence.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class OutComeModel implements Parcelable {

    /**
     * The creator is a shared CentreApi instance selected by the number 11; its read order has to
     * match writeToParcel field for field.
     */
    public static final Parcelable.Creator<OutComeModel> CREATOR = new CentreApi(11);
    /**
     * isExpanded and isEnabled are never set by a constructor and are left out of equals,
     * hashCode, toString and the parcel, so they start false and are lost on copy or a parcel
     * round trip.
     */
    public boolean isExpanded;
    public boolean isEnabled;
    public final String id;
    public final String tag;
    public final String tagId;
    public final String outcome;
    public final String description;
    public final String area;
    public final String qldOutcome;
    public final String outcomeId;
    public final String primary;
    public final String primaryId;
    /**
     * achieved and isSelected are mutable but take part in equals and hashCode, so changing them
     * changes an instance's hash.
     */
    public int achieved;
    public final int monthRange;
    public final int resId;
    public boolean isSelected;

    /**
     * Fills every string with "" and both counters with 0; the delegated constructor then supplies
     * resId -1 and isSelected false.
     */
    public OutComeModel() {
        this("", "", "", "", "", "", "", "", "", "", 0, 0);
    }

    // Fields whose bit is set in mask keep the value of model.
    public static OutComeModel copy(OutComeModel model, String id, String tag, String outcome, String description, int resId, int mask) {
        // A clear bit takes the caller's argument instead: with mask 3 (bits 1 and 2), id and tag
        // come from model while outcome, description and resId come from the parameters.
        if ((mask & 1) != 0) {
            id = model.id;
        }
        if ((mask & 2) != 0) {
            tag = model.tag;
        }
        // Fields with no matching parameter get null, 0 or false when their bit is clear; with
        // mask 3, tagId through primaryId end up null and achieved and monthRange end up 0.
        String tagId = (mask & 4) != 0 ? model.tagId : null;
        if ((mask & 8) != 0) {
            outcome = model.outcome;
        }
        if ((mask & 16) != 0) {
            description = model.description;
        }
        String area = (mask & 32) != 0 ? model.area : null;
        String qldOutcome = (mask & 64) != 0 ? model.qldOutcome : null;
        String outcomeId = (mask & 128) != 0 ? model.outcomeId : null;
        String primary = (mask & 256) != 0 ? model.primary : null;
        String primaryId = (mask & 512) != 0 ? model.primaryId : null;
        int achieved = ((mask & 1024) != 0 ? model.achieved : 0);
        int monthRange = ((mask & 2048) != 0 ? model.monthRange : 0);
        if ((mask & 4096) != 0) {
            resId = model.resId;
        }
        boolean isSelected = ((mask & 8192) != 0 ? model.isSelected : false);
        // The checks run on the values resolved from the mask, so they see the kept or default
        // value rather than the raw arguments.
        tb1.g("id", id);
        tb1.g("tag", tag);
        tb1.g("tagId", tagId);
        tb1.g("outcome", outcome);
        tb1.g("description", description);
        tb1.g("area", area);
        tb1.g("qldOutcome", qldOutcome);
        tb1.g("outcomeId", outcomeId);
        tb1.g("primary", primary);
        tb1.g("primaryId", primaryId);
        // The copy's isExpanded and isEnabled are false whatever model held, because the
        // constructor never sets them.
        return new OutComeModel(id, tag, tagId, outcome, description, area, qldOutcome, outcomeId, primary, primaryId, achieved, monthRange, resId, isSelected);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with id and folds in each remaining string through combineHash with
        // multiplier 31, in declaration order.
        int result = id.hashCode() * 31;
        result = EnumIndexResolver.combineHash(tag, result, 31);
        result = EnumIndexResolver.combineHash(tagId, result, 31);
        result = EnumIndexResolver.combineHash(outcome, result, 31);
        result = EnumIndexResolver.combineHash(description, result, 31);
        result = EnumIndexResolver.combineHash(area, result, 31);
        result = EnumIndexResolver.combineHash(qldOutcome, result, 31);
        result = EnumIndexResolver.combineHash(outcomeId, result, 31);
        result = EnumIndexResolver.combineHash(primary, result, 31);
        result = EnumIndexResolver.combineHash(primaryId, result, 31);
        // The four trailing values are added one at a time with a multiply by 31 between them, and
        // isSelected counts as 1 or 0.
        return (((result + achieved) * 31 + monthRange) * 31 + resId) * 31 + (isSelected ? 1 : 0);
    }

    /**
     * Delegates with resId -1 and isSelected false, so objects made through this path always start
     * with those two values.
     */
    public OutComeModel(String id, String tag, String tagId, String outcome, String description, String area, String qldOutcome, String outcomeId, String primary, String primaryId, int achieved, int monthRange) {
        this(id, tag, tagId, outcome, description, area, qldOutcome, outcomeId, primary, primaryId, achieved, monthRange, -1, false);
    }

    /**
     * All ten strings pass through tb1.g before any field is assigned; the two ints and the
     * boolean are stored unchecked.
     */
    public OutComeModel(String id, String tag, String tagId, String outcome, String description, String area, String qldOutcome, String outcomeId, String primary, String primaryId, int achieved, int monthRange, int resId, boolean isSelected) {
        tb1.g("id", id);
        tb1.g("tag", tag);
        tb1.g("tagId", tagId);
        tb1.g("outcome", outcome);
        tb1.g("description", description);
        tb1.g("area", area);
        tb1.g("qldOutcome", qldOutcome);
        tb1.g("outcomeId", outcomeId);
        tb1.g("primary", primary);
        tb1.g("primaryId", primaryId);
        this.id = id;
        this.tag = tag;
        this.tagId = tagId;
        this.outcome = outcome;
        this.description = description;
        this.area = area;
        this.qldOutcome = qldOutcome;
        this.outcomeId = outcomeId;
        this.primary = primary;
        this.primaryId = primaryId;
        this.achieved = achieved;
        this.monthRange = monthRange;
        this.resId = resId;
        this.isSelected = isSelected;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the ten strings in declaration order and stops at the first mismatch; the same
        // reference returns true straight away.
        if (this != object) {
            if (!(object instanceof OutComeModel)) {
                return false;
            }
            OutComeModel outComeModel = (OutComeModel) object;
            if (!tb1.a(this.id, outComeModel.id)) {
                return false;
            }
            if (!tb1.a(this.tag, outComeModel.tag)) {
                return false;
            }
            if (!tb1.a(this.tagId, outComeModel.tagId)) {
                return false;
            }
            if (!tb1.a(this.outcome, outComeModel.outcome)) {
                return false;
            }
            if (!tb1.a(this.description, outComeModel.description)) {
                return false;
            }
            if (!tb1.a(this.area, outComeModel.area)) {
                return false;
            }
            if (!tb1.a(this.qldOutcome, outComeModel.qldOutcome)) {
                return false;
            }
            if (!tb1.a(this.outcomeId, outComeModel.outcomeId)) {
                return false;
            }
            if (!tb1.a(this.primary, outComeModel.primary)) {
                return false;
            }
            if (!tb1.a(this.primaryId, outComeModel.primaryId)) {
                return false;
            }
            // The remaining ints and isSelected are compared together; isExpanded and isEnabled
            // never affect equality.
            if (this.achieved != outComeModel.achieved || this.monthRange != outComeModel.monthRange || this.resId != outComeModel.resId || this.isSelected != outComeModel.isSelected) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OutComeModel(id=" + this.id + ", tag=" + this.tag + ", tagId=" + this.tagId + ", outcome=" + this.outcome + ", description=" + this.description + ", area=" + this.area + ", qldOutcome=" + this.qldOutcome + ", outcomeId=" + this.outcomeId + ", primary=" + this.primary + ", primaryId=" + this.primaryId + ", achieved=" + this.achieved + ", monthRange=" + this.monthRange + ", resId=" + this.resId + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the ten strings first and then the four numeric values; reordering or adding a
        // field requires the same change in the creator's read order.
        tb1.g("out", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.tag);
        parcel.writeString(this.tagId);
        parcel.writeString(this.outcome);
        parcel.writeString(this.description);
        parcel.writeString(this.area);
        parcel.writeString(this.qldOutcome);
        parcel.writeString(this.outcomeId);
        parcel.writeString(this.primary);
        parcel.writeString(this.primaryId);
        parcel.writeInt(this.achieved);
        parcel.writeInt(this.monthRange);
        parcel.writeInt(this.resId);
        // isSelected goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
