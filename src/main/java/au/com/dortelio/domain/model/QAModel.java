/*
 * Holds one record of eleven immutable strings and lets Android pass it between components as a
 * Parcelable. The constructor hands each value and its name to tb1.g before storing it. equals,
 * hashCode and toString all walk the fields in declaration order. writeToParcel writes the fields
 * in that same order, which is the order the CREATOR must read them back in. QipModel writes lists
 * of these records by calling writeToParcel on each element.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class QAModel implements Parcelable {
    /**
     * Android rebuilds parcelled objects through this static CREATOR field. The CentreApi instance
     * built with 17 is what recreates a QAModel, so it has to read the strings in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<QAModel> CREATOR = new CentreApi(17);
    public final String standard;
    public final String shaped;
    public final String embedded;
    public final String informed;
    public final String identifiedIssue;
    public final String outcomeOrGoal;
    public final String priority;
    public final String steps;
    public final String successMeasure;
    public final String byWhen;
    public final String progress;

    /**
     * Every field is final, so an instance cannot change after construction. Each argument is
     * first passed, together with its parameter name, to tb1.g, in the same order as the
     * assignments that follow.
     */
    public QAModel(String standard, String shaped, String embedded, String informed, String identifiedIssue, String outcomeOrGoal, String priority, String steps, String successMeasure, String byWhen, String progress) {
        tb1.g("standard", standard);
        tb1.g("shaped", shaped);
        tb1.g("embedded", embedded);
        tb1.g("informed", informed);
        tb1.g("identifiedIssue", identifiedIssue);
        tb1.g("outcomeOrGoal", outcomeOrGoal);
        tb1.g("priority", priority);
        tb1.g("steps", steps);
        tb1.g("successMeasure", successMeasure);
        tb1.g("byWhen", byWhen);
        tb1.g("progress", progress);
        this.standard = standard;
        this.shaped = shaped;
        this.embedded = embedded;
        this.informed = informed;
        this.identifiedIssue = identifiedIssue;
        this.outcomeOrGoal = outcomeOrGoal;
        this.priority = priority;
        this.steps = steps;
        this.successMeasure = successMeasure;
        this.byWhen = byWhen;
        this.progress = progress;
    }

    @Override
    public final int describeContents() {
        // Zero tells Parcel that the flattened data holds no special objects such as file
        // descriptors, which fits a record made only of strings.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared one pair at a time through tb1.a in declaration order, and the
        // method returns false at the first pair that fails. It returns true only when all eleven
        // pairs pass.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAModel)) {
            return false;
        }
        QAModel other = (QAModel) obj;
        if (!tb1.a(this.standard, other.standard)) {
            return false;
        }
        if (!tb1.a(this.shaped, other.shaped)) {
            return false;
        }
        if (!tb1.a(this.embedded, other.embedded)) {
            return false;
        }
        if (!tb1.a(this.informed, other.informed)) {
            return false;
        }
        if (!tb1.a(this.identifiedIssue, other.identifiedIssue)) {
            return false;
        }
        if (!tb1.a(this.outcomeOrGoal, other.outcomeOrGoal)) {
            return false;
        }
        if (!tb1.a(this.priority, other.priority)) {
            return false;
        }
        if (!tb1.a(this.steps, other.steps)) {
            return false;
        }
        if (!tb1.a(this.successMeasure, other.successMeasure)) {
            return false;
        }
        if (!tb1.a(this.byWhen, other.byWhen)) {
            return false;
        }
        if (!tb1.a(this.progress, other.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the innermost call outwards. standard.hashCode() times 31 seeds
        // it, EnumIndexResolver.addHash folds in each field from shaped to byWhen with multiplier
        // 31, and progress.hashCode() is added last with no further multiply. hashCode is called
        // directly on standard and progress, so both must be non-null here.
        return this.progress.hashCode() + EnumIndexResolver.addHash(this.byWhen, EnumIndexResolver.addHash(this.successMeasure, EnumIndexResolver.addHash(this.steps, EnumIndexResolver.addHash(this.priority, EnumIndexResolver.addHash(this.outcomeOrGoal, EnumIndexResolver.addHash(this.identifiedIssue, EnumIndexResolver.addHash(this.informed, EnumIndexResolver.addHash(this.embedded, EnumIndexResolver.addHash(this.shaped, this.standard.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces QAModel(standard=..., shaped=..., ..., progress=...) with names in declaration
        // order. The last value and the closing parenthesis are handed to
        // EnumIndexResolver.finishString, and its result is what this method returns.
        StringBuilder sb = new StringBuilder("QAModel(standard=");
        sb.append(this.standard);
        sb.append(", shaped=");
        sb.append(this.shaped);
        sb.append(", embedded=");
        sb.append(this.embedded);
        sb.append(", informed=");
        sb.append(this.informed);
        sb.append(", identifiedIssue=");
        sb.append(this.identifiedIssue);
        sb.append(", outcomeOrGoal=");
        sb.append(this.outcomeOrGoal);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", successMeasure=");
        sb.append(this.successMeasure);
        sb.append(", byWhen=");
        sb.append(this.byWhen);
        sb.append(", progress=");
        return EnumIndexResolver.finishString(sb, this.progress, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel and its name are passed to tb1.g before anything is written.
        tb1.g("out", parcel);
        // These eleven writeString calls fix the wire order. Reordering, adding or removing one
        // changes the format, so the reader behind CREATOR must change with it, and so must
        // QipModel, which nests this data inline.
        parcel.writeString(this.standard);
        parcel.writeString(this.shaped);
        parcel.writeString(this.embedded);
        parcel.writeString(this.informed);
        parcel.writeString(this.identifiedIssue);
        parcel.writeString(this.outcomeOrGoal);
        parcel.writeString(this.priority);
        parcel.writeString(this.steps);
        parcel.writeString(this.successMeasure);
        parcel.writeString(this.byWhen);
        parcel.writeString(this.progress);
    }
}
