/*
 * Carries one staff member's entry for a room: ids, username and room name, lunch, shift, start
 * and end text, qualifications and three certification flags, plus optional start and end
 * DateEntity values, a user type and an info text. The three constructors fill different subsets
 * of these fields. Only username, roomName, userType, id and the two dates have setters, so every
 * other field keeps what the constructor gave it.
 */
package au.com.dortelio.entity;

import com.google.android.gms.internal.ads.tb1;

public final class HomePopupEntity extends BaseEntity {

    private String username;
    private DateEntity startDate;
    private DateEntity endDate;
    private String userType;
    private String roomName;
    private String info;

    /**
     * Leaves all strings null and all flags false; every constructor passes the same arguments to
     * BaseEntity.
     */
    public HomePopupEntity() {
        super(false, 1, null);
    }

    /**
     * Sets info alone; info has no setter, so this is the only constructor that gives it a value.
     */
    public HomePopupEntity(String info) {
        super(false, 1, null);
        this.info = info;
    }

    /**
     * Fills everything but info, userType, startDate and endDate; start and end here are plain
     * strings, kept apart from the DateEntity fields.
     */
    public HomePopupEntity(String id, String staffId, String roomId, String username, String roomName, String lunch, String shift, String start, String end, String qualifications, boolean isAsthma, boolean isFirstAid, boolean isAnaphylaxis) {
        super(false, 1, null);
        this.id = id;
        this.staffId = staffId;
        this.roomId = roomId;
        this.username = username;
        this.roomName = roomName;
        this.lunch = lunch;
        this.shift = shift;
        this.start = start;
        this.end = end;
        this.qualifications = qualifications;
        this.isAsthma = isAsthma;
        this.isFirstAid = isFirstAid;
        this.isAnaphylaxis = isAnaphylaxis;
    }

    public final DateEntity getStartDate() {
        return startDate;
    }

    public final void setStartDate(DateEntity dateEntity) {
        startDate = dateEntity;
    }

    public final DateEntity getEndDate() {
        return endDate;
    }

    public final void setEndDate(DateEntity dateEntity) {
        endDate = dateEntity;
    }

    /**
     * Returns this class's own private id after passing it to tb1.d; only the thirteen-argument
     * constructor or setId give it a value.
     */
    @Override
    public String getId() {
        tb1.d(id);
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    private String id;


    private String staffId;

    private String roomId;

    private String lunch;

    private String shift;

    private String start;

    private String end;

    private String qualifications;

    private boolean isAsthma;

    private boolean isFirstAid;

    private boolean isAnaphylaxis;

    public final String getStaffId() {
        return staffId;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final String getLunch() {
        return lunch;
    }

    public final String getShift() {
        return shift;
    }

    public final String getStart() {
        return start;
    }

    public final String getEnd() {
        return end;
    }

    public final String getQualifications() {
        return qualifications;
    }

    public final boolean isAsthma() {
        return isAsthma;
    }

    public final boolean isFirstAid() {
        return isFirstAid;
    }

    public final boolean isAnaphylaxis() {
        return isAnaphylaxis;
    }

    public final String getUsername() {
        return username;
    }

    public final void setUsername(String str) {
        username = str;
    }

    public final String getUserType() {
        return userType;
    }

    public final void setUserType(String str) {
        userType = str;
    }

    public final String getInfo() {
        return info;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final void setRoomName(String str) {
        roomName = str;
    }
}
