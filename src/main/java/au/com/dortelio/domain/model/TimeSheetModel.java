/*
 * Flat parcelable record of fifteen strings named for staff, roster, check-in and check-out,
 * report date, weekday, lunch, leave and notes values, with equality and hashing over all of them.
 * No value is parsed or checked for format: each is stored, hashed, compared, printed and
 * parcelled as the string given. The constructor, hashCode, toString, writeToParcel and equals all
 * take the fields in one order, staffId through notes. A new field has to sit at the same position
 * in each of them and in whatever reads the parcel back.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import creators.CentreApi;

public final class TimeSheetModel extends BaseModel {
    /**
     * Creator is a CentreApi built with 26 and has to read the fifteen strings back in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<TimeSheetModel> CREATOR = new CentreApi(26);
    /**
     * Every field is final and set once in the constructor, so hashCode gives the same value for
     * the object's whole life and it can serve as a hash key without drifting.
     */
    public final String staffId;
    public final String staffName;
    public final String rosterIn;
    public final String rosterOut;
    public final String rosterHours;
    public final String checkInTime;
    public final String checkOutTime;
    public final String fromInOut;
    public final String checkInOutTime;
    public final String checkInOutStatus;
    public final String reportDate;
    public final String dayOfWeek;
    public final String lunch;
    public final String leaveType;
    public final String notes;

    public TimeSheetModel(String staffId, String staffName, String rosterIn, String rosterOut, String rosterHours,
            String checkInTime, String checkOutTime, String fromInOut, String checkInOutTime, String checkInOutStatus, String reportDate,
            String dayOfWeek, String lunch, String leaveType, String notes) {
        super();
        // All fifteen tb1.g calls, each under its own field name, come before the first field
        // assignment.
        tb1.g("staffId", staffId);
        tb1.g("staffName", staffName);
        tb1.g("rosterIn", rosterIn);
        tb1.g("rosterOut", rosterOut);
        tb1.g("rosterHours", rosterHours);
        tb1.g("checkInTime", checkInTime);
        tb1.g("checkOutTime", checkOutTime);
        tb1.g("fromInOut", fromInOut);
        tb1.g("checkInOutTime", checkInOutTime);
        tb1.g("checkInOutStatus", checkInOutStatus);
        tb1.g("reportDate", reportDate);
        tb1.g("dayOfWeek", dayOfWeek);
        tb1.g("lunch", lunch);
        tb1.g("leaveType", leaveType);
        tb1.g("notes", notes);
        // Assignments follow the parameter order, which is also the parcel layout order.
        this.staffId = staffId;
        this.staffName = staffName;
        this.rosterIn = rosterIn;
        this.rosterOut = rosterOut;
        this.rosterHours = rosterHours;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
        this.fromInOut = fromInOut;
        this.checkInOutTime = checkInOutTime;
        this.checkInOutStatus = checkInOutStatus;
        this.reportDate = reportDate;
        this.dayOfWeek = dayOfWeek;
        this.lunch = lunch;
        this.leaveType = leaveType;
        this.notes = notes;
    }

    /**
     * Folds the fifteen string hashes with multiplier 31 in field order, wrapping on overflow.
     * Every field is dereferenced, so none may be null. Each position carries a different power of
     * 31, so swapping two different values between fields usually changes the result.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((this.staffId.hashCode() * 31 + this.staffName.hashCode()) * 31 + this.rosterIn.hashCode()) * 31 + this.rosterOut.hashCode()) * 31 + this.rosterHours.hashCode()) * 31 + this.checkInTime.hashCode()) * 31 + this.checkOutTime.hashCode()) * 31 + this.fromInOut.hashCode()) * 31 + this.checkInOutTime.hashCode()) * 31 + this.checkInOutStatus.hashCode()) * 31 + this.reportDate.hashCode()) * 31 + this.dayOfWeek.hashCode()) * 31 + this.lunch.hashCode()) * 31 + this.leaveType.hashCode()) * 31 + this.notes.hashCode();
    }

    /**
     * Prints all fifteen fields in declaration order as name=value pairs inside
     * TimeSheetModel(...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TimeSheetModel(staffId=");
        builder.append(this.staffId);
        builder.append(", staffName=");
        builder.append(this.staffName);
        builder.append(", rosterIn=");
        builder.append(this.rosterIn);
        builder.append(", rosterOut=");
        builder.append(this.rosterOut);
        builder.append(", rosterHours=");
        builder.append(this.rosterHours);
        builder.append(", checkInTime=");
        builder.append(this.checkInTime);
        builder.append(", checkOutTime=");
        builder.append(this.checkOutTime);
        builder.append(", fromInOut=");
        builder.append(this.fromInOut);
        builder.append(", checkInOutTime=");
        builder.append(this.checkInOutTime);
        builder.append(", checkInOutStatus=");
        builder.append(this.checkInOutStatus);
        builder.append(", reportDate=");
        builder.append(this.reportDate);
        builder.append(", dayOfWeek=");
        builder.append(this.dayOfWeek);
        builder.append(", lunch=");
        builder.append(this.lunch);
        builder.append(", leaveType=");
        builder.append(this.leaveType);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        // Writes only the fifteen strings, one writeString each, with no count or flag, so the
        // reader must consume exactly fifteen strings in this order. Nothing from BaseModel is
        // written here.
        parcel.writeString(this.staffId);
        parcel.writeString(this.staffName);
        parcel.writeString(this.rosterIn);
        parcel.writeString(this.rosterOut);
        parcel.writeString(this.rosterHours);
        parcel.writeString(this.checkInTime);
        parcel.writeString(this.checkOutTime);
        parcel.writeString(this.fromInOut);
        parcel.writeString(this.checkInOutTime);
        parcel.writeString(this.checkInOutStatus);
        parcel.writeString(this.reportDate);
        parcel.writeString(this.dayOfWeek);
        parcel.writeString(this.lunch);
        parcel.writeString(this.leaveType);
        parcel.writeString(this.notes);
    }

    /**
     * Equal only to another TimeSheetModel whose fifteen fields all match under tb1.a. Fields are
     * checked in the same order as hashCode, and the method returns false at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimeSheetModel)) {
            return false;
        } else {
            TimeSheetModel model = (TimeSheetModel) o;
            if (!tb1.a(this.staffId, model.staffId)) {
                return false;
            } else if (!tb1.a(this.staffName, model.staffName)) {
                return false;
            } else if (!tb1.a(this.rosterIn, model.rosterIn)) {
                return false;
            } else if (!tb1.a(this.rosterOut, model.rosterOut)) {
                return false;
            } else if (!tb1.a(this.rosterHours, model.rosterHours)) {
                return false;
            } else if (!tb1.a(this.checkInTime, model.checkInTime)) {
                return false;
            } else if (!tb1.a(this.checkOutTime, model.checkOutTime)) {
                return false;
            } else if (!tb1.a(this.fromInOut, model.fromInOut)) {
                return false;
            } else if (!tb1.a(this.checkInOutTime, model.checkInOutTime)) {
                return false;
            } else if (!tb1.a(this.checkInOutStatus, model.checkInOutStatus)) {
                return false;
            } else if (!tb1.a(this.reportDate, model.reportDate)) {
                return false;
            } else if (!tb1.a(this.dayOfWeek, model.dayOfWeek)) {
                return false;
            } else if (!tb1.a(this.lunch, model.lunch)) {
                return false;
            } else if (!tb1.a(this.leaveType, model.leaveType)) {
                return false;
            } else {
                return tb1.a(this.notes, model.notes);
            }
        }
    }
}
