/*
 * Holds one report record as a flat set of public fields: identifiers for staff, child and room,
 * meal texts and notes, sunscreen and temperature entries, sign-in and sign-out data, four
 * counters, flags, seven dates and five nested lists. The full constructor passes each String and
 * List argument to tb1.g with a label and then stores every argument as given, so lists are shared
 * rather than copied. copy builds a new instance through that constructor, picking each field from
 * a source model or from an argument according to two 32-bit masks. equals, hashCode, toString and
 * writeToParcel walk the same fields in the same order. None of them reads isExpanded or
 * isSelected.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

import views.ViewFinder;

public final class ReportModel extends BaseModel
        implements Cloneable
{
    /**
     * Parcelable creator built by CentreApi with the argument 21. Parcel values are read back
     * positionally, so whatever reading it performs has to follow the exact order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ReportModel> CREATOR = new CentreApi(21);
    /**
     * These two mutable flags are left out of equals, hashCode, toString and writeToParcel.
     * Neither is a constructor parameter, so every instance, including one returned by copy,
     * starts with both false. A parcelled copy carries neither flag.
     */
    public boolean               isExpanded;
    public boolean               isSelected;
    /**
     * Meal entry texts. These and the matching note fields below are public and mutable, so a
     * caller can edit them after construction. Because equals and hashCode read them, an edit
     * changes both results for an instance that is already stored.
     */
    public String                afternoonTeaText;
    public String                morningTeaText;
    public String                breakfastText;
    public String                lunch1Text;
    public String                bottleText;
    public String                lunch2Text;
    public String                lateSnakeText;
    public String                dinnerText;
    /**
     * Per-meal notes. In every walk they come after the eight meal texts, in the order breakfast,
     * morning tea, afternoon tea, late snack, lunch1, lunch2 and dinner, which differs from the
     * order of the texts above.
     */
    public String                breakfastNote;
    public String                morningTeaNote;
    public String                afternoonTeaNote;
    public String                lateSnackNote;
    public String                lunch1Note;
    public String                lunch2Note;
    public String                dinnerNote;
    /**
     * Sunscreen, repellent and temperature entries. temperature is final, while enterTemperature
     * can be reassigned after construction, so the two can drift apart on a live instance.
     */
    public String                sunScreenAm;
    public String                sunScreenPm;
    public String                insectRepellent;
    public String                enterTemperature;
    public final String          temperature;
    public String                signatureIn;
    public String                signatureOut;
    /**
     * bottleTimeDate is fixed at construction, while appliedTime can be replaced later. copy takes
     * each of them from the model only when its mask2 bit is set (bit 30 and bit 31).
     */
    public final Date            bottleTimeDate;
    public Date                  appliedTime;
    public boolean               pending;
    public final String          bottleId;
    public String                childId;
    public String                note;
    /**
     * Four plain ints. copy keeps them under mask2 bits 17 to 20 and otherwise sets 0.
     * writeToParcel writes them with writeInt in this same order, after the last String.
     */
    public int                   amount, water, milk, status;
    public final String          staffId;
    public final String          userName;
    public final String          staff;
    public final String          child;
    public final String          room;
    public final String          roomId;
    public final String          roomName;
    public final String          changeBy;
    public final String          changeType;
    public final String          notes;
    public final String          signOutParentId, signInParentId;
    public final String          signInParent;
    public final String          signOutParent;
    public final String          nappyType;
    public final String          sessionOfCare;
    public final String          feesMatrixId;
    public final String          handover;
    public final String          reportId;
    public final String          mediaUrl;
    public final String          position;
    public final String          tag;
    public final String          attendanceDate;
    /**
     * Final flags. writeToParcel stores each one as 1 or 0 through writeInt, and hashCode adds 1
     * or 0 before the next multiply by 31.
     */
    public final boolean         isSunscreen, isAttending, isNorroTia;
    public final boolean         isInCentre;
    /**
     * Dates may be null. The no-argument constructor sets all seven to null, hashCode counts a
     * null Date as 0, and writeToParcel hands each one to writeSerializable.
     */
    public final Date            temperatureTime;
    public final Date            timestamp;
    public final Date            signIn, signOut;
    public final Date            dateAdded;
    public String                comments;
    /**
     * Nested collections, held by reference. attendances and appliedTimes can be reassigned, while
     * bottles, attendanceReport and sleep are final and can only change in place. bottles,
     * appliedTimes and sleep hold further ReportModel instances, which writeToParcel writes
     * recursively.
     */
    public List<AttendanceModel> attendances;
    public List<ReportModel>     appliedTimes;
    public final List<ReportModel> bottles;
    public final List<String>      attendanceReport;
    public final List<ReportModel> sleep;

    /**
     * Assigns each argument to the field of the same name, after handing every String and List
     * argument to tb1.g with a label. Dates and primitives skip that step. Many neighbouring
     * parameters share the type String, so swapping two arguments still compiles and silently
     * stores values in the wrong fields. copy and the no-argument constructor both depend on this
     * exact parameter order.
     */
    public ReportModel(String reportId, String staffId, String userName, String staff,
                       String child, String room, String roomId, String roomName,
                       String childId, String changeBy, String changeType, String notes,
                       String signOutParentId, String signInParentId, String signInParent,
                       String signOutParent, String bottleId, String note, String nappyType,
                       String sessionOfCare, String feesMatrixId, String comments,
                       String handover, String mediaUrl, String position, String tag, String afternoonTeaText,
                       String morningTeaText, String breakfastText, String lunch1Text,
                       String bottleText, String lunch2Text, String lateSnakeText,
                       String dinnerText, String breakfastNote, String morningTeaNote,
                       String afternoonTeaNote, String lateSnackNote, String lunch1Note,
                       String lunch2Note, String dinnerNote, String sunScreenAm, String sunScreenPm,
                       String insectRepellent, String enterTemperature, String temperature,
                       String signatureIn, String signatureOut,String attendanceDate, int amount,
                       int water, int milk, int status, boolean isAttending, boolean isNorroTia,
                       boolean pending, boolean isInCentre, boolean isSunscreen, Date timestamp,
                       Date dateAdded, Date signIn, Date signOut, Date bottleTimeDate,
                       Date appliedTime,
                       Date temperatureTime, List<String> attendanceReport, List<ReportModel> bottles,
                       List<AttendanceModel> attendances, List<ReportModel> appliedTimes,
                       List<ReportModel> sleep) {
        // BaseModel's constructor runs before any field here is assigned, so it cannot see this
        // instance's values.
        super();
        // Only reportId is passed under a label that differs from its parameter name, "id", which
        // matches the key that toString prints. The other labels repeat the parameter names.
        tb1.g("id", reportId);
        tb1.g("staffId", staffId);
        tb1.g("userName", userName);
        tb1.g("staff", staff);
        tb1.g("child", child);
        tb1.g("room", room);
        tb1.g("roomId", roomId);
        tb1.g("roomName", roomName);
        tb1.g("childId", childId);
        tb1.g("changeBy", changeBy);
        tb1.g("changeType", changeType);
        tb1.g("notes", notes);
        tb1.g("signOutParentId", signOutParentId);
        tb1.g("signInParentId", signInParentId);
        tb1.g("signInParent", signInParent);
        tb1.g("signOutParent", signOutParent);
        tb1.g("bottleId", bottleId);
        tb1.g("note", note);
        tb1.g("nappyType", nappyType);
        tb1.g("sessionOfCare", sessionOfCare);
        tb1.g("feesMatrixId", feesMatrixId);
        tb1.g("comments", comments);
        tb1.g("handover", handover);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("position", position);
        tb1.g("tag", tag);
        tb1.g("afternoonTeaText", afternoonTeaText);
        tb1.g("morningTeaText", morningTeaText);
        tb1.g("breakfastText", breakfastText);
        tb1.g("lunch1Text", lunch1Text);
        tb1.g("bottleText", bottleText);
        tb1.g("lunch2Text", lunch2Text);
        tb1.g("lateSnakeText", lateSnakeText);
        tb1.g("dinnerText", dinnerText);
        tb1.g("breakfastNote", breakfastNote);
        tb1.g("morningTeaNote", morningTeaNote);
        tb1.g("afternoonTeaNote", afternoonTeaNote);
        tb1.g("lateSnackNote", lateSnackNote);
        tb1.g("lunch1Note", lunch1Note);
        tb1.g("lunch2Note", lunch2Note);
        tb1.g("dinnerNote", dinnerNote);
        tb1.g("sunScreenAm", sunScreenAm);
        tb1.g("sunScreenPm", sunScreenPm);
        tb1.g("insectRepellent", insectRepellent);
        tb1.g("enterTemperature", enterTemperature);
        tb1.g("temperature", temperature);
        tb1.g("signatureIn", signatureIn);
        tb1.g("signatureOut", signatureOut);
        tb1.g("attendanceDate", attendanceDate);
        // The list arguments get the same labelled call as the Strings, and no copy of any list is
        // made afterwards.
        tb1.g("attendanceReport", attendanceReport);
        tb1.g("bottles", bottles);
        tb1.g("attendances", attendances);
        tb1.g("appliedTimes", appliedTimes);
        tb1.g("sleep", sleep);
        // Every tb1.g call comes before this first assignment. If one of them throws, no field has
        // been set by this constructor yet.
        this.reportId = reportId;
        this.staffId = staffId;
        this.userName = userName;
        this.staff = staff;
        this.child = child;
        this.room = room;
        this.roomId = roomId;
        this.roomName = roomName;
        this.childId = childId;
        this.changeBy = changeBy;
        this.changeType = changeType;
        this.notes = notes;
        this.signOutParentId = signOutParentId;
        this.signInParentId = signInParentId;
        this.signInParent = signInParent;
        this.signOutParent = signOutParent;
        this.bottleId = bottleId;
        this.note = note;
        this.nappyType = nappyType;
        this.sessionOfCare = sessionOfCare;
        this.feesMatrixId = feesMatrixId;
        this.comments = comments;
        this.handover = handover;
        this.mediaUrl = mediaUrl;
        this.position = position;
        this.tag = tag;
        this.afternoonTeaText = afternoonTeaText;
        this.morningTeaText = morningTeaText;
        this.breakfastText = breakfastText;
        this.lunch1Text = lunch1Text;
        this.bottleText = bottleText;
        this.lunch2Text = lunch2Text;
        this.lateSnakeText = lateSnakeText;
        this.dinnerText = dinnerText;
        this.breakfastNote = breakfastNote;
        this.morningTeaNote = morningTeaNote;
        this.afternoonTeaNote = afternoonTeaNote;
        this.lateSnackNote = lateSnackNote;
        this.lunch1Note = lunch1Note;
        this.lunch2Note = lunch2Note;
        this.dinnerNote = dinnerNote;
        this.sunScreenAm = sunScreenAm;
        this.sunScreenPm = sunScreenPm;
        this.insectRepellent = insectRepellent;
        this.enterTemperature = enterTemperature;
        this.temperature = temperature;
        this.signatureIn = signatureIn;
        this.signatureOut = signatureOut;
        this.attendanceDate = attendanceDate;
        // Primitives need no preceding call and are stored as passed. Nothing here limits amount,
        // water, milk or status to a range.
        this.amount = amount;
        this.water = water;
        this.milk = milk;
        this.status = status;
        this.isAttending = isAttending;
        this.isNorroTia = isNorroTia;
        this.pending = pending;
        this.isInCentre = isInCentre;
        this.isSunscreen = isSunscreen;
        this.timestamp = timestamp;
        this.dateAdded = dateAdded;
        this.signIn = signIn;
        this.signOut = signOut;
        this.bottleTimeDate = bottleTimeDate;
        this.appliedTime = appliedTime;
        this.temperatureTime = temperatureTime;
        // The lists are stored as given. Later changes the caller makes to these list objects show
        // up in this instance and in any copy made from it.
        this.attendanceReport = attendanceReport;
        this.bottles = bottles;
        this.attendances = attendances;
        this.appliedTimes = appliedTimes;
        this.sleep = sleep;
    }

    // A set bit in mask/mask2 keeps the model's value for that field; a clear bit takes the argument or null.
    public static ReportModel copy(ReportModel model, String staffId, String child, String roomId,
                                   String roomName, String childId, String nappyType, String position,
                                   Date timestamp, int mask, int mask2) {
        // Each field gets one local and is decided by one bit. mask bits 0 to 31 cover the first
        // 32 Strings, reportId through lunch2Text. mask2 bits 0 to 31 cover the other 17 Strings,
        // the four ints, the five booleans and six of the seven Dates. With both masks -1, every
        // field comes from model. With both masks 0, the eight arguments are used and all else
        // becomes null, 0 or false, except temperatureTime and the five lists.
        String newReportId;
        String newStaffId;
        String newUserName;
        String newStaff;
        String newChild;
        String newRoom;
        String newRoomId;
        String newRoomName;
        String newChildId;
        String newChangeBy;
        String newChangeType;
        String newNotes;
        String newSignOutParentId;
        String newSignInParentId;
        String newSignInParent;
        String newSignOutParent;
        String newBottleId;
        String newNote;
        String newNappyType;
        String newSessionOfCare;
        String newFeesMatrixId;
        String newComments;
        String newHandover;
        String newMediaUrl;
        String newPosition;
        String newTag;
        String newAfternoonTeaText;
        String newMorningTeaText;
        String newBreakfastText;
        String newLunch1Text;
        String newBottleText;
        String newLunch2Text;
        String newLateSnakeText;
        String newDinnerText;
        String newBreakfastNote;
        String newMorningTeaNote;
        String newAfternoonTeaNote;
        String newLateSnackNote;
        String newLunch1Note;
        String newLunch2Note;
        String newDinnerNote;
        String newSunScreenAm;
        String newSunScreenPm;
        String newInsectRepellent;
        String newEnterTemperature;
        String newTemperature;
        String newSignatureIn;
        String newSignatureOut;
        String newAttendanceDate;
        int newAmount;
        int newWater;
        int newMilk;
        int newStatus;
        boolean newIsAttending;
        boolean newIsNorroTia;
        boolean newPending;
        boolean newIsInCentre;
        boolean newIsSunscreen;
        Date newTimestamp;
        Date newDateAdded;
        Date newSignIn;
        Date newSignOut;
        Date newBottleTimeDate;
        Date newAppliedTime;

        // Bit 0 (value 1). When it is clear, the copy's reportId is null. hashCode calls
        // reportId.hashCode() directly, so such a copy needs a non-null reportId before it is
        // hashed.
        if ((mask & 1) != 0) {
            newReportId = model.reportId;
        } else {
            newReportId = null;
        }
        // Bit 1 (value 2) is one of eight cases that fall back to an argument instead of null. For
        // example, mask = 1 with mask2 = 0 gives reportId from model, staffId from the staffId
        // argument, userName null and staff null.
        if ((mask & 2) != 0) {
            newStaffId = model.staffId;
        } else {
            newStaffId = staffId;
        }
        // Bit 2 (value 4). When it is clear, userName becomes null, because no userName argument
        // exists.
        if ((mask & 4) != 0) {
            newUserName = model.userName;
        } else {
            newUserName = null;
        }
        if ((mask & 8) != 0) {
            newStaff = model.staff;
        } else {
            newStaff = null;
        }
        // Bit 4 (value 16) falls back to the child argument, so a clear bit replaces the child
        // text rather than dropping it.
        if ((mask & 16) != 0) {
            newChild = model.child;
        } else {
            newChild = child;
        }
        if ((mask & 32) != 0) {
            newRoom = model.room;
        } else {
            newRoom = null;
        }
        // Bits 6, 7 and 8 (64, 128 and 256) fall back to the roomId, roomName and childId
        // arguments. Clearing all three replaces the room and child identifiers, while the other
        // set bits keep the model's data.
        if ((mask & 64) != 0) {
            newRoomId = model.roomId;
        } else {
            newRoomId = roomId;
        }
        if ((mask & 128) != 0) {
            newRoomName = model.roomName;
        } else {
            newRoomName = roomName;
        }
        if ((mask & 256) != 0) {
            newChildId = model.childId;
        } else {
            newChildId = childId;
        }
        // Bits 9 to 17 (512 up to 131072) have no argument to fall back to, so each one clear
        // gives null for changeBy through note.
        if ((mask & 512) != 0) {
            newChangeBy = model.changeBy;
        } else {
            newChangeBy = null;
        }
        if ((mask & 1024) != 0) {
            newChangeType = model.changeType;
        } else {
            newChangeType = null;
        }
        if ((mask & 2048) != 0) {
            newNotes = model.notes;
        } else {
            newNotes = null;
        }
        if ((mask & 4096) != 0) {
            newSignOutParentId = model.signOutParentId;
        } else {
            newSignOutParentId = null;
        }
        if ((mask & 8192) != 0) {
            newSignInParentId = model.signInParentId;
        } else {
            newSignInParentId = null;
        }
        if ((mask & 16384) != 0) {
            newSignInParent = model.signInParent;
        } else {
            newSignInParent = null;
        }
        // From here on, some tests put the constant before the mask. The operand order of & does
        // not change the result.
        if ((32768 & mask) != 0) {
            newSignOutParent = model.signOutParent;
        } else {
            newSignOutParent = null;
        }
        if ((65536 & mask) != 0) {
            newBottleId = model.bottleId;
        } else {
            newBottleId = null;
        }
        if ((131072 & mask) != 0) {
            newNote = model.note;
        } else {
            newNote = null;
        }
        // Bit 18 (262144) falls back to the nappyType argument.
        if ((262144 & mask) != 0) {
            newNappyType = model.nappyType;
        } else {
            newNappyType = nappyType;
        }
        // Bits 19 to 23 (524288 up to 8388608) give null when clear, for sessionOfCare,
        // feesMatrixId, comments, handover and mediaUrl.
        if ((524288 & mask) != 0) {
            newSessionOfCare = model.sessionOfCare;
        } else {
            newSessionOfCare = null;
        }
        if ((1048576 & mask) != 0) {
            newFeesMatrixId = model.feesMatrixId;
        } else {
            newFeesMatrixId = null;
        }
        if ((2097152 & mask) != 0) {
            newComments = model.comments;
        } else {
            newComments = null;
        }
        if ((mask & 4194304) != 0) {
            newHandover = model.handover;
        } else {
            newHandover = null;
        }
        if ((mask & 8388608) != 0) {
            newMediaUrl = model.mediaUrl;
        } else {
            newMediaUrl = null;
        }
        // Bit 24 (16777216) falls back to the position argument. It is the last mask bit with an
        // argument fallback.
        if ((mask & 16777216) != 0) {
            newPosition = model.position;
        } else {
            newPosition = position;
        }
        // Bits 25 to 30 (33554432 up to 1073741824) cover tag and the first five meal texts, each
        // becoming null when clear.
        if ((mask & 33554432) != 0) {
            newTag = model.tag;
        } else {
            newTag = null;
        }
        if ((mask & 67108864) != 0) {
            newAfternoonTeaText = model.afternoonTeaText;
        } else {
            newAfternoonTeaText = null;
        }
        if ((mask & 134217728) != 0) {
            newMorningTeaText = model.morningTeaText;
        } else {
            newMorningTeaText = null;
        }
        if ((mask & 268435456) != 0) {
            newBreakfastText = model.breakfastText;
        } else {
            newBreakfastText = null;
        }
        if ((mask & 536870912) != 0) {
            newLunch1Text = model.lunch1Text;
        } else {
            newLunch1Text = null;
        }
        if ((mask & 1073741824) != 0) {
            newBottleText = model.bottleText;
        } else {
            newBottleText = null;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative mask keeps lunch2Text. mask =
        // -1 sets all 32 bits at once.
        if ((mask & Integer.MIN_VALUE) != 0) {
            newLunch2Text = model.lunch2Text;
        } else {
            newLunch2Text = null;
        }
        // mask2 restarts at bit 0 with lateSnakeText. Its 32 bits cover the 17 remaining Strings
        // through attendanceDate, then amount, water, milk, status, the five booleans and six
        // Dates.
        if ((mask2 & 1) != 0) {
            newLateSnakeText = model.lateSnakeText;
        } else {
            newLateSnakeText = null;
        }
        if ((mask2 & 2) != 0) {
            newDinnerText = model.dinnerText;
        } else {
            newDinnerText = null;
        }
        if ((mask2 & 4) != 0) {
            newBreakfastNote = model.breakfastNote;
        } else {
            newBreakfastNote = null;
        }
        if ((mask2 & 8) != 0) {
            newMorningTeaNote = model.morningTeaNote;
        } else {
            newMorningTeaNote = null;
        }
        if ((mask2 & 16) != 0) {
            newAfternoonTeaNote = model.afternoonTeaNote;
        } else {
            newAfternoonTeaNote = null;
        }
        if ((mask2 & 32) != 0) {
            newLateSnackNote = model.lateSnackNote;
        } else {
            newLateSnackNote = null;
        }
        if ((mask2 & 64) != 0) {
            newLunch1Note = model.lunch1Note;
        } else {
            newLunch1Note = null;
        }
        if ((mask2 & 128) != 0) {
            newLunch2Note = model.lunch2Note;
        } else {
            newLunch2Note = null;
        }
        if ((mask2 & 256) != 0) {
            newDinnerNote = model.dinnerNote;
        } else {
            newDinnerNote = null;
        }
        if ((mask2 & 512) != 0) {
            newSunScreenAm = model.sunScreenAm;
        } else {
            newSunScreenAm = null;
        }
        if ((mask2 & 1024) != 0) {
            newSunScreenPm = model.sunScreenPm;
        } else {
            newSunScreenPm = null;
        }
        if ((mask2 & 2048) != 0) {
            newInsectRepellent = model.insectRepellent;
        } else {
            newInsectRepellent = null;
        }
        if ((mask2 & 4096) != 0) {
            newEnterTemperature = model.enterTemperature;
        } else {
            newEnterTemperature = null;
        }
        if ((mask2 & 8192) != 0) {
            newTemperature = model.temperature;
        } else {
            newTemperature = null;
        }
        if ((mask2 & 16384) != 0) {
            newSignatureIn = model.signatureIn;
        } else {
            newSignatureIn = null;
        }
        if ((32768 & mask2) != 0) {
            newSignatureOut = model.signatureOut;
        } else {
            newSignatureOut = null;
        }
        if ((65536 & mask2) != 0) {
            newAttendanceDate = model.attendanceDate;
        } else {
            newAttendanceDate = null;
        }
        // A clear int bit gives 0 rather than null. For example, mask2 = 131072 keeps only amount
        // among the counters, and water, milk and status become 0.
        if ((131072 & mask2) != 0) {
            newAmount = model.amount;
        } else {
            newAmount = 0;
        }
        if ((262144 & mask2) != 0) {
            newWater = model.water;
        } else {
            newWater = 0;
        }
        if ((524288 & mask2) != 0) {
            newMilk = model.milk;
        } else {
            newMilk = 0;
        }
        if ((mask2 & 1048576) != 0) {
            newStatus = model.status;
        } else {
            newStatus = 0;
        }
        // A clear boolean bit gives false. This applies to isAttending, isNorroTia, pending,
        // isInCentre and isSunscreen, under bits 21 to 25.
        if ((2097152 & mask2) != 0) {
            newIsAttending = model.isAttending;
        } else {
            newIsAttending = false;
        }
        if ((mask2 & 4194304) != 0) {
            newIsNorroTia = model.isNorroTia;
        } else {
            newIsNorroTia = false;
        }
        if ((8388608 & mask2) != 0) {
            newPending = model.pending;
        } else {
            newPending = false;
        }
        if ((mask2 & 16777216) != 0) {
            newIsInCentre = model.isInCentre;
        } else {
            newIsInCentre = false;
        }
        if ((33554432 & mask2) != 0) {
            newIsSunscreen = model.isSunscreen;
        } else {
            newIsSunscreen = false;
        }
        // Bit 26 (67108864) is the only mask2 case that falls back to an argument, the timestamp
        // parameter. A null argument gives a null timestamp, which hashCode then counts as 0.
        if ((mask2 & 67108864) != 0) {
            newTimestamp = model.timestamp;
        } else {
            newTimestamp = timestamp;
        }
        // Bits 27 to 30 give null for dateAdded, signIn, signOut and bottleTimeDate when clear.
        if ((mask2 & 134217728) != 0) {
            newDateAdded = model.dateAdded;
        } else {
            newDateAdded = null;
        }
        if ((268435456 & mask2) != 0) {
            newSignIn = model.signIn;
        } else {
            newSignIn = null;
        }
        if ((mask2 & 536870912) != 0) {
            newSignOut = model.signOut;
        } else {
            newSignOut = null;
        }
        if ((1073741824 & mask2) != 0) {
            newBottleTimeDate = model.bottleTimeDate;
        } else {
            newBottleTimeDate = null;
        }
        // Bit 31 of mask2 keeps appliedTime. As with mask, any negative mask2 keeps it.
        if ((Integer.MIN_VALUE & mask2) != 0) {
            newAppliedTime = model.appliedTime;
        } else {
            newAppliedTime = null;
        }
        // temperatureTime and the five lists have no mask bit and are always taken from model. The
        // lists pass by reference, so the copy shares the same list objects, and later edits
        // through either model reach both.
        Date temperatureTime = model.temperatureTime;
        List attendanceReport = model.attendanceReport;
        List bottles = model.bottles;
        List attendances = model.attendances;
        List appliedTimes = model.appliedTimes;
        List sleep = model.sleep;
        // The chosen values go through the same labelled tb1.g calls as in the constructor, and
        // the constructor then makes those calls a second time.
        tb1.g("id", newReportId);
        tb1.g("staffId", newStaffId);
        tb1.g("userName", newUserName);
        tb1.g("staff", newStaff);
        tb1.g("child", newChild);
        tb1.g("room", newRoom);
        tb1.g("roomId", newRoomId);
        tb1.g("roomName", newRoomName);
        tb1.g("childId", newChildId);
        tb1.g("changeBy", newChangeBy);
        tb1.g("changeType", newChangeType);
        tb1.g("notes", newNotes);
        tb1.g("signOutParentId", newSignOutParentId);
        tb1.g("signInParentId", newSignInParentId);
        tb1.g("signInParent", newSignInParent);
        tb1.g("signOutParent", newSignOutParent);
        tb1.g("bottleId", newBottleId);
        tb1.g("note", newNote);
        tb1.g("nappyType", newNappyType);
        tb1.g("sessionOfCare", newSessionOfCare);
        tb1.g("feesMatrixId", newFeesMatrixId);
        tb1.g("comments", newComments);
        tb1.g("handover", newHandover);
        tb1.g("mediaUrl", newMediaUrl);
        tb1.g("position", newPosition);
        tb1.g("tag", newTag);
        tb1.g("afternoonTeaText", newAfternoonTeaText);
        tb1.g("morningTeaText", newMorningTeaText);
        tb1.g("breakfastText", newBreakfastText);
        tb1.g("lunch1Text", newLunch1Text);
        tb1.g("bottleText", newBottleText);
        tb1.g("lunch2Text", newLunch2Text);
        tb1.g("lateSnakeText", newLateSnakeText);
        tb1.g("dinnerText", newDinnerText);
        tb1.g("breakfastNote", newBreakfastNote);
        tb1.g("morningTeaNote", newMorningTeaNote);
        tb1.g("afternoonTeaNote", newAfternoonTeaNote);
        tb1.g("lateSnackNote", newLateSnackNote);
        tb1.g("lunch1Note", newLunch1Note);
        tb1.g("lunch2Note", newLunch2Note);
        tb1.g("dinnerNote", newDinnerNote);
        tb1.g("sunScreenAm", newSunScreenAm);
        tb1.g("sunScreenPm", newSunScreenPm);
        tb1.g("insectRepellent", newInsectRepellent);
        tb1.g("enterTemperature", newEnterTemperature);
        tb1.g("temperature", newTemperature);
        tb1.g("signatureIn", newSignatureIn);
        tb1.g("signatureOut", newSignatureOut);
        tb1.g("attendanceDate", newAttendanceDate);
        tb1.g("attendanceReport", attendanceReport);
        tb1.g("bottles", bottles);
        tb1.g("attendances", attendances);
        tb1.g("appliedTimes", appliedTimes);
        tb1.g("sleep", sleep);
        // isExpanded and isSelected are not constructor parameters, so the result has false for
        // both, whatever model holds.
        return new ReportModel(newReportId, newStaffId, newUserName, newStaff, newChild, newRoom, newRoomId,
                newRoomName, newChildId, newChangeBy, newChangeType, newNotes, newSignOutParentId, newSignInParentId,
                newSignInParent, newSignOutParent, newBottleId, newNote, newNappyType, newSessionOfCare,
                newFeesMatrixId, newComments, newHandover, newMediaUrl, newPosition, newTag, newAfternoonTeaText,
                newMorningTeaText, newBreakfastText, newLunch1Text, newBottleText, newLunch2Text, newLateSnakeText,
                newDinnerText, newBreakfastNote, newMorningTeaNote, newAfternoonTeaNote, newLateSnackNote,
                newLunch1Note, newLunch2Note, newDinnerNote, newSunScreenAm, newSunScreenPm, newInsectRepellent,
                newEnterTemperature, newTemperature, newSignatureIn, newSignatureOut, newAttendanceDate, newAmount,
                newWater, newMilk, newStatus, newIsAttending, newIsNorroTia, newPending, newIsInCentre,
                newIsSunscreen, newTimestamp, newDateAdded, newSignIn, newSignOut, newBottleTimeDate, newAppliedTime,
                temperatureTime, attendanceReport, bottles, attendances, appliedTimes, sleep);
    }

    /**
     * Plain accessors return the field itself. The Date and List accessors further down hand out
     * the live objects, not copies.
     */
    public final String getUserName() {
        return this.userName;
    }

    public final String getStaff() {
        return this.staff;
    }

    public final String getSignInParentId() {
        return this.signInParentId;
    }

    public final String getSignOutParentId() {
        return this.signOutParentId;
    }

    public final String getSunScreenPm() {
        return this.sunScreenPm;
    }

    public final String getSunScreenAm() {
        return this.sunScreenAm;
    }

    public final String getSignInParent() {
        return this.signInParent;
    }

    public final String getSignOutParent() {
        return this.signOutParent;
    }

    public final String getTemperature() {
        return this.temperature;
    }

    public final String getDinnerNote() {
        return this.dinnerNote;
    }

    public final int getWater() {
        return this.water;
    }

    public final int getAmount() {
        return this.amount;
    }

    /**
     * This method shares the field's name, which Java allows because fields and methods live in
     * separate namespaces. Inside the class, isAttending without parentheses still means the
     * field.
     */
    public final boolean isAttending() {
        return this.isAttending;
    }

    /**
     * The result is true exactly when roomId has length zero. The right side of || is reached only
     * when roomId is non-empty, and there its own first test fails, so room, signInParentId and
     * signOutParentId are never read. A null roomId throws NullPointerException from length(). For
     * example, a roomId of "" with a room of "A" returns true.
     */
    public final boolean isRoomIdEmpty() {
        CharSequence charSequence = this.roomId;
        return (charSequence.length() == 0) || (charSequence.length() == 0 && this.room.length() == 0 &&
                this.signInParentId.length() == 0 && this.signOutParentId.length() == 0);
    }

    public final String getInsectRepellent() {
        return this.insectRepellent;
    }

    /**
     * Prints every field except isExpanded and isSelected, in constructor order, as name=value
     * pairs inside ReportModel(...). Null values print as null. The locals each read a field once
     * and do not change the output.
     */
    @Override
    public final String toString() {
        String c_id = this.childId;
        String note = this.note;
        String comments = this.comments;
        String afterT = this.afternoonTeaText;
        String morningTea = this.morningTeaText;
        String breakfast = this.breakfastText;
        String lunch1text = this.lunch1Text;
        String bottleTxt = this.bottleText;
        String lunch2Text = this.lunch2Text;
        String lateSnake = this.lateSnakeText;
        String dinnerText= this.dinnerText;
        String breakNote = this.breakfastNote;
        String morningN = this.morningTeaNote;
        String afternoonNot = this.afternoonTeaNote;
        String lateSnackNot = this.lateSnackNote;
        String lunch1Not = this.lunch1Note;
        String lunch2Not = this.lunch2Note;
        String dinnerNot = this.dinnerNote;
        String sunAm = this.sunScreenAm;
        String sunPm = this.sunScreenPm;
        String insect = this.insectRepellent;
        String entemp = this.enterTemperature;
        String sign = this.signatureIn;
        String signout = this.signatureOut;
        int amount = this.amount;
        int water = this.water;
        int milk = this.milk;
        int status = this.status;
        boolean pen = this.pending;
        Date applie = this.appliedTime;
        List attendan = this.attendances;
        List appli = this.appliedTimes;
        // reportId prints under the key id. Lists print through their own toString, so nested
        // models in bottles, appliedTimes or sleep add their full output to one long line. The
        // split between "," and " insectRepellent" still yields the usual comma-space separator.
        return "ReportModel(id=" + this.reportId + ", staffId=" + this.staffId +
                ", userName=" + this.userName + ", staff=" + this.staff + ", child=" + this.child +
                ", room=" + this.room + ", roomId=" + this.roomId + ", roomName=" + this.roomName +
                ", childId=" + c_id + ", changeBy=" + this.changeBy + ", changeType=" +
                this.changeType + ", notes=" + this.notes + ", signOutParentId=" + this.signOutParentId +
                ", signInParentId=" + this.signInParentId + ", signInParent=" + this.signInParent + ", " +
                "signOutParent=" + this.signOutParent + ", bottleId=" + this.bottleId + ", " +
                "note=" + note + ", nappyType=" + this.nappyType + ", sessionOfCare=" +
                this.sessionOfCare + ", feesMatrixId=" + this.feesMatrixId + ", " +
                "comments=" + comments + ", handover=" + this.handover + ", mediaUrl=" + this.mediaUrl +
                ", position=" + this.position + ", tag=" + this.tag + ", " +
                "afternoonTeaText=" + afterT + ", morningTeaText=" + morningTea + ", " +
                "breakfastText=" + breakfast + ", lunch1Text=" + lunch1text + ", " +
                "bottleText=" + bottleTxt + ", lunch2Text=" + lunch2Text + ", " +
                "lateSnakeText=" + lateSnake + ", dinnerText=" + dinnerText + ", " +
                "breakfastNote=" + breakNote + ", morningTeaNote=" + morningN + ", " +
                "afternoonTeaNote=" + afternoonNot + ", lateSnackNote=" + lateSnackNot +
                ", lunch1Note=" + lunch1Not + ", lunch2Note=" + lunch2Not + ", " +
                "dinnerNote=" + dinnerNot + ", sunScreenAm=" + sunAm + ", " +
                "sunScreenPm=" + sunPm + "," +
                " insectRepellent=" + insect + ", enterTemperature=" + entemp + ", " +
                "temperature=" + this.temperature + ", signatureIn=" + sign + ", " +
                "signatureOut=" + signout + ", attendanceDate=" + this.attendanceDate + ", amount=" + amount + ", water=" +
                water + ", milk=" + milk + ", status=" + status + ", isAttending=" + this.isAttending + ", " +
                "isNorroTia=" + this.isNorroTia + ", pending=" + pen + ", " +
                "isInCentre=" + this.isInCentre + ", isSunscreen=" + this.isSunscreen +
                ", timestamp=" + this.timestamp + ", dateAdded=" + this.dateAdded + ", " +
                "signIn=" + this.signIn + ", signOut=" + this.signOut + ", " +
                "bottleTimeDate=" + this.bottleTimeDate + ", appliedTime=" + applie +
                ", temperatureTime=" + this.temperatureTime + ", attendanceReport=" +
                this.attendanceReport + ", bottles=" + this.bottles + ", " +
                "attendances=" + attendan + ", appliedTimes=" + appli + ", " +
                "sleep=" + this.sleep + ")";
    }

    /**
     * Accessor for the mutable lunch2Note field. The value can change after construction, because
     * the field is public and not final.
     */
    public final String getLunch2Note() {
        return this.lunch2Note;
    }
    public final String getNote() {
        return this.note;
    }
    public final String getBottleText() {
        return this.bottleText;
    }
    public final String getHandover() {
        return this.handover;
    }
    public final String getComments() {
        return this.comments;
    }
    public final String getChangeType() {
        return this.changeType;
    }
    public final String getChangeBy() {
        return this.changeBy;
    }
    public final String getPosition() {
        return this.position;
    }

    /**
     * Fills all 49 String parameters with "", the four ints with 0, the five booleans with false
     * and the seven Dates with null. Each of the five lists gets its own new ArrayList, so default
     * instances never share lists. The Strings are non-null, so reportId.hashCode() and
     * roomId.length() can be called on a fresh instance, and isRoomIdEmpty returns true for it.
     */
    public ReportModel() {
        this("", "", "", "", "", "", "",
                "",  "",  "", "",  "",  "",  "",
                "",  "",  "",  "",  "",  "",
                "",  "",  "",  "",  "",  "",  "",
                "",  "",  "",  "",  "",  "",
                "",  "",  "",  "",  "",  "",  "",  "",
                "",  "",  "",  "",  "",  "",  "",  "",
                0, 0,  0,  0,  false,  false, false,
                false,  false,  null,  null,  null,  null,  null,  null,  null,
                new ArrayList<String>(), new ArrayList<ReportModel>(), new ArrayList<AttendanceModel>(), new ArrayList<ReportModel>(),
                new ArrayList<ReportModel>());
    }

    /**
     * Returns the milk counter. The accessor name differs from the field name, so a search for
     * getMilk will not find it.
     */
    public final int getMilkValue() {
        return this.milk;
    }

    /**
     * Returns the stored Date object itself. Calling a setter on it changes this instance's
     * timestamp, equality and hash, even though the field is final.
     */
    public final Date getTimestamp() {
        return this.timestamp;
    }

    public final Date getSignIn() {
        return this.signIn;
    }

    public final Date getSignOut() {
        return this.signOut;
    }

    public final Date getTemperatureTime() {
        return this.temperatureTime;
    }

    /**
     * Returns the live, raw-typed sleep list. Its elements are ReportModel instances, as the cast
     * in writeToParcel assumes, and adding to it changes this model's hashCode.
     */
    public final List getSleep() {
        return this.sleep;
    }

    /**
     * Derives a number from the bottleText string on every call through ViewFinder.parseDouble.
     * Nothing is cached, so reassigning the public bottleText changes the next result.
     */
    public final double getBottleVolume() {
        return ViewFinder.parseDouble(bottleText);
    }

    public final String getLateSnackNote() {
        return this.lateSnackNote;
    }

    public final String getAfternoonTeaNote() {
        return this.afternoonTeaNote;
    }

    public final String getSignatureIn() {
        return this.signatureIn;
    }

    /**
     * Returns the live bottles list rather than a copy. Changes made through it reach this model
     * and every model copied from it.
     */
    public final List getBottles() {
        return this.bottles;
    }

    public final Date getBottleTimeDate() {
        return this.bottleTimeDate;
    }

    public final Date getAppliedTime() {
        return this.appliedTime;
    }

    /**
     * Starts from reportId's own hash times 31, so reportId must be non-null. It then folds the
     * other 48 Strings, staffId through attendanceDate, one at a time through
     * EnumIndexResolver.combineHash with the running value and 31. The fields follow the order
     * equals uses, so adding a field means adding it in both places to keep equal models hashing
     * alike.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.reportId.hashCode() * 31;
        int k = EnumIndexResolver.combineHash(this.staffId, hashCode, 31);
        int k2 = EnumIndexResolver.combineHash(this.userName, k, 31);
        int k3 = EnumIndexResolver.combineHash(this.staff, k2, 31);
        int k4 = EnumIndexResolver.combineHash(this.child, k3, 31);
        int k5 = EnumIndexResolver.combineHash(this.room, k4, 31);
        int k6 = EnumIndexResolver.combineHash(this.roomId, k5, 31);
        int k7 = EnumIndexResolver.combineHash(this.roomName, k6, 31);
        int k8 = EnumIndexResolver.combineHash(this.childId, k7, 31);
        int k9 = EnumIndexResolver.combineHash(this.changeBy, k8, 31);
        int k10 = EnumIndexResolver.combineHash(this.changeType, k9, 31);
        int k11 = EnumIndexResolver.combineHash(this.notes, k10, 31);
        int k12 = EnumIndexResolver.combineHash(this.signOutParentId, k11, 31);
        int k13 = EnumIndexResolver.combineHash(this.signInParentId, k12, 31);
        int k14 = EnumIndexResolver.combineHash(this.signInParent, k13, 31);
        int k15 = EnumIndexResolver.combineHash(this.signOutParent, k14, 31);
        int k16 = EnumIndexResolver.combineHash(this.bottleId, k15, 31);
        int k17 = EnumIndexResolver.combineHash(this.note, k16, 31);
        int k18 = EnumIndexResolver.combineHash(this.nappyType, k17, 31);
        int k19 = EnumIndexResolver.combineHash(this.sessionOfCare, k18, 31);
        int k20 = EnumIndexResolver.combineHash(this.feesMatrixId, k19, 31);
        int k21 = EnumIndexResolver.combineHash(this.comments, k20, 31);
        int k22 = EnumIndexResolver.combineHash(this.handover, k21, 31);
        int k23 = EnumIndexResolver.combineHash(this.mediaUrl, k22, 31);
        int k24 = EnumIndexResolver.combineHash(this.position, k23, 31);
        int k25 = EnumIndexResolver.combineHash(this.tag, k24, 31);
        int k26 = EnumIndexResolver.combineHash(this.afternoonTeaText, k25, 31);
        int k27 = EnumIndexResolver.combineHash(this.morningTeaText, k26, 31);
        int k28 = EnumIndexResolver.combineHash(this.breakfastText, k27, 31);
        int k29 = EnumIndexResolver.combineHash(this.lunch1Text, k28, 31);
        int k30 = EnumIndexResolver.combineHash(this.bottleText, k29, 31);
        int k31 = EnumIndexResolver.combineHash(this.lunch2Text, k30, 31);
        int k32 = EnumIndexResolver.combineHash(this.lateSnakeText, k31, 31);
        int k33 = EnumIndexResolver.combineHash(this.dinnerText, k32, 31);
        int k34 = EnumIndexResolver.combineHash(this.breakfastNote, k33, 31);
        int k35 = EnumIndexResolver.combineHash(this.morningTeaNote, k34, 31);
        int k36 = EnumIndexResolver.combineHash(this.afternoonTeaNote, k35, 31);
        int k37 = EnumIndexResolver.combineHash(this.lateSnackNote, k36, 31);
        int k38 = EnumIndexResolver.combineHash(this.lunch1Note, k37, 31);
        int k39 = EnumIndexResolver.combineHash(this.lunch2Note, k38, 31);
        int k40 = EnumIndexResolver.combineHash(this.dinnerNote, k39, 31);
        int k41 = EnumIndexResolver.combineHash(this.sunScreenAm, k40, 31);
        int k42 = EnumIndexResolver.combineHash(this.sunScreenPm, k41, 31);
        int k43 = EnumIndexResolver.combineHash(this.insectRepellent, k42, 31);
        int k44 = EnumIndexResolver.combineHash(this.enterTemperature, k43, 31);
        int k45 = EnumIndexResolver.combineHash(this.temperature, k44, 31);
        int k46 = EnumIndexResolver.combineHash(this.signatureIn, k45, 31);
        int k47 = EnumIndexResolver.combineHash(this.signatureOut, k46, 31);
        int k48 = EnumIndexResolver.combineHash(this.attendanceDate, k47, 31);
        // The ints and booleans continue the multiply-by-31 chain, with a boolean counting as 1 or
        // 0. For example, k48 = 0, amount 2 and the other three ints 0 give 2*31 = 62, then 1922,
        // then 59582, then 1847042. Larger values overflow and wrap silently as int arithmetic.
        int i = ((((k48 + this.amount) * 31 + this.water) * 31 + this.milk) * 31 + this.status) * 31;
        int i2 = (i + (this.isAttending ? 1 : 0)) * 31;
        int i3 = (i2 + (this.isNorroTia ? 1 : 0)) * 31;
        int i4 = (i3 + (this.pending ? 1 : 0)) * 31;
        int i5 = (i4 + (this.isInCentre ? 1 : 0)) * 31;
        int i6 = (i5 + (this.isSunscreen ? 1 : 0)) * 31;
        // Each Date adds its own hashCode, or 0 when null, before the next multiply. The Dates are
        // mutable, so changing one in place alters this result.
        Date date = this.timestamp;
        int i7 = (i6 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.dateAdded;
        int i8 = (i7 + (date2 == null ? 0 : date2.hashCode())) * 31;
        Date date3 = this.signIn;
        int i9 = (i8 + (date3 == null ? 0 : date3.hashCode())) * 31;
        Date date4 = this.signOut;
        int i10 = (i9 + (date4 == null ? 0 : date4.hashCode())) * 31;
        Date date5 = this.bottleTimeDate;
        int i11 = (i10 + (date5 == null ? 0 : date5.hashCode())) * 31;
        Date date6 = this.appliedTime;
        int i12 = (i11 + (date6 == null ? 0 : date6.hashCode())) * 31;
        Date date7 = this.temperatureTime;
        int i13 = (i12 + (date7 == null ? 0 : date7.hashCode())) * 31;
        // The lists come last. attendanceReport, bottles, attendances and appliedTimes are passed
        // through nested dt.q calls with 31, innermost first. sleep's hashCode is added to that
        // result rather than multiplied in, and because it is called directly, sleep must be
        // non-null.
        return this.sleep.hashCode()
                + dt.q(this.appliedTimes, dt.q(this.attendances, dt.q(this.bottles,
                dt.q(this.attendanceReport, i13, 31), 31), 31), 31);
    }

    /**
     * Delegates to the superclass clone. If the call reaches Object.clone, which the Cloneable
     * marker permits, the copy is shallow: lists and Date objects are shared with this instance,
     * and isExpanded and isSelected carry over.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * ReportModel is final, so the instanceof test admits only ReportModel itself. The fields are
     * then checked in hashCode's order, returning false at the first mismatch. Strings, Dates and
     * lists go through tb1.a, while ints and booleans use !=. isExpanded and isSelected are never
     * compared, so two models that differ only there are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportModel)) {
            return false;
        }
        ReportModel reportModel = (ReportModel) obj;
        if (!tb1.a(this.reportId, reportModel.reportId)) {
            return false;
        }
        if (!tb1.a(this.staffId, reportModel.staffId)) {
            return false;
        }
        if (!tb1.a(this.userName, reportModel.userName)) {
            return false;
        }
        if (!tb1.a(this.staff, reportModel.staff)) {
            return false;
        }
        if (!tb1.a(this.child, reportModel.child)) {
            return false;
        }
        if (!tb1.a(this.room, reportModel.room)) {
            return false;
        }
        if (!tb1.a(this.roomId, reportModel.roomId)) {
            return false;
        }
        if (!tb1.a(this.roomName, reportModel.roomName)) {
            return false;
        }
        if (!tb1.a(this.childId, reportModel.childId)) {
            return false;
        }
        if (!tb1.a(this.changeBy, reportModel.changeBy)) {
            return false;
        }
        if (!tb1.a(this.changeType, reportModel.changeType)) {
            return false;
        }
        if (!tb1.a(this.notes, reportModel.notes)) {
            return false;
        }
        if (!tb1.a(this.signOutParentId, reportModel.signOutParentId)) {
            return false;
        }
        if (!tb1.a(this.signInParentId, reportModel.signInParentId)) {
            return false;
        }
        if (!tb1.a(this.signInParent, reportModel.signInParent)) {
            return false;
        }
        if (!tb1.a(this.signOutParent, reportModel.signOutParent)) {
            return false;
        }
        if (!tb1.a(this.bottleId, reportModel.bottleId)) {
            return false;
        }
        if (!tb1.a(this.note, reportModel.note)) {
            return false;
        }
        if (!tb1.a(this.nappyType, reportModel.nappyType)) {
            return false;
        }
        if (!tb1.a(this.sessionOfCare, reportModel.sessionOfCare)) {
            return false;
        }
        if (!tb1.a(this.feesMatrixId, reportModel.feesMatrixId)) {
            return false;
        }
        if (!tb1.a(this.comments, reportModel.comments)) {
            return false;
        }
        if (!tb1.a(this.handover, reportModel.handover)) {
            return false;
        }
        if (!tb1.a(this.mediaUrl, reportModel.mediaUrl)) {
            return false;
        }
        if (!tb1.a(this.position, reportModel.position)) {
            return false;
        }
        if (!tb1.a(this.tag, reportModel.tag)) {
            return false;
        }
        if (!tb1.a(this.afternoonTeaText, reportModel.afternoonTeaText)) {
            return false;
        }
        if (!tb1.a(this.morningTeaText, reportModel.morningTeaText)) {
            return false;
        }
        if (!tb1.a(this.breakfastText, reportModel.breakfastText)) {
            return false;
        }
        if (!tb1.a(this.lunch1Text, reportModel.lunch1Text)) {
            return false;
        }
        if (!tb1.a(this.bottleText, reportModel.bottleText)) {
            return false;
        }
        if (!tb1.a(this.lunch2Text, reportModel.lunch2Text)) {
            return false;
        }
        if (!tb1.a(this.lateSnakeText, reportModel.lateSnakeText)) {
            return false;
        }
        if (!tb1.a(this.dinnerText, reportModel.dinnerText)) {
            return false;
        }
        if (!tb1.a(this.breakfastNote, reportModel.breakfastNote)) {
            return false;
        }
        if (!tb1.a(this.morningTeaNote, reportModel.morningTeaNote)) {
            return false;
        }
        if (!tb1.a(this.afternoonTeaNote, reportModel.afternoonTeaNote)) {
            return false;
        }
        if (!tb1.a(this.lateSnackNote, reportModel.lateSnackNote)) {
            return false;
        }
        if (!tb1.a(this.lunch1Note, reportModel.lunch1Note)) {
            return false;
        }
        if (!tb1.a(this.lunch2Note, reportModel.lunch2Note)) {
            return false;
        }
        if (!tb1.a(this.dinnerNote, reportModel.dinnerNote)) {
            return false;
        }
        if (!tb1.a(this.sunScreenAm, reportModel.sunScreenAm)) {
            return false;
        }
        if (!tb1.a(this.sunScreenPm, reportModel.sunScreenPm)) {
            return false;
        }
        if (!tb1.a(this.insectRepellent, reportModel.insectRepellent)) {
            return false;
        }
        if (!tb1.a(this.enterTemperature, reportModel.enterTemperature)) {
            return false;
        }
        if (!tb1.a(this.temperature, reportModel.temperature)) {
            return false;
        }
        if (!tb1.a(this.signatureIn, reportModel.signatureIn)) {
            return false;
        }
        if (!tb1.a(this.signatureOut, reportModel.signatureOut)) {
            return false;
        }
        if (!tb1.a(this.attendanceDate, reportModel.attendanceDate)) {
            return false;
        }
        // Primitive fields are compared by value after all 49 Strings. For example, amount 3
        // against amount 4 returns false here, before any flag or Date is looked at.
        if (this.amount != reportModel.amount) {
            return false;
        }
        if (this.water != reportModel.water) {
            return false;
        }
        if (this.milk != reportModel.milk) {
            return false;
        }
        if (this.status != reportModel.status) {
            return false;
        }
        if (this.isAttending != reportModel.isAttending) {
            return false;
        }
        if (this.isNorroTia != reportModel.isNorroTia) {
            return false;
        }
        if (this.pending != reportModel.pending) {
            return false;
        }
        if (this.isInCentre != reportModel.isInCentre) {
            return false;
        }
        if (this.isSunscreen != reportModel.isSunscreen) {
            return false;
        }
        // The Dates are compared after the flags. Two copies made from the same model with
        // different timestamp arguments and bit 26 of mask2 clear differ at this check alone.
        if (!tb1.a(this.timestamp, reportModel.timestamp)) {
            return false;
        }
        if (!tb1.a(this.dateAdded, reportModel.dateAdded)) {
            return false;
        }
        if (!tb1.a(this.signIn, reportModel.signIn)) {
            return false;
        }
        if (!tb1.a(this.signOut, reportModel.signOut)) {
            return false;
        }
        if (!tb1.a(this.bottleTimeDate, reportModel.bottleTimeDate)) {
            return false;
        }
        if (!tb1.a(this.appliedTime, reportModel.appliedTime)) {
            return false;
        }
        if (!tb1.a(this.temperatureTime, reportModel.temperatureTime)) {
            return false;
        }
        // The five lists are checked in the same order hashCode folds them, with sleep last.
        if (!tb1.a(this.attendanceReport, reportModel.attendanceReport)) {
            return false;
        }
        if (!tb1.a(this.bottles, reportModel.bottles)) {
            return false;
        }
        if (!tb1.a(this.attendances, reportModel.attendances)) {
            return false;
        }
        if (!tb1.a(this.appliedTimes, reportModel.appliedTimes)) {
            return false;
        }
        if (!tb1.a(this.sleep, reportModel.sleep)) {
            return false;
        }
        return true;
    }

    /**
     * Writes the fields in constructor order: 49 Strings, the four ints, the five booleans as 1 or
     * 0 ints, the seven Dates through writeSerializable, the attendanceReport string list, and
     * then four model lists. This order is the parcel's only layout, so adding, removing or
     * reordering a write needs the same change wherever the parcel is read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel is passed to tb1.g under the label "out" before anything is written.
        tb1.g("out", parcel);
        parcel.writeString(this.reportId);
        parcel.writeString(this.staffId);
        parcel.writeString(this.userName);
        parcel.writeString(this.staff);
        parcel.writeString(this.child);
        parcel.writeString(this.room);
        parcel.writeString(this.roomId);
        parcel.writeString(this.roomName);
        parcel.writeString(this.childId);
        parcel.writeString(this.changeBy);
        parcel.writeString(this.changeType);
        parcel.writeString(this.notes);
        parcel.writeString(this.signOutParentId);
        parcel.writeString(this.signInParentId);
        parcel.writeString(this.signInParent);
        parcel.writeString(this.signOutParent);
        parcel.writeString(this.bottleId);
        parcel.writeString(this.note);
        parcel.writeString(this.nappyType);
        parcel.writeString(this.sessionOfCare);
        parcel.writeString(this.feesMatrixId);
        parcel.writeString(this.comments);
        parcel.writeString(this.handover);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.position);
        parcel.writeString(this.tag);
        parcel.writeString(this.afternoonTeaText);
        parcel.writeString(this.morningTeaText);
        parcel.writeString(this.breakfastText);
        parcel.writeString(this.lunch1Text);
        parcel.writeString(this.bottleText);
        parcel.writeString(this.lunch2Text);
        parcel.writeString(this.lateSnakeText);
        parcel.writeString(this.dinnerText);
        parcel.writeString(this.breakfastNote);
        parcel.writeString(this.morningTeaNote);
        parcel.writeString(this.afternoonTeaNote);
        parcel.writeString(this.lateSnackNote);
        parcel.writeString(this.lunch1Note);
        parcel.writeString(this.lunch2Note);
        parcel.writeString(this.dinnerNote);
        parcel.writeString(this.sunScreenAm);
        parcel.writeString(this.sunScreenPm);
        parcel.writeString(this.insectRepellent);
        parcel.writeString(this.enterTemperature);
        parcel.writeString(this.temperature);
        parcel.writeString(this.signatureIn);
        parcel.writeString(this.signatureOut);
        parcel.writeString(this.attendanceDate);
        parcel.writeInt(this.amount);
        parcel.writeInt(this.water);
        parcel.writeInt(this.milk);
        parcel.writeInt(this.status);
        // Booleans have no separate write here and go out as ints, true as 1 and false as 0. A
        // reader has to turn them back by comparing with 0.
        parcel.writeInt(this.isAttending ? 1 : 0);
        parcel.writeInt(this.isNorroTia ? 1 : 0);
        parcel.writeInt(this.pending ? 1 : 0);
        parcel.writeInt(this.isInCentre ? 1 : 0);
        parcel.writeInt(this.isSunscreen ? 1 : 0);
        // Dates are written as serializable objects, one call per Date, in the same order as the
        // constructor's Date parameters.
        parcel.writeSerializable(this.timestamp);
        parcel.writeSerializable(this.dateAdded);
        parcel.writeSerializable(this.signIn);
        parcel.writeSerializable(this.signOut);
        parcel.writeSerializable(this.bottleTimeDate);
        parcel.writeSerializable(this.appliedTime);
        parcel.writeSerializable(this.temperatureTime);
        // attendanceReport is written with writeStringList, ahead of the lists of nested models.
        parcel.writeStringList(this.attendanceReport);
        // Each nested list goes through EnumIndexResolver.writeSizeAndIterate with the parcel.
        // Every element from the returned iterator then writes itself into the same parcel with
        // the same flags, so a nested model's full field sequence sits inline between the outer
        // model's values. A list that contains the model itself would recurse until the stack
        // overflows.
        Iterator h = EnumIndexResolver.writeSizeAndIterate(this.bottles, parcel);
        while (h.hasNext()) {
            ((ReportModel) h.next()).writeToParcel(parcel, flags);
        }
        // attendances holds AttendanceModel objects, so their layout comes from AttendanceModel's
        // own writeToParcel, not from this class.
        Iterator h2 = EnumIndexResolver.writeSizeAndIterate(this.attendances, parcel);
        while (h2.hasNext()) {
            ((AttendanceModel) h2.next()).writeToParcel(parcel, flags);
        }
        Iterator h3 = EnumIndexResolver.writeSizeAndIterate(this.appliedTimes, parcel);
        while (h3.hasNext()) {
            ((ReportModel) h3.next()).writeToParcel(parcel, flags);
        }
        // sleep is written last. Its elements are cast to ReportModel like those of bottles and
        // appliedTimes, so a list holding any other type throws ClassCastException here.
        Iterator h4 = EnumIndexResolver.writeSizeAndIterate(this.sleep, parcel);
        while (h4.hasNext()) {
            ((ReportModel) h4.next()).writeToParcel(parcel, flags);
        }
    }
}
