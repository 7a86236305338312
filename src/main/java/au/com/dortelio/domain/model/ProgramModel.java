/*
 * A parcelable weekly program: eleven text fields (title, room, staff, summary, goals, evaluation
 * and reflection), five weekday lists of parcelable items, an optional list of nested ProgramModel
 * reflections, and staff ids. The constructor checks every string and every list except
 * programReflection, which may be null. hashCode, equals and writeToParcel all walk the fields in
 * declaration order, where the weekdays run Monday, Thursday, Wednesday, Tuesday, Friday rather
 * than calendar order. The CentreApi creator must read back this same order, including the
 * presence flag that precedes programReflection.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class ProgramModel extends BaseModel {
    /**
     * The creator is the shared CentreApi selected by the number 15; any change to the write order
     * below must be mirrored there.
     */
    public static final Parcelable.Creator<ProgramModel> CREATOR = new CentreApi(15);
    public final String id;
    public final String title;
    public final String programPdf;
    public final String room;
    public final String staff;
    public final String summary;
    public final String weekCommencing;
    public final String goals;
    /**
     * programEvaluation and reflection are the only reassignable fields and both feed equals and
     * hashCode, so editing them changes the object's hash.
     */
    public String programEvaluation;
    public final String programType;
    public String reflection;
    /**
     * The weekday lists are raw Lists whose elements are cast to Parcelable when written, so every
     * element must implement Parcelable.
     */
    public final List monday;
    public final List thursday;
    public final List wednesday;
    public final List tuesday;
    public final List friday;
    /**
     * programReflection is the only field the constructor does not check, so it may be null;
     * hashCode and writeToParcel both handle that case.
     */
    public final List programReflection;
    public final List staffIds;

    /**
     * Uses "" for every string and a fresh ArrayList for every list, so a default instance has a
     * non-null, empty programReflection.
     */
    public ProgramModel() {
        this("", "", "", "", "", "", "", "", "", "", "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    }

    @Override
    public final int hashCode() {
        // Seeds with id and folds in the ten other strings through combineHash, then the five
        // weekday lists through dt.q, each with multiplier 31.
        int result = this.id.hashCode() * 31;
        result = EnumIndexResolver.combineHash(this.title, result, 31);
        result = EnumIndexResolver.combineHash(this.programPdf, result, 31);
        result = EnumIndexResolver.combineHash(this.room, result, 31);
        result = EnumIndexResolver.combineHash(this.staff, result, 31);
        result = EnumIndexResolver.combineHash(this.summary, result, 31);
        result = EnumIndexResolver.combineHash(this.weekCommencing, result, 31);
        result = EnumIndexResolver.combineHash(this.goals, result, 31);
        result = EnumIndexResolver.combineHash(this.programEvaluation, result, 31);
        result = EnumIndexResolver.combineHash(this.programType, result, 31);
        result = EnumIndexResolver.combineHash(this.reflection, result, 31);
        result = dt.q(this.monday, result, 31);
        result = dt.q(this.thursday, result, 31);
        result = dt.q(this.wednesday, result, 31);
        result = dt.q(this.tuesday, result, 31);
        result = dt.q(this.friday, result, 31);
        List list = this.programReflection;
        // A null programReflection contributes 0, so null and non-null reflections yield different
        // hashes even when all other fields match.
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        // staffIds' hash is added last, without a further multiply.
        return this.staffIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        String str = this.programEvaluation;
        String str2 = this.reflection;
        return "ProgramModel(id=" + this.id + ", title=" + this.title + ", programPdf=" + this.programPdf + ", room=" + this.room + ", staff=" + this.staff + ", summary=" + this.summary + ", weekCommencing=" + this.weekCommencing + ", goals=" + this.goals + ", programEvaluation=" + str + ", programType=" + this.programType + ", reflection=" + str2 + ", monday=" + this.monday + ", thursday=" + this.thursday + ", wednesday=" + this.wednesday + ", tuesday=" + this.tuesday + ", friday=" + this.friday + ", programReflection=" + this.programReflection + ", staffIds=" + this.staffIds + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the eleven strings in declaration order first, ahead of all list data.
        tb1.g("out", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.programPdf);
        parcel.writeString(this.room);
        parcel.writeString(this.staff);
        parcel.writeString(this.summary);
        parcel.writeString(this.weekCommencing);
        parcel.writeString(this.goals);
        parcel.writeString(this.programEvaluation);
        parcel.writeString(this.programType);
        parcel.writeString(this.reflection);
        // Each weekday list goes through writeSizeAndIterate with the parcel before its elements
        // are written, so whatever that helper writes precedes them; each element then goes
        // through writeParcelable with the same flags.
        Iterator mondayIterator = EnumIndexResolver.writeSizeAndIterate(this.monday, parcel);
        while (mondayIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) mondayIterator.next(), i);
        }
        // Thursday is written before Wednesday and Tuesday, following field order rather than the
        // calendar; the creator must read the lists in this same order.
        Iterator thursdayIterator = EnumIndexResolver.writeSizeAndIterate(this.thursday, parcel);
        while (thursdayIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) thursdayIterator.next(), i);
        }
        Iterator wednesdayIterator = EnumIndexResolver.writeSizeAndIterate(this.wednesday, parcel);
        while (wednesdayIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) wednesdayIterator.next(), i);
        }
        Iterator tuesdayIterator = EnumIndexResolver.writeSizeAndIterate(this.tuesday, parcel);
        while (tuesdayIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) tuesdayIterator.next(), i);
        }
        Iterator fridayIterator = EnumIndexResolver.writeSizeAndIterate(this.friday, parcel);
        while (fridayIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) fridayIterator.next(), i);
        }
        // Writes a presence flag first: a null list becomes the single int 0, while a two-element
        // list becomes 1, then 2, then both nested models' own fields.
        List list = this.programReflection;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            // Each element is cast to ProgramModel and written inline through its own
            // writeToParcel, with no class name, so every element must be a ProgramModel and the
            // reader must rebuild them as ProgramModel.
            for (ProgramModel model : (List<ProgramModel>) list) {
                model.writeToParcel(parcel, i);
            }
        }
        // staffIds goes out through writeStringList, so its elements are expected to be strings.
        parcel.writeStringList(this.staffIds);
    }

    /**
     * Every string and all lists except programReflection pass through tb1.g before any
     * assignment; the lists are stored as given.
     */
    public ProgramModel(String id, String title, String programPdf, String room, String staff, String summary, String weekCommencing, String goals, String programEvaluation, String programType, String reflection, List monday, List thursday, List wednesday, List tuesday, List friday, List programReflection, List staffIds) {
        super();
        tb1.g("id", id);
        tb1.g("title", title);
        tb1.g("programPdf", programPdf);
        tb1.g("room", room);
        tb1.g("staff", staff);
        tb1.g("summary", summary);
        tb1.g("weekCommencing", weekCommencing);
        tb1.g("goals", goals);
        tb1.g("programEvaluation", programEvaluation);
        tb1.g("programType", programType);
        tb1.g("reflection", reflection);
        tb1.g("monday", monday);
        tb1.g("thursday", thursday);
        tb1.g("wednesday", wednesday);
        tb1.g("tuesday", tuesday);
        tb1.g("friday", friday);
        tb1.g("staffIds", staffIds);
        this.id = id;
        this.title = title;
        this.programPdf = programPdf;
        this.room = room;
        this.staff = staff;
        this.summary = summary;
        this.weekCommencing = weekCommencing;
        this.goals = goals;
        this.programEvaluation = programEvaluation;
        this.programType = programType;
        this.reflection = reflection;
        this.monday = monday;
        this.thursday = thursday;
        this.wednesday = wednesday;
        this.tuesday = tuesday;
        this.friday = friday;
        this.programReflection = programReflection;
        this.staffIds = staffIds;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the eleven strings, then the five weekday lists, then programReflection and
        // staffIds, returning false at the first difference.
        if (this != object) {
            if (!(object instanceof ProgramModel)) {
                return false;
            }
            ProgramModel programModel = (ProgramModel) object;
            if (!tb1.a(this.id, programModel.id)) {
                return false;
            }
            if (!tb1.a(this.title, programModel.title)) {
                return false;
            }
            if (!tb1.a(this.programPdf, programModel.programPdf)) {
                return false;
            }
            if (!tb1.a(this.room, programModel.room)) {
                return false;
            }
            if (!tb1.a(this.staff, programModel.staff)) {
                return false;
            }
            if (!tb1.a(this.summary, programModel.summary)) {
                return false;
            }
            if (!tb1.a(this.weekCommencing, programModel.weekCommencing)) {
                return false;
            }
            if (!tb1.a(this.goals, programModel.goals)) {
                return false;
            }
            if (!tb1.a(this.programEvaluation, programModel.programEvaluation)) {
                return false;
            }
            if (!tb1.a(this.programType, programModel.programType)) {
                return false;
            }
            if (!tb1.a(this.reflection, programModel.reflection)) {
                return false;
            }
            if (!tb1.a(this.monday, programModel.monday)) {
                return false;
            }
            if (!tb1.a(this.thursday, programModel.thursday)) {
                return false;
            }
            if (!tb1.a(this.wednesday, programModel.wednesday)) {
                return false;
            }
            if (!tb1.a(this.tuesday, programModel.tuesday)) {
                return false;
            }
            if (!tb1.a(this.friday, programModel.friday)) {
                return false;
            }
            // programReflection is compared like the other fields, so a null value matches only
            // another null value.
            if (!tb1.a(this.programReflection, programModel.programReflection)) {
                return false;
            }
            if (!tb1.a(this.staffIds, programModel.staffIds)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
