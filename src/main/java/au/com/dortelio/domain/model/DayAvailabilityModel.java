/*
 * Describes one bookable day: an id, a day label, a timestamp, a vacancy count, a fee, a set of
 * day flags, an optional NorroTiaModel and the ids of children booked on it. Only the id, day
 * label, timestamp and isValid are final. The other fields can change after construction, and
 * since equals and hashCode read them, a change alters both results. copy merges an existing
 * instance with new values under a bit mask. writeToParcel writes every field in declaration
 * order, with a presence marker before the optional NorroTiaModel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

import util.EnumIndexResolver;

public final class DayAvailabilityModel implements Parcelable {
    public static final Parcelable.Creator<DayAvailabilityModel> CREATOR = new ParcelCreator(25);
    public final String availabilityId;
    public final String dayName;
    public final long timeMillis;
    /**
     * Mutable, like the other non-final fields below. An instance kept in a HashSet or used as a
     * HashMap key must not have these changed while stored, or its hash bucket goes stale.
     */
    public int vacancyCount;
    public float fee;
    public boolean isSunday;
    public final boolean isValid;
    public boolean isPassDay;
    public boolean isHasEvent;
    public boolean isSelected;
    public boolean isHasForm;
    public NorroTiaModel norroTia;
    /**
     * Raw list of child ids. writeToParcel writes it with writeStringList, so its elements are
     * expected to be strings.
     */
    public List bookedChildIds;

    public DayAvailabilityModel() {
        this("", "", 0L, 0, 0.0f, false, false, false, false, false, false, null, new ArrayList());
    }

    public DayAvailabilityModel(String availabilityId, String dayName, long timeMillis, int vacancyCount, float fee, boolean isSunday, boolean isValid, boolean isPassDay, boolean isHasEvent, boolean isSelected, boolean isHasForm, NorroTiaModel norroTia, List bookedChildIds) {
        tb1.g("id", availabilityId);
        tb1.g("day", dayName);
        tb1.g("bookedChildIds", bookedChildIds);
        this.availabilityId = availabilityId;
        this.dayName = dayName;
        this.timeMillis = timeMillis;
        this.vacancyCount = vacancyCount;
        this.fee = fee;
        this.isSunday = isSunday;
        this.isValid = isValid;
        this.isPassDay = isPassDay;
        this.isHasEvent = isHasEvent;
        this.isSelected = isSelected;
        this.isHasForm = isHasForm;
        this.norroTia = norroTia;
        this.bookedChildIds = bookedChildIds;
    }

    public boolean containsBookedChild(String childId) {
        // A null or empty id returns false before the list is searched. For example, "" gives
        // false even if the list holds "".
        return childId != null && childId.length() != 0 && this.bookedChildIds.contains(childId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask takes that value from model instead of the argument
    public static DayAvailabilityModel copy(DayAvailabilityModel model, String dayName, long timeMillis, int vacancyCount, float fee, boolean isValid, NorroTiaModel norroTia, ArrayList bookedChildIds, int mask) {
        // Only availabilityId and the flags isSunday, isPassDay, isHasEvent, isSelected and
        // isHasForm have no parameter: a clear bit gives null for the id and false for each flag.
        // Example: mask 0x7A1 (bits 0x1, 0x20, 0x80, 0x100, 0x200 and 0x400) keeps the id and
        // those five flags from model. It takes day, time, vacancy, fee, isValid, norroTia and
        // bookedChildIds from the arguments.
        String newAvailabilityId = (mask & 1) != 0 ? model.availabilityId : null;
        String newDayName = (mask & 2) != 0 ? model.dayName : dayName;
        long newTimeMillis = (mask & 4) != 0 ? model.timeMillis : timeMillis;
        int newVacancyCount = (mask & 8) != 0 ? model.vacancyCount : vacancyCount;
        float newFee = (mask & 0x10) != 0 ? model.fee : fee;
        boolean newIsSunday = (mask & 0x20) != 0 ? model.isSunday : false;
        boolean newIsValid = (mask & 0x40) != 0 ? model.isValid : isValid;
        boolean newIsPassDay = (mask & 0x80) != 0 ? model.isPassDay : false;
        boolean newIsHasEvent = (mask & 0x100) != 0 ? model.isHasEvent : false;
        boolean newIsSelected = (mask & 0x200) != 0 ? model.isSelected : false;
        boolean newIsHasForm = (mask & 0x400) != 0 ? model.isHasForm : false;
        NorroTiaModel newNorroTia = (mask & 0x800) != 0 ? model.norroTia : norroTia;
        // The list reference is stored, not copied, whichever side it comes from, so later changes
        // to that list show in both instances.
        List newBookedChildIds = (mask & 0x1000) != 0 ? model.bookedChildIds : bookedChildIds;
        tb1.g("id", newAvailabilityId);
        tb1.g("day", newDayName);
        tb1.g("bookedChildIds", newBookedChildIds);
        return new DayAvailabilityModel(newAvailabilityId, newDayName, newTimeMillis, newVacancyCount, newFee, newIsSunday, newIsValid, newIsPassDay, newIsHasEvent, newIsSelected, newIsHasForm, newNorroTia, newBookedChildIds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayAvailabilityModel)) return false;
        DayAvailabilityModel that = (DayAvailabilityModel) other;
        if (!tb1.a(this.availabilityId, that.availabilityId)) return false;
        if (!tb1.a(this.dayName, that.dayName)) return false;
        // Primitives are compared directly. The fee uses Float.compare, so NaN equals NaN and 0.0f
        // differs from -0.0f.
        if (this.timeMillis != that.timeMillis) return false;
        if (this.vacancyCount != that.vacancyCount) return false;
        if (Float.compare(this.fee, that.fee) != 0) return false;
        if (this.isSunday != that.isSunday) return false;
        if (this.isValid != that.isValid) return false;
        if (this.isPassDay != that.isPassDay) return false;
        if (this.isHasEvent != that.isHasEvent) return false;
        if (this.isSelected != that.isSelected) return false;
        if (this.isHasForm != that.isHasForm) return false;
        if (!tb1.a(this.norroTia, that.norroTia)) return false;
        return tb1.a(this.bookedChildIds, that.bookedChildIds);
    }

    @Override
    public int hashCode() {
        int result = this.availabilityId.hashCode() * 31;
        result = EnumIndexResolver.combineStringHash(this.dayName, result, 31);
        // The timestamp is folded as its high 32 bits XOR its low 32 bits, the same as
        // Long.hashCode; for 0x1_00000002 that is 1 ^ 2 = 3. vacancyCount is then added and the
        // sum multiplied by 31.
        result = ((result + (int) (this.timeMillis ^ (this.timeMillis >>> 32))) * 31 + this.vacancyCount) * 31;
        result = EnumIndexResolver.combineFloatHash(this.fee, result, 31);
        // Each flag adds 1 or 0 before the next multiplication by 31, so the order of the flags
        // here decides the result.
        result = (result + (this.isSunday ? 1 : 0)) * 31;
        result = (result + (this.isValid ? 1 : 0)) * 31;
        result = (result + (this.isPassDay ? 1 : 0)) * 31;
        result = (result + (this.isHasEvent ? 1 : 0)) * 31;
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        result = (result + (this.isHasForm ? 1 : 0)) * 31;
        // A null norroTia contributes 0. bookedChildIds is added last and must not be null.
        result = (result + (this.norroTia == null ? 0 : this.norroTia.hashCode())) * 31;
        return this.bookedChildIds.hashCode() + result;
    }

    @Override
    public String toString() {
        // Some output labels differ from the field names, for example isSun for isSunday. The
        // booked ids are appended through appendAndFinish with the closing parenthesis.
        int vacancy = this.vacancyCount;
        float dayFee = this.fee;
        boolean sunday = this.isSunday;
        boolean passDay = this.isPassDay;
        boolean hasEvent = this.isHasEvent;
        boolean selected = this.isSelected;
        boolean hasForm = this.isHasForm;
        NorroTiaModel norroTiaModel = this.norroTia;
        List list = this.bookedChildIds;
        StringBuilder sb = new StringBuilder("DayAvailabilityModel(id=");
        sb.append(this.availabilityId);
        sb.append(", day=");
        sb.append(this.dayName);
        sb.append(", time=");
        sb.append(this.timeMillis);
        sb.append(", vacancy=");
        sb.append(vacancy);
        sb.append(", fee=");
        sb.append(dayFee);
        sb.append(", isSun=");
        sb.append(sunday);
        sb.append(", isValid=");
        sb.append(this.isValid);
        sb.append(", isPassDay=");
        sb.append(passDay);
        sb.append(", isHasEvent=");
        sb.append(hasEvent);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", isHasForm=");
        sb.append(hasForm);
        sb.append(", norroTia=");
        sb.append(norroTiaModel);
        sb.append(", bookedChildIds=");
        return EnumIndexResolver.appendAndFinish(sb, list, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        tb1.g("out", out);
        out.writeString(this.availabilityId);
        out.writeString(this.dayName);
        out.writeLong(this.timeMillis);
        out.writeInt(this.vacancyCount);
        out.writeFloat(this.fee);
        // Each boolean takes a full int slot holding 1 or 0, so the reader must read the flags
        // back as ints.
        out.writeInt(this.isSunday ? 1 : 0);
        out.writeInt(this.isValid ? 1 : 0);
        out.writeInt(this.isPassDay ? 1 : 0);
        out.writeInt(this.isHasEvent ? 1 : 0);
        out.writeInt(this.isSelected ? 1 : 0);
        out.writeInt(this.isHasForm ? 1 : 0);
        NorroTiaModel cb = this.norroTia;
        // A leading 0 or 1 marks whether a NorroTiaModel follows, so the reader knows whether
        // to parse one.
        if (cb == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            cb.writeToParcel(out, flags);
        }
        // Written last with writeStringList, so the reader reads the list after the NorroTiaModel
        // section.
        out.writeStringList(this.bookedChildIds);
    }
}
