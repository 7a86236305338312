/*
 * Holds one roster record of fifteen strings, three flags and eleven lists, and gives it value
 * equality, a hash, a readable text form and Parcel writing. Both constructors and copy$default
 * end in the full constructor, which hands each non-boolean argument with its name to tb1.g before
 * storing it. equals, hashCode, toString and writeToParcel each walk the fields in declaration
 * order. A new field therefore has to be added to all of them, to the constructor and to
 * copy$default to keep them in step. writeToParcel recurses into nested RosterModel and UserModel
 * elements, so one record can carry other records of its own type.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CentreApi;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public final class RosterModel extends BaseModel {

    public final String id;

    public final String comments;

    public final String day;

    public final String staffId;

    public final String roomId;

    public final String staff;

    public final String room;

    public final String lunch;

    public final String shift;

    public final String start;

    public final String end;

    public final String qualifications;

    public final String notes;

    public final String session;

    public final String weekStarting;

    /**
     * The three flags are written to a parcel as ints 1 or 0 and add 1 or 0 to the hash before
     * each multiply by 31.
     */
    public final boolean isAsthma;

    public final boolean isFirstAid;

    public final boolean isAnaphylaxis;

    /**
     * Elements of rp and of the seven day lists are cast to RosterModel when written, so those
     * lists must hold only RosterModel instances.
     */
    public final List rp;

    public final List monday;

    public final List tuesday;

    public final List wednesday;

    public final List thursday;

    public final List friday;

    public final List saturday;

    public final List sunday;

    /**
     * Elements of leaves and acknowledgement are cast to UserModel when written, unlike the other
     * nine lists.
     */
    public final List leaves;

    public final List acknowledgement;

    public final List shiftBidding;

    /**
     * Parcel readers find this record through CREATOR, and any reading it does has to take values
     * back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<RosterModel> CREATOR = new CentreApi(23);

    public RosterModel(
        String id, String comments, String day, String staffId, String roomId, String staff, String room, String lunch, String shift,
        String start, String end, String qualifications, String notes, String session, String weekStarting, boolean isAsthma,
        boolean isFirstAid, boolean isAnaphylaxis, List rp, List monday, List tuesday, List wednesday, List thursday, List friday,
        List saturday, List sunday, List leaves, List acknowledgement, List shiftBidding
    ) {
        super();
        // Every non-boolean argument goes to tb1.g with its own name before any field is set; the
        // three flags are never passed.
        tb1.g("id", id);
        tb1.g("comments", comments);
        tb1.g("day", day);
        tb1.g("staffId", staffId);
        tb1.g("roomId", roomId);
        tb1.g("staff", staff);
        tb1.g("room", room);
        tb1.g("lunch", lunch);
        tb1.g("shift", shift);
        tb1.g("start", start);
        tb1.g("end", end);
        tb1.g("qualifications", qualifications);
        tb1.g("notes", notes);
        tb1.g("session", session);
        tb1.g("weekStarting", weekStarting);
        tb1.g("rp", rp);
        tb1.g("monday", monday);
        tb1.g("tuesday", tuesday);
        tb1.g("wednesday", wednesday);
        tb1.g("thursday", thursday);
        tb1.g("friday", friday);
        tb1.g("saturday", saturday);
        tb1.g("sunday", sunday);
        tb1.g("leaves", leaves);
        tb1.g("acknowledgement", acknowledgement);
        tb1.g("shiftBidding", shiftBidding);
        // Fields take the given references as they are, so each list stays shared with the caller,
        // and later changes to it show through this record despite the final fields.
        this.id = id;
        this.comments = comments;
        this.day = day;
        this.staffId = staffId;
        this.roomId = roomId;
        this.staff = staff;
        this.room = room;
        this.lunch = lunch;
        this.shift = shift;
        this.start = start;
        this.end = end;
        this.qualifications = qualifications;
        this.notes = notes;
        this.session = session;
        this.weekStarting = weekStarting;
        this.isAsthma = isAsthma;
        this.isFirstAid = isFirstAid;
        this.isAnaphylaxis = isAnaphylaxis;
        this.rp = rp;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.leaves = leaves;
        this.acknowledgement = acknowledgement;
        this.shiftBidding = shiftBidding;
    }

    // Each set bit of i copies the matching field from rosterModel; weekStarting and rp otherwise take str and list.
    public static RosterModel copy$default(
        RosterModel rosterModel, String str, List list, int i
    ) {
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        String str11;
        String str12;
        String str13;
        String str14;
        String str15;
        boolean z;
        boolean z2;
        boolean z3;
        List list2;
        List list3;
        List list4;
        List list5;
        List list6;
        List list7;
        List list8;
        List list9;
        List list10;
        List list11;
        List list12;
        // Bits run in declaration order, from 1 for id up to 268435456 (bit 28) for shiftBidding,
        // one per field, and a clear bit leaves a string or list null and a flag false. For
        // example, i = 5 copies id and day, leaves comments null, and keeps str as weekStarting
        // because bit 16384 is clear.
        if ((i & 1) != 0) {
            str2 = rosterModel.id;
        } else {
            str2 = null;
        }
        if ((i & 2) != 0) {
            str3 = rosterModel.comments;
        } else {
            str3 = null;
        }
        if ((i & 4) != 0) {
            str4 = rosterModel.day;
        } else {
            str4 = null;
        }
        if ((i & 8) != 0) {
            str5 = rosterModel.staffId;
        } else {
            str5 = null;
        }
        if ((i & 16) != 0) {
            str6 = rosterModel.roomId;
        } else {
            str6 = null;
        }
        if ((i & 32) != 0) {
            str7 = rosterModel.staff;
        } else {
            str7 = null;
        }
        if ((i & 64) != 0) {
            str8 = rosterModel.room;
        } else {
            str8 = null;
        }
        if ((i & 128) != 0) {
            str9 = rosterModel.lunch;
        } else {
            str9 = null;
        }
        if ((i & 256) != 0) {
            str10 = rosterModel.shift;
        } else {
            str10 = null;
        }
        if ((i & 512) != 0) {
            str11 = rosterModel.start;
        } else {
            str11 = null;
        }
        if ((i & 1024) != 0) {
            str12 = rosterModel.end;
        } else {
            str12 = null;
        }
        if ((i & 2048) != 0) {
            str13 = rosterModel.qualifications;
        } else {
            str13 = null;
        }
        if ((i & 4096) != 0) {
            str14 = rosterModel.notes;
        } else {
            str14 = null;
        }
        if ((i & 8192) != 0) {
            str15 = rosterModel.session;
        } else {
            str15 = null;
        }
        // Here a clear bit keeps the caller's str instead of null, the only string field handled
        // this way.
        if ((i & 16384) != 0) {
            str = rosterModel.weekStarting;
        }
        String str16 = str;
        if ((i & 32768) != 0) {
            z = rosterModel.isAsthma;
        } else {
            z = false;
        }
        boolean z4 = z;
        if ((i & 65536) != 0) {
            z2 = rosterModel.isFirstAid;
        } else {
            z2 = false;
        }
        boolean z5 = z2;
        if ((i & 131072) != 0) {
            z3 = rosterModel.isAnaphylaxis;
        } else {
            z3 = false;
        }
        boolean z6 = z3;
        // rp likewise falls back to the caller's list when bit 262144 is clear, while the other
        // ten lists become null.
        if ((i & 262144) != 0) {
            list2 = rosterModel.rp;
        } else {
            list2 = list;
        }
        if ((i & 524288) != 0) {
            list3 = rosterModel.monday;
        } else {
            list3 = null;
        }
        if ((i & 1048576) != 0) {
            list4 = rosterModel.tuesday;
        } else {
            list4 = null;
        }
        if ((i & 2097152) != 0) {
            list5 = rosterModel.wednesday;
        } else {
            list5 = null;
        }
        if ((i & 4194304) != 0) {
            list6 = rosterModel.thursday;
        } else {
            list6 = null;
        }
        if ((i & 8388608) != 0) {
            list7 = rosterModel.friday;
        } else {
            list7 = null;
        }
        if ((i & 16777216) != 0) {
            list8 = rosterModel.saturday;
        } else {
            list8 = null;
        }
        if ((i & 33554432) != 0) {
            list9 = rosterModel.sunday;
        } else {
            list9 = null;
        }
        if ((i & 67108864) != 0) {
            list10 = rosterModel.leaves;
        } else {
            list10 = null;
        }
        if ((i & 134217728) != 0) {
            list11 = rosterModel.acknowledgement;
        } else {
            list11 = null;
        }
        if ((i & 268435456) != 0) {
            list12 = rosterModel.shiftBidding;
        } else {
            list12 = null;
        }
        // All non-boolean values, including nulls left by clear bits, reach tb1.g here and then
        // again inside the constructor.
        tb1.g("id", str2);
        tb1.g("comments", str3);
        tb1.g("day", str4);
        tb1.g("staffId", str5);
        tb1.g("roomId", str6);
        tb1.g("staff", str7);
        tb1.g("room", str8);
        tb1.g("lunch", str9);
        tb1.g("shift", str10);
        tb1.g("start", str11);
        tb1.g("end", str12);
        tb1.g("qualifications", str13);
        tb1.g("notes", str14);
        tb1.g("session", str15);
        tb1.g("weekStarting", str16);
        tb1.g("rp", list2);
        tb1.g("monday", list3);
        tb1.g("tuesday", list4);
        tb1.g("wednesday", list5);
        tb1.g("thursday", list6);
        tb1.g("friday", list7);
        tb1.g("saturday", list8);
        tb1.g("sunday", list9);
        tb1.g("leaves", list10);
        tb1.g("acknowledgement", list11);
        tb1.g("shiftBidding", list12);
        return new RosterModel(
            str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, z4, z5, z6, list2, list3,
            list4, list5, list6, list7, list8, list9, list10, list11, list12
        );
    }


    @Override

    public final int hashCode() {
        // The string part of the hash is a chain: id.hashCode() times 31 seeds the call for
        // comments, and each result feeds the call for the next field out to weekStarting, so
        // reordering the nesting changes every hash. id is dereferenced directly, so a null id
        // throws NullPointerException here.
        int p10 = EnumIndexResolver.k(this.weekStarting,
            EnumIndexResolver.k(this.session,
            EnumIndexResolver.k(this.notes,
            EnumIndexResolver.k(this.qualifications,
            EnumIndexResolver.k(this.end,
            EnumIndexResolver.k(this.start,
            EnumIndexResolver.k(this.shift,
            EnumIndexResolver.k(this.lunch,
            EnumIndexResolver.k(this.room,
            EnumIndexResolver.k(this.staff,
            EnumIndexResolver.k(this.roomId,
            EnumIndexResolver.k(this.staffId,
            EnumIndexResolver.k(this.day,
            EnumIndexResolver.k(this.comments, this.id.hashCode() * 31, 31),
            31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // Each flag adds 1 when true or 0 when false before the running value is multiplied by 31.
        // For example, with p10 = 10 and only isAsthma true, i6 is 341 and i11 is 10571.
        boolean z = this.isAsthma;
        int i = 1;
        int i5 = z ? 1 : 0;
        int i6 = (p10 + i5) * 31;
        boolean z2 = this.isFirstAid;
        int i10 = z2 ? 1 : 0;
        int i11 = (i6 + i10) * 31;
        boolean z3 = this.isAnaphylaxis;
        // i starts at 1 and is cleared only when isAnaphylaxis is false, giving the same 1 or 0
        // mapping as the other two flags.
        if (!z3) {
            i = 0;
        }
        // The lists continue the chain from (i11 + i) * 31 through dt.q, with rp innermost and
        // acknowledgement outermost. shiftBidding.hashCode() is added last without the helper, so
        // a null shiftBidding throws.
        return this.shiftBidding.hashCode() + dt.q(this.acknowledgement,
            dt.q(this.leaves,
            dt.q(this.sunday,
            dt.q(this.saturday,
            dt.q(this.friday,
            dt.q(this.thursday,
            dt.q(this.wednesday,
            dt.q(this.tuesday,
            dt.q(this.monday,
            dt.q(this.rp, (i11 + i) * 31, 31),
            31), 31), 31), 31), 31), 31), 31), 31), 31);
    }


    @Override

    public final String toString() {
        // Fields appear in declaration order, each after a ", name=" label, so the text follows
        // the constructor's parameter order.
        StringBuilder sb2 = new StringBuilder("RosterModel(id=");
        sb2.append(this.id);
        sb2.append(", comments=");
        sb2.append(this.comments);
        sb2.append(", day=");
        sb2.append(this.day);
        sb2.append(", staffId=");
        sb2.append(this.staffId);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append(", staff=");
        sb2.append(this.staff);
        sb2.append(", room=");
        sb2.append(this.room);
        sb2.append(", lunch=");
        sb2.append(this.lunch);
        sb2.append(", shift=");
        sb2.append(this.shift);
        sb2.append(", start=");
        sb2.append(this.start);
        sb2.append(", end=");
        sb2.append(this.end);
        sb2.append(", qualifications=");
        sb2.append(this.qualifications);
        sb2.append(", notes=");
        sb2.append(this.notes);
        sb2.append(", session=");
        sb2.append(this.session);
        sb2.append(", weekStarting=");
        sb2.append(this.weekStarting);
        sb2.append(", isAsthma=");
        sb2.append(this.isAsthma);
        sb2.append(", isFirstAid=");
        sb2.append(this.isFirstAid);
        sb2.append(", isAnaphylaxis=");
        sb2.append(this.isAnaphylaxis);
        sb2.append(", rp=");
        sb2.append(this.rp);
        sb2.append(", monday=");
        sb2.append(this.monday);
        sb2.append(", tuesday=");
        sb2.append(this.tuesday);
        sb2.append(", wednesday=");
        sb2.append(this.wednesday);
        sb2.append(", thursday=");
        sb2.append(this.thursday);
        sb2.append(", friday=");
        sb2.append(this.friday);
        sb2.append(", saturday=");
        sb2.append(this.saturday);
        sb2.append(", sunday=");
        sb2.append(this.sunday);
        sb2.append(", leaves=");
        sb2.append(this.leaves);
        sb2.append(", acknowledgement=");
        sb2.append(this.acknowledgement);
        sb2.append(", shiftBidding=");
        // The last field's value and the closing parenthesis go through EnumIndexResolver.r, and
        // its result is the returned string.
        return EnumIndexResolver.r(sb2, this.shiftBidding, ")");
    }


    @Override

    public final void writeToParcel(Parcel out, int i) {
        // Values are written in a fixed order: fifteen strings, then the three flags as ints 1 or
        // 0, then the eleven lists. Anything reading this parcel has to take them back in that
        // same order.
        tb1.g("out", out);
        out.writeString(this.id);
        out.writeString(this.comments);
        out.writeString(this.day);
        out.writeString(this.staffId);
        out.writeString(this.roomId);
        out.writeString(this.staff);
        out.writeString(this.room);
        out.writeString(this.lunch);
        out.writeString(this.shift);
        out.writeString(this.start);
        out.writeString(this.end);
        out.writeString(this.qualifications);
        out.writeString(this.notes);
        out.writeString(this.session);
        out.writeString(this.weekStarting);
        out.writeInt(this.isAsthma ? 1 : 0);
        out.writeInt(this.isFirstAid ? 1 : 0);
        out.writeInt(this.isAnaphylaxis ? 1 : 0);
        // Each list is handed, together with out, to EnumIndexResolver.s. Every element of the
        // returned iterator is then written by its own writeToParcel with the same flags, so
        // nested records write their full field set recursively.
        Iterator s10 = EnumIndexResolver.s(this.rp, out);
        while (s10.hasNext()) {
            ((RosterModel) s10.next()).writeToParcel(out, i);
        }
        Iterator s11 = EnumIndexResolver.s(this.monday, out);
        while (s11.hasNext()) {
            ((RosterModel) s11.next()).writeToParcel(out, i);
        }
        Iterator s12 = EnumIndexResolver.s(this.tuesday, out);
        while (s12.hasNext()) {
            ((RosterModel) s12.next()).writeToParcel(out, i);
        }
        Iterator s13 = EnumIndexResolver.s(this.wednesday, out);
        while (s13.hasNext()) {
            ((RosterModel) s13.next()).writeToParcel(out, i);
        }
        Iterator s14 = EnumIndexResolver.s(this.thursday, out);
        while (s14.hasNext()) {
            ((RosterModel) s14.next()).writeToParcel(out, i);
        }
        Iterator s15 = EnumIndexResolver.s(this.friday, out);
        while (s15.hasNext()) {
            ((RosterModel) s15.next()).writeToParcel(out, i);
        }
        Iterator s16 = EnumIndexResolver.s(this.saturday, out);
        while (s16.hasNext()) {
            ((RosterModel) s16.next()).writeToParcel(out, i);
        }
        Iterator s17 = EnumIndexResolver.s(this.sunday, out);
        while (s17.hasNext()) {
            ((RosterModel) s17.next()).writeToParcel(out, i);
        }
        // An element of another type in leaves or acknowledgement raises ClassCastException at
        // this cast, as it does in the RosterModel lists above.
        Iterator s18 = EnumIndexResolver.s(this.leaves, out);
        while (s18.hasNext()) {
            ((UserModel) s18.next()).writeToParcel(out, i);
        }
        Iterator s19 = EnumIndexResolver.s(this.acknowledgement, out);
        while (s19.hasNext()) {
            ((UserModel) s19.next()).writeToParcel(out, i);
        }
        Iterator s20 = EnumIndexResolver.s(this.shiftBidding, out);
        while (s20.hasNext()) {
            RosterModel rosterModel = (RosterModel) s20.next();
            try {
                rosterModel.writeToParcel(out, i);
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Defaults give every string an empty value, every flag false and each list its own new
     * ArrayList, so two default records share no list.
     */
    public RosterModel() {
        this(
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, false, false, new ArrayList(), new ArrayList(),
            new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
            new ArrayList(), new ArrayList()
        );
    }


    @Override

    public final boolean equals(Object other) {
        // Identity returns true straight away; otherwise instanceof rejects null and other types
        // before any field is read.
        if (this != other) {
            if (!(other instanceof RosterModel)) {
                return false;
            }
            RosterModel rosterModel = (RosterModel) other;
            // Fields are checked in declaration order with tb1.a, and the first mismatch returns
            // false without looking at later fields.
            if (!tb1.a(this.id, rosterModel.id)) {
                return false;
            }
            if (!tb1.a(this.comments, rosterModel.comments)) {
                return false;
            }
            if (!tb1.a(this.day, rosterModel.day)) {
                return false;
            }
            if (!tb1.a(this.staffId, rosterModel.staffId)) {
                return false;
            }
            if (!tb1.a(this.roomId, rosterModel.roomId)) {
                return false;
            }
            if (!tb1.a(this.staff, rosterModel.staff)) {
                return false;
            }
            if (!tb1.a(this.room, rosterModel.room)) {
                return false;
            }
            if (!tb1.a(this.lunch, rosterModel.lunch)) {
                return false;
            }
            if (!tb1.a(this.shift, rosterModel.shift)) {
                return false;
            }
            if (!tb1.a(this.start, rosterModel.start)) {
                return false;
            }
            if (!tb1.a(this.end, rosterModel.end)) {
                return false;
            }
            if (!tb1.a(this.qualifications, rosterModel.qualifications)) {
                return false;
            }
            if (!tb1.a(this.notes, rosterModel.notes)) {
                return false;
            }
            if (!tb1.a(this.session, rosterModel.session)) {
                return false;
            }
            if (!tb1.a(this.weekStarting, rosterModel.weekStarting)) {
                return false;
            }
            // The flags are compared directly with != rather than through tb1.a.
            if (this.isAsthma != rosterModel.isAsthma) {
                return false;
            }
            if (this.isFirstAid != rosterModel.isFirstAid) {
                return false;
            }
            if (this.isAnaphylaxis != rosterModel.isAnaphylaxis) {
                return false;
            }
            // The eleven lists are checked last, so equals covers the same twenty-nine fields that
            // hashCode mixes in.
            if (!tb1.a(this.rp, rosterModel.rp)) {
                return false;
            }
            if (!tb1.a(this.monday, rosterModel.monday)) {
                return false;
            }
            if (!tb1.a(this.tuesday, rosterModel.tuesday)) {
                return false;
            }
            if (!tb1.a(this.wednesday, rosterModel.wednesday)) {
                return false;
            }
            if (!tb1.a(this.thursday, rosterModel.thursday)) {
                return false;
            }
            if (!tb1.a(this.friday, rosterModel.friday)) {
                return false;
            }
            if (!tb1.a(this.saturday, rosterModel.saturday)) {
                return false;
            }
            if (!tb1.a(this.sunday, rosterModel.sunday)) {
                return false;
            }
            if (!tb1.a(this.leaves, rosterModel.leaves)) {
                return false;
            }
            if (!tb1.a(this.acknowledgement, rosterModel.acknowledgement)) {
                return false;
            }
            if (!tb1.a(this.shiftBidding, rosterModel.shiftBidding)) {
                return false;
            }
        }
        return true;
    }
}
