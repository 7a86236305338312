/*
 * Holds one casual attendance record decoded by Gson: child and room ids and names, attendance
 * date, vacancy count, fee, parent and a status. The status text can be replaced by a localized
 * string resource, and getDisplayStatus decides which text the UI receives.
 */
package au.com.dortelio.entity;

import android.content.Context;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.annotations.SerializedName;

public final class CasualEntity extends BaseEntity {

    private String child;
    @SerializedName("childid") private final String childId;
    @SerializedName("vacancy") private int vacancy;
    @SerializedName("fee") private float fee;
    @SerializedName("roomname") private String roomName;
    @SerializedName("roomid") private final String roomId;
    @SerializedName("attendancedate") private String attendanceDate;
    private String parent;
    private String status;
    /**
     * -1 means no resource; any value of 0 or above makes getDisplayStatus load that resource
     * instead of using status.
     */
    private int statusResId = -1;

    public final String getAttendanceDate() {
        return this.attendanceDate;
    }

    public final String getChild() {
        return this.child;
    }

    public final String getChildId() {
        return this.childId;
    }

    public final String getDisplayStatus(final Context context) {
        tb1.g("context", (Object) context);
        // A resource id of 0 or above wins even when status is also set; with the default -1 and a
        // null status the result is an empty string.
        if (this.statusResId >= 0) {
            String string = context.getString(this.statusResId);
            tb1.d(string);
            return string;
        }
        String str = this.status;
        return str != null ? str : "";
    }

    public final float getFee() {
        return this.fee;
    }

    public final String getParent() {
        return this.parent;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getRoomName() {
        return this.roomName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getStatusResId() {
        return this.statusResId;
    }

    public final int getVacancy() {
        return this.vacancy;
    }

    public CasualEntity() {
        // Mask 1 selects the default, so the entity is not initially expanded; the two final ids
        // start as empty strings.
        super(false, 1, null);
        this.childId = "";
        this.roomId = "";
    }

    public final void setFee(float f) {
        this.fee = f;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setStatusResId(int i) {
        this.statusResId = i;
    }

    public final void setVacancy(int i) {
        this.vacancy = i;
    }

}
