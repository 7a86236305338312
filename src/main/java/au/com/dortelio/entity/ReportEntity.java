/*
 * Stores one flat record, keyed by child, centre, room and staff ids, that Gson fills from JSON
 * and writes back. It covers meal and bottle amounts, notes, nappy, sleep, sunscreen, sign-in and
 * sign-out, attendance and change-log data in one class. Meal and bottle amounts are held as text:
 * each double getter reads the text through parseDouble, and each double setter formats the number
 * to at most one decimal before storing it, so a value goes from JSON text to a number and back to
 * text. Sleep, bottle and applied-time entries nest as lists of further ReportEntity objects, and
 * most other members store and return one field.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ReportEntity extends BaseEntity implements Cloneable {

    @SerializedName("childid")
    private String childId;

    /**
     * Gson keys are case-sensitive, so "Id" fills postId while lowercase "id" fills bottleId
     * further down, and the two never share a value.
     */
    @SerializedName("Id")
    private String postId;

    /**
     * Stored as text rather than a number so the same key can hold either an amount such as "2" or
     * the word "yes"; read it through getBreakfast to get a number.
     */
    @SerializedName(value = "Breakfast", alternate = "breakfast")
    private String breakfastText;

    @SerializedName("igooo")
    private String bottleText;

    /**
     * Gson builds the object through the no-argument constructor, so when the key is absent this
     * int stays 0.
     */
    @SerializedName(value = "Water", alternate = "water")
    private int water;

    @SerializedName("nappytype")
    private String nappyType;

    @SerializedName(value = "BreakfastNote", alternate = "breakfastnote")
    private String breakfastNote;

    @SerializedName(value = "MorningTea", alternate = "morningtea")
    private String morningTeaText;

    @SerializedName(value = "MorningTeaNote", alternate = "morningteanote")
    private String morningTeaNote;

    @SerializedName(value = "Lunch1", alternate = "lunch1")
    private String lunch1Text;

    @SerializedName(value = "Lunch1Note", alternate = "lunch1note")
    private String lunch1Note;

    @SerializedName(value = "Lunch2", alternate = "lunch2")
    private String lunch2Text;

    @SerializedName(value = "Lunch2Note", alternate = "lunch2note")
    private String lunch2Note;

    @SerializedName(value = "AfternoonTea", alternate = "afternoontea")
    private String afternoonTeaText;

    @SerializedName(value = "AfternoonTeaNote", alternate = "afternoonteanote")
    private String afternoonTeaNote;

    @SerializedName(value = "Dinner", alternate = "dinner")
    private String dinnerText;

    @SerializedName(value = "DinnerNote", alternate = "dinnernote")
    private String dinnerNote;

    /**
     * The JSON key is LateSnack while this field and its accessors are spelled LateSnake; renaming
     * the field alone does not change the key.
     */
    @SerializedName(value = "LateSnack", alternate = "latesnack")
    private String lateSnakeText;

    @SerializedName(value = "LateSnackNote", alternate = "latesnacknote")
    private String lateSnackNote;

    /**
     * Parsed from the key "sleep" as nested ReportEntity records; this class has no setter for it,
     * and it is null when the key is missing.
     */
    private ArrayList<ReportEntity> sleep;

    /**
     * Unannotated, so Gson matches the literal key "isWake", not "wake".
     */
    private boolean isWake;

    @SerializedName("BottleTime")
    private String bottleTime;

    private List<ReportEntity> appliedTimes;

    @SerializedName("feesmatrixid")
    private String feesMatrixId;

    @SerializedName(value = "Amount", alternate = "amount")
    private int amount;

    @SerializedName("norrotia")
    private boolean isNorroTia;

    @SerializedName("centreid")
    private String centreId;

    @SerializedName("dateadded")
    private DateEntity dateAdded;

    @SerializedName("roomid")
    private String roomId;

    @SerializedName("temperaturetime")
    private DateEntity temperatureTime;

    /**
     * Nested bottle records read from the key "bottles", each parsed as a ReportEntity.
     */
    private List<ReportEntity> bottles;

    @SerializedName("staffid")
    private String staffId;

    @SerializedName("FedById")
    private String fedById;

    @SerializedName("appliedtime")
    private DateEntity appliedTime;

    @SerializedName("attendancedate")
    private String attendanceDate;

    @SerializedName("mediaurl")
    private String mediaUrl;

    @SerializedName("tag")
    private String tag;

    @SerializedName("allergies")
    private boolean isAllergies;

    @SerializedName(value = "Milk", alternate = "milk")
    private int milk;

    @SerializedName("sunscreen")
    private boolean isSunscreen;

    @SerializedName(value = "InsectRepellent", alternate = "insectrepellent")
    private String insectRepellent;

    @SerializedName(value = "SunscreenAm", alternate = "sunscreenam")
    private String sunScreenAm;

    @SerializedName(value = "SunscreenPm", alternate = "sunscreenpm")
    private String sunScreenPm;

    @SerializedName(value = "Note", alternate = "note")
    private String note;

    /**
     * Held apart from the final temperature field below, and the only one of the two with a
     * setter.
     */
    private String enterTemperature;

    @SerializedName("checkby")
    private String checkBy;

    /**
     * Unannotated, so read from the key "bottleTimeDate"; it is independent of the string
     * bottleTime, and this class derives neither from the other.
     */
    private DateEntity bottleTimeDate;

    @SerializedName("id")
    private String bottleId;

    @SerializedName("attending")
    private boolean isAttending;

    @SerializedName("signaturein")
    private String signatureIn;

    @SerializedName("signatureout")
    private String signatureOut;

    @SerializedName("signin")
    private DateEntity signIn;

    @SerializedName("signout")
    private DateEntity signOut;

    @SerializedName("incentre")
    private boolean isInCentre;

    @SerializedName("changeby")
    private String changeBy;

    @SerializedName("changetype")
    private String changeType;

    private DateEntity timestamp;

    @SerializedName("signinparentid")
    private String signInParentId;

    @SerializedName("signinparent")
    private String signInParent;

    @SerializedName("signoutparentid")
    private String signOutParentId;

    @SerializedName("signoutparent")
    private String signOutParent;

    private String centre;

    @SerializedName("sessionofcare")
    private String sessionOfCare;

    private String room;

    @SerializedName("handover")
    private String handover;

    private String child;

    private String comments;

    private String notes;

    private String staff;

    private int status;

    /**
     * A boxed Boolean, so a missing key leaves it null rather than false.
     */
    @SerializedName("pending")
    private Boolean pending;

    @SerializedName("roomname")
    private String roomName;

    @SerializedName("username")
    private String userName;

    /**
     * Starts as five empty strings on every instance, so it is non-null until replaced through the
     * setter or by a JSON value under the key "attendanceReport".
     */
    private String[] attendanceReport = {"", "", "", "", ""};
    private String position;
    private ArrayList<AttendanceEntity> attendances;
    /**
     * Final and set to "" by every constructor, with no setter, so no code in this class changes
     * it.
     */
    private final String temperature;
    /**
     * Transient, so Gson neither reads nor writes these two flags; they live only on objects in
     * memory and are false on every freshly parsed record.
     */
    private transient boolean isHeader;
    private transient boolean isRoomObject;

    /**
     * Gson uses this constructor when it builds an instance, so temperature and the
     * attendanceReport array are set before any JSON value is applied.
     */
    public ReportEntity() {
        temperature = "";
    }

    /**
     * Fills only the three change-log fields; every other reference field stays null, so
     * getBreakfast and the like return 0 while getBreakfastText returns null.
     */
    public ReportEntity(String changeType, String changeBy, DateEntity timestamp) {
        temperature = "";
        this.changeType = changeType;
        this.changeBy = changeBy;
        this.timestamp = timestamp;
    }

    /**
     * Sets the child name, id and attendance flag and blanks six meal texts to "", but leaves
     * lateSnakeText and bottleText null. Either way the numeric getters read 0, yet
     * getLateSnakeText and getBottleText return null where getBreakfastText returns "".
     */
    public ReportEntity(String child, String childId, boolean isAttending) {
        temperature = "";
        lunch1Text = "";
        lunch2Text = "";
        this.child = child;
        breakfastText = "";
        morningTeaText = "";
        afternoonTeaText = "";
        dinnerText = "";
        this.childId = childId;
        this.isAttending = isAttending;
    }

    /**
     * Parses breakfastText on every call with nothing cached: "3" gives 3.0, "Yes" gives 1.0, and
     * null, "" or "two" give 0.0.
     */
    public double getBreakfast() {
        return parseDouble(breakfastText);
    }

    /**
     * The format uses locale-independent symbols and no grouping, with at most one decimal and
     * half-even rounding. For example, 2.0 becomes "2", 0.25 becomes "0.2" and 1234.56 becomes
     * "1234.6".
     */
    public void setBreakfast(double value) {
        breakfastText = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    /**
     * Stores the text unchecked; a value that is neither a number nor "yes" is kept as it is and
     * only turns into 0 when read back through getBreakfast.
     */
    public void setBreakfast(String breakfastText) {
        this.breakfastText = breakfastText;
    }

    public String getBreakfastText() {
        return breakfastText;
    }

    public double getMorningTea() {
        return parseDouble(morningTeaText);
    }

    /**
     * Locale.ROOT keeps the decimal separator a dot, which Double.parseDouble in getMorningTea
     * needs; a comma-separated "1,5" would read back as 0. Each call builds its own formatter, so
     * no formatter state is shared between threads.
     */
    public void setMorningTea(double value) {
        morningTeaText = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public void setMorningTea(String morningTeaText) {
        this.morningTeaText = morningTeaText;
    }

    public String getMorningTeaText() {
        return morningTeaText;
    }

    public double getLunch1() {
        return parseDouble(lunch1Text);
    }

    /**
     * Rounding makes a round trip lossy: setLunch1(3.75) stores "3.8", because half-even picks the
     * even last digit, and getLunch1 then returns 3.8, not 3.75.
     */
    public void setLunch1(double value) {
        lunch1Text = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public void setLunch1(String lunch1Text) {
        this.lunch1Text = lunch1Text;
    }

    public String getLunch1Text() {
        return lunch1Text;
    }

    public double getLunch2() {
        return parseDouble(lunch2Text);
    }

    public void setLunch2(double value) {
        lunch2Text = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public void setLunch2(String lunch2Text) {
        this.lunch2Text = lunch2Text;
    }

    public String getLunch2Text() {
        return lunch2Text;
    }

    public double getDinner() {
        return parseDouble(dinnerText);
    }

    /**
     * Whole numbers drop their point: setDinner(4.0) stores "4", and setDinner(0.04) stores "0",
     * which reads back as 0.0.
     */
    public void setDinner(double value) {
        dinnerText = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public void setDinner(String dinnerText) {
        this.dinnerText = dinnerText;
    }

    public String getDinnerText() {
        return dinnerText;
    }

    public double getLateSnake() {
        return parseDouble(lateSnakeText);
    }

    public void setLateSnake(double value) {
        lateSnakeText = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public void setLateSnake(String lateSnakeText) {
        this.lateSnakeText = lateSnakeText;
    }

    public String getLateSnakeText() {
        return lateSnakeText;
    }

    public double getAfternoonTea() {
        return parseDouble(afternoonTeaText);
    }

    public void setAfternoonTea(double value) {
        afternoonTeaText = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public void setAfternoonTea(String afternoonTeaText) {
        this.afternoonTeaText = afternoonTeaText;
    }

    public String getAfternoonTeaText() {
        return afternoonTeaText;
    }

    /**
     * The text behind this comes from the key "igooo" or from setBottle, and "yes" there counts as
     * 1.
     */
    public double getBottle() {
        return parseDouble(bottleText);
    }

    public void setBottle(double value) {
        bottleText = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public void setBottle(String bottleText) {
        this.bottleText = bottleText;
    }

    // "yes" counts as 1; null or unparseable text counts as 0
    private double parseDouble(String value) {
        // Starts at 0, so every path that assigns nothing, including a caught exception, returns
        // 0.
        double result = 0;

        // The null test must come first because equalsIgnoreCase is called on value; the match
        // ignores case, so "YES" and "Yes" also give 1.
        if (value != null && value.equalsIgnoreCase("yes")) {
            result = 1;
        } else {
            // Null reaches this branch too: Double.parseDouble throws NullPointerException for it
            // and NumberFormatException for "" or "abc", and catching Exception turns both into 0.
            // Surrounding whitespace is trimmed and exponent forms are accepted, so " 2.5 " gives
            // 2.5 and "1e2" gives 100.
            try {
                result = Double.parseDouble(value);
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Made public and delegating to the superclass, with Cloneable letting Object.clone copy
     * rather than throw. The lists, the attendanceReport array and the DateEntity fields are not
     * copied in this method, so unless the superclass copies them, the copy and the original share
     * them.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getBottleText() {
        return bottleText;
    }

    public String getBreakfastNote() {
        return breakfastNote;
    }

    public void setBreakfastNote(String breakfastNote) {
        this.breakfastNote = breakfastNote;
    }

    public String getMorningTeaNote() {
        return morningTeaNote;
    }

    public void setMorningTeaNote(String morningTeaNote) {
        this.morningTeaNote = morningTeaNote;
    }

    public String getLunch1Note() {
        return lunch1Note;
    }

    public void setLunch1Note(String lunch1Note) {
        this.lunch1Note = lunch1Note;
    }

    public String getLunch2Note() {
        return lunch2Note;
    }

    public void setLunch2Note(String lunch2Note) {
        this.lunch2Note = lunch2Note;
    }

    public String getDinnerNote() {
        return dinnerNote;
    }

    public void setDinnerNote(String dinnerNote) {
        this.dinnerNote = dinnerNote;
    }

    public String getLateSnackNote() {
        return lateSnackNote;
    }

    public void setLateSnackNote(String lateSnackNote) {
        this.lateSnackNote = lateSnackNote;
    }

    public String getAfternoonTeaNote() {
        return afternoonTeaNote;
    }

    public void setAfternoonTeaNote(String afternoonTeaNote) {
        this.afternoonTeaNote = afternoonTeaNote;
    }

    public String getNappyType() {
        return nappyType;
    }

    public void setNappyType(String nappyType) {
        this.nappyType = nappyType;
    }

    /**
     * Transient, so this flag never comes from or goes to JSON; this class sets it only in
     * setHeader.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record.
     */
    public List<ReportEntity> getBottles() {
        return bottles;
    }

    public void setBottles(List<ReportEntity> bottles) {
        this.bottles = bottles;
    }

    public List<ReportEntity> getAppliedTimes() {
        return appliedTimes;
    }

    public void setAppliedTimes(List<ReportEntity> appliedTimes) {
        this.appliedTimes = appliedTimes;
    }

    /**
     * Returns the parsed list itself, or null when the JSON had no "sleep" value.
     */
    public ArrayList<ReportEntity> getSleep() {
        return sleep;
    }

    public boolean isWake() {
        return isWake;
    }

    public String getBottleTime() {
        return bottleTime;
    }

    public void setBottleTime(String bottleTime) {
        this.bottleTime = bottleTime;
    }

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public boolean isNorroTia() {
        return isNorroTia;
    }

    public String getFeesMatrixId() {
        return feesMatrixId;
    }

    public DateEntity getDateAdded() {
        return dateAdded;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCentreId() {
        return centreId;
    }

    public void setCentreId(String centreId) {
        this.centreId = centreId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public ArrayList<AttendanceEntity> getAttendances() {
        return attendances;
    }

    public void setAttendances(ArrayList<AttendanceEntity> attendances) {
        this.attendances = attendances;
    }

    public DateEntity getTemperatureTime() {
        return temperatureTime;
    }

    public String getFedById() {
        return fedById;
    }

    public void setFedById(String fedById) {
        this.fedById = fedById;
    }

    public boolean isAttending() {
        return isAttending;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public DateEntity getAppliedTime() {
        return appliedTime;
    }

    public void setAppliedTime(DateEntity appliedTime) {
        this.appliedTime = appliedTime;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public boolean isSunscreen() {
        return isSunscreen;
    }

    public String getInsectRepellent() {
        return insectRepellent;
    }

    public void setInsectRepellent(String insectRepellent) {
        this.insectRepellent = insectRepellent;
    }

    public String getSunScreenAm() {
        return sunScreenAm;
    }

    public void setSunScreenAm(String sunScreenAm) {
        this.sunScreenAm = sunScreenAm;
    }

    public String getSunScreenPm() {
        return sunScreenPm;
    }

    public void setSunScreenPm(String sunScreenPm) {
        this.sunScreenPm = sunScreenPm;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getMilk() {
        return milk;
    }

    public void setMilk(int milk) {
        this.milk = milk;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isAllergies() {
        return isAllergies;
    }

    /**
     * Returns the "" set by the constructors; no method here changes it, and values set through
     * setEnterTemperature do not appear here.
     */
    public String getTemperature() {
        return temperature;
    }

    public String getEnterTemperature() {
        return enterTemperature;
    }

    public void setEnterTemperature(String enterTemperature) {
        this.enterTemperature = enterTemperature;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public boolean isRoomObject() {
        return isRoomObject;
    }

    public void setRoomObject(boolean roomObject) {
        isRoomObject = roomObject;
    }

    public DateEntity getBottleTimeDate() {
        return bottleTimeDate;
    }

    public void setBottleTimeDate(DateEntity bottleTimeDate) {
        this.bottleTimeDate = bottleTimeDate;
    }

    public String getBottleId() {
        return bottleId;
    }

    /**
     * Returns the array itself, not a copy, so writing into it changes this record's slots.
     */
    public String[] getAttendanceReport() {
        return attendanceReport;
    }

    /**
     * Keeps the caller's array by reference in place of the default five-slot array, so later
     * changes to the passed array show through.
     */
    public void setAttendanceReport(String[] attendanceReport) {
        this.attendanceReport = attendanceReport;
    }

    public String getSignatureIn() {
        return signatureIn;
    }

    public void setSignatureIn(String signatureIn) {
        this.signatureIn = signatureIn;
    }

    public String getSignatureOut() {
        return signatureOut;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getChangeBy() {
        return changeBy;
    }

    public void setChangeBy(String changeBy) {
        this.changeBy = changeBy;
    }

    public DateEntity getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateEntity timestamp) {
        this.timestamp = timestamp;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public boolean isInCentre() {
        return isInCentre;
    }

    public String getSignInParentId() {
        return signInParentId;
    }

    public String getSignInParent() {
        return signInParent;
    }

    public String getSignOutParentId() {
        return signOutParentId;
    }

    public String getSignOutParent() {
        return signOutParent;
    }

    public String getCentre() {
        return centre;
    }

    public void setCentre(String centre) {
        this.centre = centre;
    }

    public String getSessionOfCare() {
        return sessionOfCare;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHandover() {
        return handover;
    }

    public DateEntity getSignIn() {
        return signIn;
    }

    public DateEntity getSignOut() {
        return signOut;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getNotes() {
        return notes;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * May return null when the JSON lacked "pending"; comparing with Boolean.TRUE avoids unboxing
     * null.
     */
    public Boolean getPending() {
        return pending;
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Unannotated, so Gson reads and writes this value under the key "position".
     */
    public void setPosition(String position) {
        this.position = position;
    }
}
