/*
 * A value type that carries one calendar entry between Android components by way of Parcel. It
 * holds strings, a time and flags, plus two lists: rooms, and rvsp, which holds further
 * CalendarModel values, so models nest. Instances come from the full constructor or from copy,
 * which merges a template model with caller values under a bit mask. equals and hashCode cover all
 * nineteen fields. toString prints them in constructor-parameter order, and writeToParcel writes
 * them in that order, recursing into rvsp.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public final class CalendarModel implements Parcelable {

    /**
     * The argument passed to the shared creator differs per model class (16 here, 17 and 18 in the
     * other two). Whatever reads the parcel must consume values in exactly the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<CalendarModel> CREATOR = new ParcelCreator(16);
    /**
     * Because rvsp holds CalendarModel values, hashCode, toString, equals and writeToParcel all
     * descend into nested models.
     */
    public final List<CalendarModel> rvsp;
    public final List<RoomModel> rooms;
    /**
     * time and the other non-final fields (day, isValid, isSun, isToday, hasEvent, eventType,
     * isCentreClosed) all feed hashCode and equals. Changing one while the model sits in a
     * hash-based collection leaves it filed under its old hash.
     */
    public long time;
    public final String id;
    public String day;
    public final String title;
    public final String description;
    public final String attending;
    public final String parentId;
    public final String picture;
    public boolean isValid;
    public boolean isSun;
    public boolean isToday;
    public boolean hasEvent;
    public int eventType;
    public boolean isCentreClosed;
    public final boolean isRsvpReq;
    /**
     * Either date may be null; the no-argument constructor passes null for both. hashCode maps a
     * null date to 0, and writeToParcel hands it to writeSerializable as is.
     */
    public final Date startDate, endDate;

    /**
     * Default instance: empty strings, zero time and eventType, every flag false, null dates and
     * new empty lists. id and rvsp must be non-null because hashCode dereferences both directly.
     */
    public CalendarModel() {
        this("", "", "", "", "", "", "", 0l,
                0, false, false, false, false, false,
                false, null, null, new ArrayList(), new ArrayList());
    }

    /**
     * The list arguments are stored by reference, not copied. Later changes made through the
     * caller's lists show up in this model and in its hash.
     */
    public CalendarModel(String id, String day, String title, String description, String attending, String parentId, String picture, long time, int eventType, boolean isValid, boolean isSun, boolean isToday, boolean hasEvent, boolean isCentreClosed, boolean isRsvpReq, Date startDate, Date endDate, List<RoomModel> rooms, List<CalendarModel> rvsp) {
        tb1.g("id", id);
        tb1.g("day", day);
        tb1.g("title", title);
        tb1.g("description", description);
        tb1.g("attending", attending);
        tb1.g("parentId", parentId);
        tb1.g("picture", picture);
        tb1.g("rooms", rooms);
        tb1.g("rvsp", rvsp);
        this.id = id;
        this.day = day;
        this.title = title;
        this.description = description;
        this.attending = attending;
        this.parentId = parentId;
        this.picture = picture;
        this.time = time;
        this.eventType = eventType;
        this.isValid = isValid;
        this.isSun = isSun;
        this.isToday = isToday;
        this.hasEvent = hasEvent;
        this.isCentreClosed = isCentreClosed;
        this.isRsvpReq = isRsvpReq;
        this.startDate = startDate;
        this.endDate = endDate;
        this.rooms = rooms;
        this.rvsp = rvsp;
    }

    // Fields whose bit is set in mask are taken from model; the others come from the arguments or default to null/false.
    public static CalendarModel copy(CalendarModel model, String day, String title, String description, long time, int eventType, boolean isValid, Date startDate, Date endDate, int mask) {
        // Bit n of mask matches the n-th constructor parameter, counting from 0: id is 0x1, time
        // is 0x80, and rvsp is 0x40000. Example: mask 0x7FFFF copies all nineteen fields from
        // model and ignores the arguments. 0x7FF7F clears bit 0x80, so time comes from the
        // argument while everything else still comes from model.
        String id = (mask & 1) != 0 ? model.id : null;
        if ((mask & 2) != 0) {
            day = model.day;
        }
        if ((mask & 4) != 0) {
            title = model.title;
        }
        if ((mask & 8) != 0) {
            description = model.description;
        }
        String attending = (mask & 0x10) != 0 ? model.attending : null;
        String parentId = (mask & 0x20) != 0 ? model.parentId : null;
        String picture = (mask & 0x40) != 0 ? model.picture : null;
        if ((mask & 0x80) != 0) {
            time = model.time;
        }
        if ((mask & 0x100) != 0) {
            eventType = model.eventType;
        }
        if ((mask & 0x200) != 0) {
            isValid = model.isValid;
        }
        boolean isSun = (mask & 0x400) != 0 ? model.isSun : false;
        boolean isToday = (mask & 0x800) != 0 ? model.isToday : false;
        boolean hasEvent = (mask & 0x1000) != 0 ? model.hasEvent : false;
        boolean isCentreClosed = (mask & 0x2000) != 0 ? model.isCentreClosed : false;
        boolean isRsvpReq = (mask & 0x4000) != 0 ? model.isRsvpReq : false;
        if ((mask & 0x8000) != 0) {
            startDate = model.startDate;
        }
        if ((mask & 0x10000) != 0) {
            endDate = model.endDate;
        }
        // With bits 0x20000 or 0x40000 set, the new model shares the same list instances as model,
        // so both see later changes to those lists.
        List<RoomModel> rooms = (mask & 0x20000) != 0 ? model.rooms : null;
        List<CalendarModel> rvsp = (mask & 0x40000) != 0 ? model.rvsp : null;
        tb1.g("id", id);
        tb1.g("day", day);
        tb1.g("title", title);
        tb1.g("description", description);
        tb1.g("attending", attending);
        tb1.g("parentId", parentId);
        tb1.g("picture", picture);
        tb1.g("rooms", rooms);
        tb1.g("rvsp", rvsp);
        return new CalendarModel(id, day, title, description, attending, parentId, picture, time, eventType, isValid, isSun, isToday, hasEvent, isCentreClosed, isRsvpReq, startDate, endDate, rooms, rvsp);
    }

    /**
     * Zero means no special objects such as file descriptors are flagged in the parcelled
     * contents.
     */
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in constructor-parameter order. It seeds with id's hash times 31, folds
        // day through picture with multiplier 31, then adds time, eventType and the six flags,
        // with booleans counting as 1 or 0. Each step multiplies by 31 before the next field is
        // added.
        int result = ((((((((((((((Long.hashCode(this.time) + EnumIndexResolver.addHash(this.picture, EnumIndexResolver.addHash(this.parentId, EnumIndexResolver.addHash(this.attending, EnumIndexResolver.addHash(this.description, EnumIndexResolver.addHash(this.title, EnumIndexResolver.addHash(this.day, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31)) * 31 + this.eventType) * 31) + (this.isValid ? 1 : 0)) * 31) + (this.isSun ? 1 : 0)) * 31) + (this.isToday ? 1 : 0)) * 31) + (this.hasEvent ? 1 : 0)) * 31) + (this.isCentreClosed ? 1 : 0)) * 31) + (this.isRsvpReq ? 1 : 0)) * 31;
        Date date = this.startDate;
        // A null start or end date adds 0 instead of calling hashCode.
        int withStartDate = (result + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.endDate;
        // rooms is mixed in through dt.q with multiplier 31, and rvsp's hashCode is added last
        // without a further multiply. List.hashCode calls each element's hashCode, so nested
        // models are hashed recursively.
        return this.rvsp.hashCode() + dt.q(this.rooms, (withStartDate + (date2 != null ? date2.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        // Prints every field in constructor-parameter order. The lists use their own toString, and
        // rvsp goes through a helper that is given the closing ")".
        StringBuilder builder = new StringBuilder("CalendarModel(id=");
        builder.append(this.id);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", attending=");
        builder.append(this.attending);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", picture=");
        builder.append(this.picture);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", eventType=");
        builder.append(this.eventType);
        builder.append(", isValid=");
        builder.append(this.isValid);
        builder.append(", isSun=");
        builder.append(this.isSun);
        builder.append(", isToday=");
        builder.append(this.isToday);
        builder.append(", hasEvent=");
        builder.append(this.hasEvent);
        builder.append(", isCentreClosed=");
        builder.append(this.isCentreClosed);
        builder.append(", isRsvpReq=");
        builder.append(this.isRsvpReq);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", rooms=");
        builder.append(this.rooms);
        builder.append(", rvsp=");
        return EnumIndexResolver.appendListAndClose(builder, this.rvsp, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarModel)) {
            return false;
        }
        CalendarModel calendarModel = (CalendarModel) obj;
        // Compares exactly the nineteen fields hashCode uses, stopping at the first mismatch:
        // time, eventType and the flags by ==, and the rest through tb1.a. A field added to one
        // method must be added to the other to keep equal models hashing equal.
        return tb1.a(this.id, calendarModel.id) && tb1.a(this.day, calendarModel.day) && tb1.a(this.title, calendarModel.title) && tb1.a(this.description, calendarModel.description) && tb1.a(this.attending, calendarModel.attending) && tb1.a(this.parentId, calendarModel.parentId) && tb1.a(this.picture, calendarModel.picture) && this.time == calendarModel.time && this.eventType == calendarModel.eventType && this.isValid == calendarModel.isValid && this.isSun == calendarModel.isSun && this.isToday == calendarModel.isToday && this.hasEvent == calendarModel.hasEvent && this.isCentreClosed == calendarModel.isCentreClosed && this.isRsvpReq == calendarModel.isRsvpReq && tb1.a(this.startDate, calendarModel.startDate) && tb1.a(this.endDate, calendarModel.endDate) && tb1.a(this.rooms, calendarModel.rooms) && tb1.a(this.rvsp, calendarModel.rvsp);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Order written: seven strings, time as long, eventType, six flags as ints 1 or 0, two
        // dates as serializables, then rooms, then rvsp.
        tb1.g("out", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.day);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.attending);
        parcel.writeString(this.parentId);
        parcel.writeString(this.picture);
        parcel.writeLong(this.time);
        parcel.writeInt(this.eventType);
        parcel.writeInt(this.isValid ? 1 : 0);
        parcel.writeInt(this.isSun ? 1 : 0);
        parcel.writeInt(this.isToday ? 1 : 0);
        parcel.writeInt(this.hasEvent ? 1 : 0);
        parcel.writeInt(this.isCentreClosed ? 1 : 0);
        parcel.writeInt(this.isRsvpReq ? 1 : 0);
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        // Each element comes from the helper's returned iterator and writes itself into the same
        // parcel with the same flags.
        Iterator roomIterator = EnumIndexResolver.writeSizeAndIterate(this.rooms, parcel);
        while (roomIterator.hasNext()) {
            ((RoomModel) roomIterator.next()).writeToParcel(parcel, flags);
        }
        // Each nested rvsp model runs this same method, so nested models are written depth-first,
        // each complete before the next sibling.
        Iterator rvspIterator = EnumIndexResolver.writeSizeAndIterate(this.rvsp, parcel);
        while (rvspIterator.hasNext()) {
            ((CalendarModel) rvspIterator.next()).writeToParcel(parcel, flags);
        }
    }
}
