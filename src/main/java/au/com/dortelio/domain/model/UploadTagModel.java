/*
 * Parcelable holder of nine lists, each written to a parcel as OutComeModel elements, with
 * equality and hashing over all nine. Constructor arguments arrive as aboriginalWays, phoenixCups,
 * nqs, theorists, learningOutcomes, principlesPractices, developmentalMilestones, mtopOutcome,
 * qldKindergartenOutcomes, which is not the order the fields are declared. hashCode, toString,
 * writeToParcel and equals all follow the constructor order, not the declaration order. Only
 * aboriginalWays and phoenixCups can be reassigned after construction, and because hashCode reads
 * them, doing so changes the hash of an object already used as a key.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class UploadTagModel implements Parcelable {
    /**
     * Creator is a CentreApi built with 27; it has to rebuild the nine lists in the order
     * writeToParcel emits them.
     */
    public static final Parcelable.Creator<UploadTagModel> CREATOR = new CentreApi(27);
    public final List theorists;
    public final List learningOutcomes;
    public final List nqs;
    public final List principlesPractices;
    public final List developmentalMilestones;
    public final List mtopOutcome;
    public final List qldKindergartenOutcomes;
    /**
     * phoenixCups and aboriginalWays are not final; assigning either one changes what equals and
     * hashCode return for this object.
     */
    public List phoenixCups;
    public List aboriginalWays;

    /**
     * The lists are stored by reference, so later changes the caller makes to them show up in this
     * object's hash, equality and parcel output.
     */
    public UploadTagModel(List aboriginalWays, List phoenixCups, List nqs, List theorists, List learningOutcomes, List principlesPractices, List developmentalMilestones, List mtopOutcome, List qldKindergartenOutcomes) {
        super();
        tb1.g("aboriginalWays", aboriginalWays);
        tb1.g("phoenixCups", phoenixCups);
        tb1.g("nqs", nqs);
        tb1.g("theorists", theorists);
        tb1.g("learningOutcomes", learningOutcomes);
        tb1.g("principlesPractices", principlesPractices);
        tb1.g("developmentalMilestones", developmentalMilestones);
        tb1.g("mtopOutcome", mtopOutcome);
        tb1.g("qldKindergartenOutcomes", qldKindergartenOutcomes);
        this.aboriginalWays = aboriginalWays;
        this.phoenixCups = phoenixCups;
        this.nqs = nqs;
        this.theorists = theorists;
        this.learningOutcomes = learningOutcomes;
        this.principlesPractices = principlesPractices;
        this.developmentalMilestones = developmentalMilestones;
        this.mtopOutcome = mtopOutcome;
        this.qldKindergartenOutcomes = qldKindergartenOutcomes;
    }

    /**
     * Folds the nine List.hashCode values with multiplier 31 in constructor order. Under the List
     * contract an empty list contributes 1, not 0, and no list may be null here.
     */
    @Override
    public final int hashCode() {
        return (((((((this.aboriginalWays.hashCode() * 31 + this.phoenixCups.hashCode()) * 31 + this.nqs.hashCode()) * 31 + this.theorists.hashCode()) * 31 + this.learningOutcomes.hashCode()) * 31 + this.principlesPractices.hashCode()) * 31 + this.developmentalMilestones.hashCode()) * 31 + this.mtopOutcome.hashCode()) * 31 + this.qldKindergartenOutcomes.hashCode();
    }

    /**
     * No file descriptors in the content, so 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Prints the nine lists through their own toString, in constructor order, inside
     * UploadTagModel(...).
     */
    @Override
    public final String toString() {
        List aboriginalWays = this.aboriginalWays;
        List phoenixCups = this.phoenixCups;
        List nqs = this.nqs;
        List theorists = this.theorists;
        List learningOutcomes = this.learningOutcomes;
        List principlesPractices = this.principlesPractices;
        List developmentalMilestones = this.developmentalMilestones;
        List mtopOutcome = this.mtopOutcome;
        List qldKindergartenOutcomes = this.qldKindergartenOutcomes;
        StringBuilder builder = new StringBuilder("UploadTagModel(aboriginalWays=");
        builder.append(aboriginalWays);
        builder.append(", phoenixCups=");
        builder.append(phoenixCups);
        builder.append(", nqs=");
        builder.append(nqs);
        builder.append(", theorists=");
        builder.append(theorists);
        builder.append(", learningOutcomes=");
        builder.append(learningOutcomes);
        builder.append(", principlesPractices=");
        builder.append(principlesPractices);
        builder.append(", developmentalMilestones=");
        builder.append(developmentalMilestones);
        builder.append(", mtopOutcome=");
        builder.append(mtopOutcome);
        builder.append(", qldKindergartenOutcomes=");
        builder.append(qldKindergartenOutcomes);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);

        // Each loop has an empty body: the update clause takes the next element and writes it, so
        // one write happens per element after hasNext succeeds.
        Iterator iterator;
        // Each list is handed with the parcel to EnumIndexResolver.writeSizeAndIterate, and every
        // element of the returned iterator is cast to OutComeModel. An element of another type
        // ends the write with ClassCastException partway through the parcel.
        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.aboriginalWays, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.phoenixCups, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.nqs, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.theorists, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.learningOutcomes, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.principlesPractices, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.developmentalMilestones, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.mtopOutcome, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

        // qldKindergartenOutcomes goes last, so a reader has to restore the lists in this same
        // nine-step order.
        for(iterator = EnumIndexResolver.writeSizeAndIterate(this.qldKindergartenOutcomes, parcel); iterator.hasNext(); ((OutComeModel) iterator.next()).writeToParcel(parcel, flags)) {
        }

    }

    /**
     * Compares the nine lists through tb1.a in constructor order and returns false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UploadTagModel)) {
            return false;
        } else {
            UploadTagModel model = (UploadTagModel) o;
            if (!tb1.a(this.aboriginalWays, model.aboriginalWays)) {
                return false;
            } else if (!tb1.a(this.phoenixCups, model.phoenixCups)) {
                return false;
            } else if (!tb1.a(this.nqs, model.nqs)) {
                return false;
            } else if (!tb1.a(this.theorists, model.theorists)) {
                return false;
            } else if (!tb1.a(this.learningOutcomes, model.learningOutcomes)) {
                return false;
            } else if (!tb1.a(this.principlesPractices, model.principlesPractices)) {
                return false;
            } else if (!tb1.a(this.developmentalMilestones, model.developmentalMilestones)) {
                return false;
            } else if (!tb1.a(this.mtopOutcome, model.mtopOutcome)) {
                return false;
            } else {
                return tb1.a(this.qldKindergartenOutcomes, model.qldKindergartenOutcomes);
            }
        }
    }
}
