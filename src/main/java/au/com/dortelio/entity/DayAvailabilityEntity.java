/*
 * Models one calendar day offered for casual booking. The server supplies the session details, fee
 * and vacancy, while callers mark the day's state through setters and record which children
 * already hold a booking. isBooked answers for one child from bookedChildIds. The nested NorroTia
 * carries the session's date, room, fee, excursion and form fields, and every one of them is
 * settable.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One day in casual-booking availability. "norrotia", "fee" and "vacancy" come from the
 * server. The unannotated flags, day, time and bookedChildIds are read by their Java names when
 * present, and can also be set locally through the setters.
 */
public final class DayAvailabilityEntity extends BaseEntity {

    /**
     * Static, so it can be created without a DayAvailabilityEntity. Every field is annotated with
     * a lowercase key and also has a setter, so an instance can be built locally.
     */
    public final static class NorroTia extends BaseEntity {

        @SerializedName("attendancedate")
        private String attendanceDate;

        @SerializedName("excursion")
        private String excursion;

        @SerializedName("excursionsid")
        private String excursionsId;

        /**
         * Primitive, so a missing "fee" reads 0.0. The outer fee, by contrast, is a Float that
         * stays null.
         */
        @SerializedName("fee")
        private float fee;

        @SerializedName("feesmatrixid")
        private String feesMatrixId;

        @SerializedName("formbuildersid")
        private String formBuildersId;

        @SerializedName("formname")
        private String formName;

        @SerializedName("roomid")
        private String roomId;

        @SerializedName("roomname")
        private String roomName;

        @SerializedName("sessionofcare")
        private String sessionOfCare;

        public NorroTia() {
            super(false, 1, null);
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public String getExcursion() {
            return excursion;
        }

        public String getExcursionsId() {
            return excursionsId;
        }

        public float getFee() {
            return fee;
        }

        public String getFeesMatrixId() {
            return feesMatrixId;
        }

        public String getFormBuildersId() {
            return formBuildersId;
        }

        public String getFormName() {
            return formName;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getSessionOfCare() {
            return sessionOfCare;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public void setExcursion(String excursion) {
            this.excursion = excursion;
        }

        public void setExcursionsId(String excursionsId) {
            this.excursionsId = excursionsId;
        }

        public void setFee(float fee) {
            this.fee = fee;
        }

        public void setFeesMatrixId(String feesMatrixId) {
            this.feesMatrixId = feesMatrixId;
        }

        public void setFormBuildersId(String formBuildersId) {
            this.formBuildersId = formBuildersId;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setSessionOfCare(String sessionOfCare) {
            this.sessionOfCare = sessionOfCare;
        }

    }

    /**
     * May stay null because it has no initialiser; isBooked treats null as no bookings.
     */
    private ArrayList<String> bookedChildIds;

    @SerializedName("norrotia")
    private NorroTia norroTia;

    private String day;

    /**
     * Boxed, so an absent fee is null rather than 0. getFee passes that null on, and assigning it
     * to a float would throw NullPointerException.
     */
    @SerializedName("fee")
    private Float fee;

    private boolean isHasEvent;

    private boolean isHasForm;

    private boolean isPassDay;

    private boolean isSelected;

    private boolean isSun;

    private boolean isValid;

    /**
     * Stays 0 until setTime is called or a "time" key is read.
     */
    private long time;

    /**
     * Reads 0 when the key is missing, the same as a day with no vacancy.
     */
    @SerializedName("vacancy")
    private int vacancy;

    public DayAvailabilityEntity() {
        super(false, 1, null);
    }

    public ArrayList<String> getBookedChildIds() {
        return bookedChildIds;
    }

    public NorroTia getNorroTia() {
        return norroTia;
    }

    public String getDay() {
        return day;
    }

    public Float getFee() {
        return fee;
    }

    public long getTime() {
        return time;
    }

    public int getVacancy() {
        return vacancy;
    }

    /**
     * A null or empty ID returns false before the list is touched. Otherwise contains compares
     * with equals: with bookedChildIds ["12", "15"], "15" gives true and "7" gives false. A null
     * list gives false for every ID.
     */
    public boolean isBooked(String childId) {
        if (childId == null || childId.length() == 0) {
            return false;
        }
        return bookedChildIds != null && bookedChildIds.contains(childId);
    }

    public boolean isHasEvent() {
        return isHasEvent;
    }

    public boolean isHasForm() {
        return isHasForm;
    }

    public boolean isPassDay() {
        return isPassDay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSun() {
        return isSun;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change what isBooked reports.
     */
    public void setBookedChildIds(ArrayList<String> bookedChildIds) {
        this.bookedChildIds = bookedChildIds;
    }

    public void setNorroTia(NorroTia norroTia) {
        this.norroTia = norroTia;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Accepts null, which getFee then returns as it is.
     */
    public void setFee(Float fee) {
        this.fee = fee;
    }

    public void setHasEvent(boolean isHasEvent) {
        this.isHasEvent = isHasEvent;
    }

    public void setHasForm(boolean isHasForm) {
        this.isHasForm = isHasForm;
    }

    public void setPassDay(boolean isPassDay) {
        this.isPassDay = isPassDay;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSun(boolean isSun) {
        this.isSun = isSun;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVacancy(int vacancy) {
        this.vacancy = vacancy;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

}
