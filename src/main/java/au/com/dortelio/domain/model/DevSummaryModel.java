/*
 * Holds one immutable development-summary record for a child: identifying strings, free-text
 * sections, nineteen boolean flags, five notes, a list of milestone strings and a list of
 * GarnoToModel goals. The constructor passes every reference argument, with a label, to tb1.g
 * before storing it. equals, hashCode, toString and writeToParcel all walk the fields in the same
 * declaration order. The class is a Parcelable: writeToParcel flattens the fields in sequence,
 * each nested goal writes itself, and CREATOR is the factory Android uses to rebuild an instance
 * from a Parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

/**
 * Value object with every field public and final, so an instance never changes after construction.
 * To alter any value, build a new instance through the forty-argument constructor.
 */
public final class DevSummaryModel implements Parcelable {
    // shared creator factory; 26 selects this model
    public static final Parcelable.Creator<DevSummaryModel> CREATOR = new ParcelCreator(26);

    /**
     * Dereferenced directly in hashCode, so a null id would make hashCode throw a
     * NullPointerException.
     */
    public final String id;
    public final String staff;
    public final String childId;
    public final String childName;
    public final String age;
    public final String room;
    public final String period;
    public final String summaryDate;

    public final String experiences;
    public final String friends;
    public final String educatorsNotes;
    public final String leadersNotes;
    public final String goals;
    public final String mediaUrl;

    /**
     * Nineteen independent flags, each compared, hashed and parcelled on its own, in the order
     * lo11 to lo55. Inserting a flag means updating the constructor, equals, hashCode, toString
     * and writeToParcel at the same position, and also the reader behind CREATOR.
     */
    public final boolean lo11;
    public final boolean lo12;
    public final boolean lo13;
    public final boolean lo14;
    public final boolean lo21;
    public final boolean lo22;
    public final boolean lo23;
    public final boolean lo24;
    public final boolean lo31;
    public final boolean lo32;
    public final boolean lo41;
    public final boolean lo42;
    public final boolean lo43;
    public final boolean lo44;
    public final boolean lo51;
    public final boolean lo52;
    public final boolean lo53;
    public final boolean lo54;
    public final boolean lo55;

    public final String note1;
    public final String note2;
    public final String note3;
    public final String note4;
    public final String note5;

    /**
     * Written with Parcel.writeStringList and folded into hashCode through dt.q, unlike the plain
     * string fields.
     */
    public final List<String> devMilestones;

    /**
     * Each element is parcelled by calling its own writeToParcel, and the list's own hashCode is
     * added last in hashCode, so it must not be null.
     */
    public final List<GarnoToModel> childGoals;

    public DevSummaryModel(String id, String staff, String childId, String childName, String age, String room, String period,
                           String summaryDate, String experiences, String friends, String educatorsNotes, String leadersNotes,
                           String goals, String mediaUrl, boolean lo11, boolean lo12, boolean lo13, boolean lo14,
                           boolean lo21, boolean lo22, boolean lo23, boolean lo24, boolean lo31, boolean lo32,
                           boolean lo41, boolean lo42, boolean lo43, boolean lo44, boolean lo51, boolean lo52,
                           boolean lo53, boolean lo54, boolean lo55, String note1, String note2, String note3, String note4,
                           String note5, List<String> devMilestones, List<GarnoToModel> childGoals) {
        // Every String, List and note argument goes through tb1.g with a label, before any field
        // is assigned; the 19 booleans are not passed. The labels for the two lists, devmileStones
        // and childrenGoals, differ from the parameter names and match the labels used in
        // toString.
        tb1.g("id",id);
        tb1.g("staff",staff);
        tb1.g("childId",childId);
        tb1.g("childName",childName);
        tb1.g("age",age);
        tb1.g("room",room);
        tb1.g("period",period);
        tb1.g("summaryDate",summaryDate);
        tb1.g("experiences",experiences);
        tb1.g("friends",friends);
        tb1.g("educatorsNotes",educatorsNotes);
        tb1.g("leadersNotes",leadersNotes);
        tb1.g("goals",goals);
        tb1.g("mediaUrl",mediaUrl);
        tb1.g("note1",note1);
        tb1.g("note2",note2);
        tb1.g("note3",note3);
        tb1.g("note4",note4);
        tb1.g("note5",note5);
        tb1.g("devmileStones",devMilestones);
        tb1.g("childrenGoals",childGoals);

        // Both lists are stored as the same references the caller passed in. Later changes the
        // caller makes to those lists therefore show through this object and change its equals and
        // hashCode results.
        this.id = id;
        this.staff = staff;
        this.childId = childId;
        this.childName = childName;
        this.age = age;
        this.room = room;
        this.period = period;
        this.summaryDate = summaryDate;

        this.experiences = experiences;
        this.friends = friends;
        this.educatorsNotes = educatorsNotes;
        this.leadersNotes = leadersNotes;
        this.goals = goals;
        this.mediaUrl = mediaUrl;

        this.lo11 = lo11;
        this.lo12 = lo12;
        this.lo13 = lo13;
        this.lo14 = lo14;
        this.lo21 = lo21;
        this.lo22 = lo22;
        this.lo23 = lo23;
        this.lo24 = lo24;
        this.lo31 = lo31;
        this.lo32 = lo32;
        this.lo41 = lo41;
        this.lo42 = lo42;
        this.lo43 = lo43;
        this.lo44 = lo44;
        this.lo51 = lo51;
        this.lo52 = lo52;
        this.lo53 = lo53;
        this.lo54 = lo54;
        this.lo55 = lo55;

        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
        this.note4 = note4;
        this.note5 = note5;

        this.devMilestones = devMilestones;
        this.childGoals = childGoals;
    }

    @Override
    public boolean equals(@Nullable Object other0) {
        // Identity shortcut: the same instance is equal without comparing any of the forty fields.
        if (this == other0) {
            return true;
        } else if (!(other0 instanceof DevSummaryModel)) {
            return false;
        } else {
            // For the first seven string fields, the result of each tb1.a comparison is stored in
            // matches and then tested. This returns false on the first mismatch, just as the plain
            // else-if chain below does.
            DevSummaryModel other = (DevSummaryModel) other0;
            boolean matches;
            if (!tb1.a(this.id, other.id)) {
                matches = false;
            } else matches = true;

            if (!matches) {
                return false;
            } else {
                if (!tb1.a(this.staff, other.staff)) {
                    matches = false;
                } else matches = true;

                if (!matches) {
                    return false;
                } else {
                    if (!tb1.a(this.childId, other.childId)) {
                        matches = false;
                    } else matches = true;

                    if (!matches) {
                        return false;
                    } else {
                        if (!tb1.a(this.childName, other.childName)) {
                            matches = false;
                        } else matches = true;

                        if (!matches) {
                            return false;
                        } else {
                            if (!tb1.a(this.age, other.age)) {
                                matches = false;
                            } else matches = true;

                            if (!matches) {
                                return false;
                            } else {
                                if (!tb1.a(this.room, other.room)) {
                                    matches = false;
                                } else matches = true;

                                if (!matches) {
                                    return false;
                                } else {
                                    if (!tb1.a(this.period, other.period)) {
                                        matches = false;
                                    } else matches = true;

                                    if (!matches) {
                                        // From summaryDate on, each field is tested in declaration
                                        // order and the method returns false at the first
                                        // difference. Fields later in the chain are never compared
                                        // once an earlier one differs.
                                        return false;
                                    } else if (!tb1.a(this.summaryDate, other.summaryDate)) {
                                        return false;
                                    } else if (!tb1.a(this.experiences, other.experiences)) {
                                        return false;
                                    } else if (!tb1.a(this.friends, other.friends)) {
                                        return false;
                                    } else if (!tb1.a(this.educatorsNotes, other.educatorsNotes)) {
                                        return false;
                                    } else if (!tb1.a(this.leadersNotes, other.leadersNotes)) {
                                        return false;
                                    } else if (!tb1.a(this.goals, other.goals)) {
                                        return false;
                                    } else if (!tb1.a(this.mediaUrl, other.mediaUrl)) {
                                        // Flags are primitives, so plain != compares them, with no
                                        // helper call.
                                        return false;
                                    } else if (this.lo11 != other.lo11) {
                                        return false;
                                    } else if (this.lo12 != other.lo12) {
                                        return false;
                                    } else if (this.lo13 != other.lo13) {
                                        return false;
                                    } else if (this.lo14 != other.lo14) {
                                        return false;
                                    } else if (this.lo21 != other.lo21) {
                                        return false;
                                    } else if (this.lo22 != other.lo22) {
                                        return false;
                                    } else if (this.lo23 != other.lo23) {
                                        return false;
                                    } else if (this.lo24 != other.lo24) {
                                        return false;
                                    } else if (this.lo31 != other.lo31) {
                                        return false;
                                    } else if (this.lo32 != other.lo32) {
                                        return false;
                                    } else if (this.lo41 != other.lo41) {
                                        return false;
                                    } else if (this.lo42 != other.lo42) {
                                        return false;
                                    } else if (this.lo43 != other.lo43) {
                                        return false;
                                    } else if (this.lo44 != other.lo44) {
                                        return false;
                                    } else if (this.lo51 != other.lo51) {
                                        return false;
                                    } else if (this.lo52 != other.lo52) {
                                        return false;
                                    } else if (this.lo53 != other.lo53) {
                                        return false;
                                    } else if (this.lo54 != other.lo54) {
                                        return false;
                                    } else if (this.lo55 != other.lo55) {
                                        return false;
                                    } else if (!tb1.a(this.note1, other.note1)) {
                                        return false;
                                    } else if (!tb1.a(this.note2, other.note2)) {
                                        return false;
                                    } else if (!tb1.a(this.note3, other.note3)) {
                                        return false;
                                    } else if (!tb1.a(this.note4, other.note4)) {
                                        return false;
                                    } else if (!tb1.a(this.note5, other.note5)) {
                                        return false;
                                    } else if (!tb1.a(this.devMilestones, other.devMilestones)) {
                                        return false;
                                    } else {
                                        // childGoals is the last field checked, and its comparison
                                        // result becomes the method's result.
                                        return tb1.a(this.childGoals, other.childGoals);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts the 31-multiplier fold with id's own hash. For example, if id hashes to 2, result
        // is 62 before staff is added.
        int result = this.id.hashCode() * 31;
        // The remaining strings are folded into the running result through
        // EnumIndexResolver.addHash, with multiplier 31, in the same order as equals. Equal
        // objects therefore produce equal hashes as long as that order matches.
        result = EnumIndexResolver.addHash(this.staff, result, 31);
        result = EnumIndexResolver.addHash(this.childId, result, 31);
        result = EnumIndexResolver.addHash(this.childName, result, 31);
        result = EnumIndexResolver.addHash(this.age, result, 31);
        result = EnumIndexResolver.addHash(this.room, result, 31);
        result = EnumIndexResolver.addHash(this.period, result, 31);
        result = EnumIndexResolver.addHash(this.summaryDate, result, 31);
        result = EnumIndexResolver.addHash(this.experiences, result, 31);
        result = EnumIndexResolver.addHash(this.friends, result, 31);
        result = EnumIndexResolver.addHash(this.educatorsNotes, result, 31);
        result = EnumIndexResolver.addHash(this.leadersNotes, result, 31);
        result = EnumIndexResolver.addHash(this.goals, result, 31);
        result = EnumIndexResolver.addHash(this.mediaUrl, result, 31);
        // Each flag adds 1 or 0 and then multiplies by 31. Example: result 0 with lo11 true gives
        // (0 + 1) * 31 = 31; with lo11 false it stays 0. Arithmetic overflow simply wraps, as int
        // math does in Java.
        result = (result + (this.lo11 ? 1 : 0)) * 31;
        result = (result + (this.lo12 ? 1 : 0)) * 31;
        result = (result + (this.lo13 ? 1 : 0)) * 31;
        result = (result + (this.lo14 ? 1 : 0)) * 31;
        result = (result + (this.lo21 ? 1 : 0)) * 31;
        result = (result + (this.lo22 ? 1 : 0)) * 31;
        result = (result + (this.lo23 ? 1 : 0)) * 31;
        result = (result + (this.lo24 ? 1 : 0)) * 31;
        result = (result + (this.lo31 ? 1 : 0)) * 31;
        result = (result + (this.lo32 ? 1 : 0)) * 31;
        result = (result + (this.lo41 ? 1 : 0)) * 31;
        result = (result + (this.lo42 ? 1 : 0)) * 31;
        result = (result + (this.lo43 ? 1 : 0)) * 31;
        result = (result + (this.lo44 ? 1 : 0)) * 31;
        result = (result + (this.lo51 ? 1 : 0)) * 31;
        result = (result + (this.lo52 ? 1 : 0)) * 31;
        result = (result + (this.lo53 ? 1 : 0)) * 31;
        result = (result + (this.lo54 ? 1 : 0)) * 31;
        result = (result + (this.lo55 ? 1 : 0)) * 31;
        result = EnumIndexResolver.addHash(this.note1, result, 31);
        result = EnumIndexResolver.addHash(this.note2, result, 31);
        result = EnumIndexResolver.addHash(this.note3, result, 31);
        result = EnumIndexResolver.addHash(this.note4, result, 31);
        result = EnumIndexResolver.addHash(this.note5, result, 31);
        // The milestone list is folded through dt.q with the same multiplier, after the five
        // notes.
        result = dt.q(this.devMilestones, result, 31);
        // The goals list's hash is added without a further multiply, which ends the chain.
        return this.childGoals.hashCode() + result;
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // Prints every field in declaration order. The two list labels use the spellings
        // devmileStones and childrenGoals, the same labels the constructor passes to tb1.g, not
        // the field names.
        return "DevSummaryModel(id=" + this.id + ", staff=" + this.staff + ", childId=" + this.childId + ", childName=" + this.childName + ", age=" + this.age + ", room=" + this.room + ", period=" + this.period + ", summaryDate=" + this.summaryDate + ", experiences=" + this.experiences + ", friends=" + this.friends + ", educatorsNotes=" + this.educatorsNotes + ", leadersNotes=" + this.leadersNotes + ", goals=" + this.goals + ", mediaUrl=" + this.mediaUrl + ", lo11=" + this.lo11 + ", lo12=" + this.lo12 + ", lo13=" + this.lo13 + ", lo14=" + this.lo14 + ", lo21=" + this.lo21 + ", lo22=" + this.lo22 + ", lo23=" + this.lo23 + ", lo24=" + this.lo24 + ", lo31=" + this.lo31 + ", lo32=" + this.lo32 + ", lo41=" + this.lo41 + ", lo42=" + this.lo42 + ", lo43=" + this.lo43 + ", lo44=" + this.lo44 + ", lo51=" + this.lo51 + ", lo52=" + this.lo52 + ", lo53=" + this.lo53 + ", lo54=" + this.lo54 + ", lo55=" + this.lo55 + ", note1=" + this.note1 + ", note2=" + this.note2 + ", note3=" + this.note3 + ", note4=" + this.note4 + ", note5=" + this.note5 + ", devmileStones=" + this.devMilestones + ", childrenGoals=" + this.childGoals + ")";
    }

    @Override
    public int describeContents() {
        // Zero is the Parcelable value meaning the flattened data holds no special objects such as
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The destination Parcel is passed through the same labelled tb1.g call as the
        // constructor's arguments, before anything is written.
        tb1.g("out",out);
        // A Parcel is read back by position, not by name, so whatever reads for CREATOR must read
        // these values in exactly this order. Reordering or adding a write here without changing
        // the reader shifts every later value.
        out.writeString(this.id);
        out.writeString(this.staff);
        out.writeString(this.childId);
        out.writeString(this.childName);
        out.writeString(this.age);
        out.writeString(this.room);
        out.writeString(this.period);

        out.writeString(this.summaryDate);
        out.writeString(this.experiences);
        out.writeString(this.friends);
        out.writeString(this.educatorsNotes);
        out.writeString(this.leadersNotes);
        out.writeString(this.goals);
        out.writeString(this.mediaUrl);

        // Each flag is stored as a full int, 1 for true and 0 for false. The reader must turn each
        // int back into a boolean in the same lo11 to lo55 sequence.
        out.writeInt((this.lo11 ? 1 : 0));
        out.writeInt((this.lo12 ? 1 : 0));
        out.writeInt((this.lo13 ? 1 : 0));
        out.writeInt((this.lo14 ? 1 : 0));
        out.writeInt((this.lo21 ? 1 : 0));
        out.writeInt((this.lo22 ? 1 : 0));
        out.writeInt((this.lo23 ? 1 : 0));
        out.writeInt((this.lo24 ? 1 : 0));
        out.writeInt((this.lo31 ? 1 : 0));
        out.writeInt((this.lo32 ? 1 : 0));
        out.writeInt((this.lo41 ? 1 : 0));
        out.writeInt((this.lo42 ? 1 : 0));
        out.writeInt((this.lo43 ? 1 : 0));
        out.writeInt((this.lo44 ? 1 : 0));
        out.writeInt((this.lo51 ? 1 : 0));
        out.writeInt((this.lo52 ? 1 : 0));
        out.writeInt((this.lo53 ? 1 : 0));
        out.writeInt((this.lo54 ? 1 : 0));
        out.writeInt((this.lo55 ? 1 : 0));

        // The five notes follow the flags and come before both lists.
        out.writeString(this.note1);
        out.writeString(this.note2);
        out.writeString(this.note3);
        out.writeString(this.note4);
        out.writeString(this.note5);

        // The milestone strings are written with the built-in string-list format, before the
        // goals.
        out.writeStringList(this.devMilestones);

        // The goals list is handed to EnumIndexResolver.writeSizeAndIterate together with the
        // Parcel, and the Iterator it returns is used to walk the goals.
        Iterator goalIterator = EnumIndexResolver.writeSizeAndIterate(this.childGoals, out);

        // Each goal is cast to GarnoToModel and asked to write itself into the same Parcel, with
        // the caller's flags passed through unchanged. The goals' data therefore follows directly
        // after this object's own fields.
        while (goalIterator.hasNext()) {
            GarnoToModel garnoToModel = (GarnoToModel) goalIterator.next();
            garnoToModel.writeToParcel(out, flags);
        }
    }
}
