/*
 * Holds a room record that Gson fills from JSON: ids, names, the children and staff as UserEntity
 * lists, and head counts and staff requirement figures. A room's display name comes either from an
 * Android string resource, when roomNameId is positive, or from the parsed roomName text.
 */
package au.com.dortelio.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RoomEntity extends BaseEntity implements Cloneable {
    @SerializedName("roomid")
    private String roomId;
    @SerializedName("room")
    private String room;
    @SerializedName("roomname")
    private String roomName;
    /**
     * Has no JSON key annotation; when above 0 it names an Android string resource that
     * getRoomName(Context) shows instead of roomName.
     */
    private int roomNameId;
    @SerializedName("centreid")
    private String centreId;
    private String centre;
    @SerializedName("children")
    private List<UserEntity> child;
    @SerializedName("ratio")
    private boolean isRatio;
    @SerializedName("childreninroom")
    private int childrenInRoom;
    @SerializedName("centrestaffrequirements")
    private int centreStaffRequirements;
    @SerializedName("staffreqd")
    private int staffReqD;
    @SerializedName("staffs")
    private List<UserEntity> staffs;
    private String picture;
    @SerializedName("totalchildrenincentre")
    private int totalChildrenInCentre;
    @SerializedName("totalstaffinrooms")
    private int totalStaffInRooms;
    @SerializedName("staffinroom")
    private int staffInRoom;

    public RoomEntity() {
    }

    /**
     * Passes the id to the inherited setId, not to the roomId field, so getRoomId returns null on
     * an object built here.
     */
    public RoomEntity(String roomId, String roomName) {
        setId(roomId);
        this.roomName = roomName;
    }

    /**
     * The resource wins whenever roomNameId is positive; with roomNameId 0 and roomName "Blue" it
     * returns "Blue", and with both unset it returns "".
     */
    public String getRoomName(Context context) {
        return roomNameId > 0 ? context.getString(roomNameId) : roomName == null ? "" : roomName;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Unlike getRoomName(Context), this ignores roomNameId and turns a null name into the text
     * "null" through String.valueOf.
     */
    @Override
    public String toString() {
        return String.valueOf(roomName);
    }

    public int getRoomNameId() {
        return roomNameId;
    }

    public void setRoomNameId(int roomNameId) {
        this.roomNameId = roomNameId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoom() {
        return room;
    }

    public String getCentreId() {
        return centreId;
    }

    public String getCentre() {
        return centre;
    }

    public List<UserEntity> getChild() {
        return child;
    }

    public boolean isRatio() {
        return isRatio;
    }

    public int getChildrenInRoom() {
        return childrenInRoom;
    }

    public int getCentreStaffRequirements() {
        return centreStaffRequirements;
    }

    public int getStaffReqD() {
        return staffReqD;
    }

    public List<UserEntity> getStaffs() {
        return staffs;
    }

    public String getPicture() {
        return picture;
    }

    public int getTotalChildrenInCentre() {
        return totalChildrenInCentre;
    }

    public int getTotalStaffInRooms() {
        return totalStaffInRooms;
    }

    public int getStaffInRoom() {
        return staffInRoom;
    }
}
