/*
 * Holds one record of identifying and descriptive strings, seven numbered strength texts, seven
 * lists of QAModel entries plus a list of exceeding themes, seven optional lists of MediaModel
 * images and an optional Date, and makes it a Parcelable. The constructor passes every string and
 * QAModel list to tb1.g. The image lists and the Date are stored as given, and they are the only
 * fields that hashCode and writeToParcel check for null. writeToParcel emits the strings, then the
 * QAModel lists, then the flagged image lists, then the Date, and the CREATOR must read them back
 * in exactly that order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class QipModel implements Parcelable {
    /**
     * Static CREATOR required by Parcelable. The CentreApi built with 18 rebuilds instances and
     * must consume the fields in the order writeToParcel produces them.
     */
    public static final Parcelable.Creator<QipModel> CREATOR = new CentreApi(18);
    public final String id;
    public final String qipPdf;
    public final String centre;
    public final String additionalInfo;
    public final String childrenGrouped;
    public final String responsiblePerson;
    public final String nos;
    public final String statement;
    /**
     * Seven strength strings, numbered 1 to 7 like the qa and image lists. The constructor
     * requires all of them.
     */
    public final String qa1Strengths;
    public final String qa2Strengths;
    public final String qa3Strengths;
    public final String qa4Strengths;
    public final String qa5Strengths;
    public final String qa6Strengths;
    public final String qa7Strengths;
    /**
     * These are raw List types with no element type. writeToParcel casts each element to QAModel,
     * so any other element type fails there with a ClassCastException.
     */
    public final List qa1;
    public final List qa2;
    public final List qa3;
    public final List qa4;
    public final List qa5;
    public final List qa6;
    public final List qa7;
    public final List exceedingThemes;
    /**
     * These may be null, unlike qa1 to qa7. writeToParcel casts their elements to MediaModel.
     */
    public final List qa1Images;
    public final List qa2Images;
    public final List qa3Images;
    public final List qa4Images;
    public final List qa5Images;
    public final List qa6Images;
    public final List qa7Images;
    /**
     * May be null. It is written with writeSerializable at the very end of the parcel.
     */
    public final Date lastUpdated;

    /**
     * Twenty-three arguments go to tb1.g with their names: the fifteen strings, the seven QAModel
     * lists and exceedingThemes. The seven image lists and lastUpdated skip that step, and the
     * rest of the class treats them as possibly null.
     */
    public QipModel(String id, String qipPdf, String centre, String additionalInfo, String childrenGrouped, String responsiblePerson, String nos, String statement, String qa1Strengths, String qa2Strengths, String qa3Strengths, String qa4Strengths, String qa5Strengths, String qa6Strengths, String qa7Strengths, List qa1, List qa2, List qa3, List qa4, List qa5, List qa6, List qa7, List exceedingThemes, List qa1Images, List qa2Images, List qa3Images, List qa4Images, List qa5Images, List qa6Images, List qa7Images, Date lastUpdated) {
        tb1.g("id", id);
        tb1.g("qipPdf", qipPdf);
        tb1.g("centre", centre);
        tb1.g("additionalInfo", additionalInfo);
        tb1.g("childrenGrouped", childrenGrouped);
        tb1.g("responsiblePerson", responsiblePerson);
        tb1.g("nos", nos);
        tb1.g("statement", statement);
        tb1.g("qa1Strengths", qa1Strengths);
        tb1.g("qa2Strengths", qa2Strengths);
        tb1.g("qa3Strengths", qa3Strengths);
        tb1.g("qa4Strengths", qa4Strengths);
        tb1.g("qa5Strengths", qa5Strengths);
        tb1.g("qa6Strengths", qa6Strengths);
        tb1.g("qa7Strengths", qa7Strengths);
        tb1.g("qa1", qa1);
        tb1.g("qa2", qa2);
        tb1.g("qa3", qa3);
        tb1.g("qa4", qa4);
        tb1.g("qa5", qa5);
        tb1.g("qa6", qa6);
        tb1.g("qa7", qa7);
        tb1.g("exceedingThemes", exceedingThemes);
        this.id = id;
        this.qipPdf = qipPdf;
        this.centre = centre;
        this.additionalInfo = additionalInfo;
        this.childrenGrouped = childrenGrouped;
        this.responsiblePerson = responsiblePerson;
        this.nos = nos;
        this.statement = statement;
        this.qa1Strengths = qa1Strengths;
        this.qa2Strengths = qa2Strengths;
        this.qa3Strengths = qa3Strengths;
        this.qa4Strengths = qa4Strengths;
        this.qa5Strengths = qa5Strengths;
        this.qa6Strengths = qa6Strengths;
        this.qa7Strengths = qa7Strengths;
        this.qa1 = qa1;
        this.qa2 = qa2;
        this.qa3 = qa3;
        this.qa4 = qa4;
        this.qa5 = qa5;
        this.qa6 = qa6;
        this.qa7 = qa7;
        this.exceedingThemes = exceedingThemes;
        this.qa1Images = qa1Images;
        this.qa2Images = qa2Images;
        this.qa3Images = qa3Images;
        this.qa4Images = qa4Images;
        this.qa5Images = qa5Images;
        this.qa6Images = qa6Images;
        this.qa7Images = qa7Images;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are flattened. Nested records and the Date are written as
        // ordinary parcel data.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all 31 fields through tb1.a in declaration order and returns false at the first
        // pair that fails. lastUpdated is the last pair checked.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QipModel)) {
            return false;
        }
        QipModel other = (QipModel) obj;
        if (!tb1.a(this.id, other.id)) {
            return false;
        }
        if (!tb1.a(this.qipPdf, other.qipPdf)) {
            return false;
        }
        if (!tb1.a(this.centre, other.centre)) {
            return false;
        }
        if (!tb1.a(this.additionalInfo, other.additionalInfo)) {
            return false;
        }
        if (!tb1.a(this.childrenGrouped, other.childrenGrouped)) {
            return false;
        }
        if (!tb1.a(this.responsiblePerson, other.responsiblePerson)) {
            return false;
        }
        if (!tb1.a(this.nos, other.nos)) {
            return false;
        }
        if (!tb1.a(this.statement, other.statement)) {
            return false;
        }
        if (!tb1.a(this.qa1Strengths, other.qa1Strengths)) {
            return false;
        }
        if (!tb1.a(this.qa2Strengths, other.qa2Strengths)) {
            return false;
        }
        if (!tb1.a(this.qa3Strengths, other.qa3Strengths)) {
            return false;
        }
        if (!tb1.a(this.qa4Strengths, other.qa4Strengths)) {
            return false;
        }
        if (!tb1.a(this.qa5Strengths, other.qa5Strengths)) {
            return false;
        }
        if (!tb1.a(this.qa6Strengths, other.qa6Strengths)) {
            return false;
        }
        if (!tb1.a(this.qa7Strengths, other.qa7Strengths)) {
            return false;
        }
        if (!tb1.a(this.qa1, other.qa1)) {
            return false;
        }
        if (!tb1.a(this.qa2, other.qa2)) {
            return false;
        }
        if (!tb1.a(this.qa3, other.qa3)) {
            return false;
        }
        if (!tb1.a(this.qa4, other.qa4)) {
            return false;
        }
        if (!tb1.a(this.qa5, other.qa5)) {
            return false;
        }
        if (!tb1.a(this.qa6, other.qa6)) {
            return false;
        }
        if (!tb1.a(this.qa7, other.qa7)) {
            return false;
        }
        if (!tb1.a(this.exceedingThemes, other.exceedingThemes)) {
            return false;
        }
        if (!tb1.a(this.qa1Images, other.qa1Images)) {
            return false;
        }
        if (!tb1.a(this.qa2Images, other.qa2Images)) {
            return false;
        }
        if (!tb1.a(this.qa3Images, other.qa3Images)) {
            return false;
        }
        if (!tb1.a(this.qa4Images, other.qa4Images)) {
            return false;
        }
        if (!tb1.a(this.qa5Images, other.qa5Images)) {
            return false;
        }
        if (!tb1.a(this.qa6Images, other.qa6Images)) {
            return false;
        }
        if (!tb1.a(this.qa7Images, other.qa7Images)) {
            return false;
        }
        if (!tb1.a(this.lastUpdated, other.lastUpdated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields from id to exceedingThemes, innermost call first. id.hashCode()
        // times 31 seeds the value, so id must be non-null. EnumIndexResolver.addHash takes each
        // string with multiplier 31, and dt.q takes each of the eight QAModel lists with the
        // running value. This covers exactly the 23 fields the constructor passes to tb1.g.
        int hash = dt.q(this.exceedingThemes, dt.q(this.qa7, dt.q(this.qa6, dt.q(this.qa5, dt.q(this.qa4, dt.q(this.qa3, dt.q(this.qa2, dt.q(this.qa1, EnumIndexResolver.addHash(this.qa7Strengths, EnumIndexResolver.addHash(this.qa6Strengths, EnumIndexResolver.addHash(this.qa5Strengths, EnumIndexResolver.addHash(this.qa4Strengths, EnumIndexResolver.addHash(this.qa3Strengths, EnumIndexResolver.addHash(this.qa2Strengths, EnumIndexResolver.addHash(this.qa1Strengths, EnumIndexResolver.addHash(this.statement, EnumIndexResolver.addHash(this.nos, EnumIndexResolver.addHash(this.responsiblePerson, EnumIndexResolver.addHash(this.childrenGrouped, EnumIndexResolver.addHash(this.additionalInfo, EnumIndexResolver.addHash(this.centre, EnumIndexResolver.addHash(this.qipPdf, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // The nullable fields are folded in by hand, so a null adds 0 instead of calling hashCode
        // on it.
        int dateHash = 0;
        List list = this.qa1Images;
        // Each image list adds its hash, or 0 when null, and the sum is multiplied by 31. With
        // hash = 5 and a null qa1Images, this step yields 5 * 31 = 155, and a null qa2Images then
        // gives 155 * 31 = 4805. On large values the int overflow wraps silently.
        int hashCode = (hash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.qa2Images;
        hashCode = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.qa3Images;
        hashCode = (hashCode + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.qa4Images;
        hashCode = (hashCode + (list4 == null ? 0 : list4.hashCode())) * 31;
        List list5 = this.qa5Images;
        hashCode = (hashCode + (list5 == null ? 0 : list5.hashCode())) * 31;
        List list6 = this.qa6Images;
        hashCode = (hashCode + (list6 == null ? 0 : list6.hashCode())) * 31;
        List list7 = this.qa7Images;
        hashCode = (hashCode + (list7 == null ? 0 : list7.hashCode())) * 31;
        Date date = this.lastUpdated;
        // A null lastUpdated leaves dateHash at 0. The date hash is added last with no multiply,
        // the same way QAModel ends with progress.
        if (date != null) {
            dateHash = date.hashCode();
        }
        return hashCode + dateHash;
    }

    @Override
    public final String toString() {
        // String concatenation renders null fields as the text null, lists through their own
        // toString, and lastUpdated through Date.toString.
        return "QipModel(id=" + this.id + ", qipPdf=" + this.qipPdf + ", centre=" + this.centre + ", additionalInfo=" + this.additionalInfo + ", childrenGrouped="
                + this.childrenGrouped + ", responsiblePerson=" + this.responsiblePerson + ", nos=" + this.nos + ", statement=" + this.statement + ", qa1Strengths=" + this.qa1Strengths
                + ", qa2Strengths=" + this.qa2Strengths + ", qa3Strengths=" + this.qa3Strengths + ", qa4Strengths=" + this.qa4Strengths + ", qa5Strengths=" + this.qa5Strengths
                + ", qa6Strengths=" + this.qa6Strengths + ", qa7Strengths=" + this.qa7Strengths + ", qa1=" + this.qa1 + ", qa2=" + this.qa2 + ", qa3=" + this.qa3
                + ", qa4=" + this.qa4 + ", qa5=" + this.qa5 + ", qa6=" + this.qa6 + ", qa7=" + this.qa7 + ", exceedingThemes=" + this.exceedingThemes
                + ", qa1Images=" + this.qa1Images + ", qa2Images=" + this.qa2Images + ", qa3Images=" + this.qa3Images + ", qa4Images=" + this.qa4Images + ", qa5Images="
                + this.qa5Images + ", qa6Images=" + this.qa6Images + ", qa7Images=" + this.qa7Images + ", lastUpdated=" + this.lastUpdated + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel and its name go to tb1.g before anything is written.
        tb1.g("out", parcel);
        // Fifteen strings are written first, in declaration order from id to qa7Strengths.
        parcel.writeString(this.id);
        parcel.writeString(this.qipPdf);
        parcel.writeString(this.centre);
        parcel.writeString(this.additionalInfo);
        parcel.writeString(this.childrenGrouped);
        parcel.writeString(this.responsiblePerson);
        parcel.writeString(this.nos);
        parcel.writeString(this.statement);
        parcel.writeString(this.qa1Strengths);
        parcel.writeString(this.qa2Strengths);
        parcel.writeString(this.qa3Strengths);
        parcel.writeString(this.qa4Strengths);
        parcel.writeString(this.qa5Strengths);
        parcel.writeString(this.qa6Strengths);
        parcel.writeString(this.qa7Strengths);
        // EnumIndexResolver.writeSizeAndIterate receives the list and the parcel and returns an
        // iterator. Each element is then cast to QAModel and writes itself inline, so the reader
        // must rebuild QAModel records in the field order QAModel.writeToParcel uses.
        Iterator qa1Iterator = EnumIndexResolver.writeSizeAndIterate(this.qa1, parcel);
        while (qa1Iterator.hasNext()) {
            ((QAModel) qa1Iterator.next()).writeToParcel(parcel, flags);
        }
        Iterator qa2Iterator = EnumIndexResolver.writeSizeAndIterate(this.qa2, parcel);
        while (qa2Iterator.hasNext()) {
            ((QAModel) qa2Iterator.next()).writeToParcel(parcel, flags);
        }
        Iterator qa3Iterator = EnumIndexResolver.writeSizeAndIterate(this.qa3, parcel);
        while (qa3Iterator.hasNext()) {
            ((QAModel) qa3Iterator.next()).writeToParcel(parcel, flags);
        }
        Iterator qa4Iterator = EnumIndexResolver.writeSizeAndIterate(this.qa4, parcel);
        while (qa4Iterator.hasNext()) {
            ((QAModel) qa4Iterator.next()).writeToParcel(parcel, flags);
        }
        Iterator qa5Iterator = EnumIndexResolver.writeSizeAndIterate(this.qa5, parcel);
        while (qa5Iterator.hasNext()) {
            ((QAModel) qa5Iterator.next()).writeToParcel(parcel, flags);
        }
        Iterator qa6Iterator = EnumIndexResolver.writeSizeAndIterate(this.qa6, parcel);
        while (qa6Iterator.hasNext()) {
            ((QAModel) qa6Iterator.next()).writeToParcel(parcel, flags);
        }
        Iterator qa7Iterator = EnumIndexResolver.writeSizeAndIterate(this.qa7, parcel);
        while (qa7Iterator.hasNext()) {
            ((QAModel) qa7Iterator.next()).writeToParcel(parcel, flags);
        }
        // exceedingThemes follows qa7 and is written the same way, so it must also hold QAModel
        // elements.
        Iterator themesIterator = EnumIndexResolver.writeSizeAndIterate(this.exceedingThemes, parcel);
        while (themesIterator.hasNext()) {
            ((QAModel) themesIterator.next()).writeToParcel(parcel, flags);
        }
        // Nullable image lists: a 0/1 presence flag, then size and items
        List list = this.qa1Images;
        // For example, a null list writes just 0, while a list of two images writes 1, then 2,
        // then each MediaModel's own data. A reader therefore has to check the flag before it
        // reads a size.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            // This is an unchecked cast that assumes MediaModel elements. A null element throws
            // once writeToParcel is called on it.
            for (MediaModel model : (List<MediaModel>) list) {
                model.writeToParcel(parcel, flags);
            }
        }
        // qa2Images to qa7Images repeat the same pattern in numeric order. Each block is
        // independent, so a null list earlier in the sequence does not change how later lists are
        // written.
        List list2 = this.qa2Images;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            for (MediaModel model : (List<MediaModel>) list2) {
                model.writeToParcel(parcel, flags);
            }
        }
        List list3 = this.qa3Images;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list3.size());
            for (MediaModel model : (List<MediaModel>) list3) {
                model.writeToParcel(parcel, flags);
            }
        }
        List list4 = this.qa4Images;
        if (list4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list4.size());
            for (MediaModel model : (List<MediaModel>) list4) {
                model.writeToParcel(parcel, flags);
            }
        }
        List list5 = this.qa5Images;
        if (list5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list5.size());
            for (MediaModel model : (List<MediaModel>) list5) {
                model.writeToParcel(parcel, flags);
            }
        }
        List list6 = this.qa6Images;
        if (list6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list6.size());
            for (MediaModel model : (List<MediaModel>) list6) {
                model.writeToParcel(parcel, flags);
            }
        }
        List list7 = this.qa7Images;
        if (list7 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list7.size());
            for (MediaModel model : (List<MediaModel>) list7) {
                model.writeToParcel(parcel, flags);
            }
        }
        // Written last, through Java serialization rather than as a number. The CREATOR's final
        // read must match this call, and any new field placed after it must be read after it too.
        parcel.writeSerializable(this.lastUpdated);
    }
}
