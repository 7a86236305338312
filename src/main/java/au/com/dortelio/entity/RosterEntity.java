/*
 * Holds one roster record decoded by Gson, where the same type nests at several levels: the
 * per-day lists, the shift bidding list and the rp list all hold further RosterEntity objects.
 * Annotated fields read JSON keys that differ from their Java names, while unannotated fields use
 * their own names as keys. Two loosely typed fields, acknowledgement and leave, stay as raw JSON
 * and are turned into user lists only when their getters are called. Because any JSON value fits a
 * JsonElement, an odd value there does not stop the rest of the roster from decoding.
 */
package au.com.dortelio.entity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public final class RosterEntity extends BaseEntity {

    /**
     * The three health and first-aid flags come from the keys anaphylaxis, asthma and firstaid;
     * when a key is absent the flag stays false.
     */
    @SerializedName("anaphylaxis")
    private boolean isAnaphylaxis;
    @SerializedName("asthma")
    private boolean isAsthma;
    @SerializedName("firstaid")
    private boolean isFirstAid;
    @SerializedName("roomid")
    private String roomId;
    /**
     * Starts as an empty list rather than null when built through the constructor; setShiftBidding
     * swaps in the caller's list.
     */
    @SerializedName("shiftbidding")
    private List<RosterEntity> shiftBidding = new ArrayList<>();
    @SerializedName("staffid")
    private String staffId;
    @SerializedName("staffname")
    private String staffName;
    @SerializedName("weekstarting")
    private String weekStarting;
    @SerializedName("notes")
    private String notes;

    /**
     * Kept as raw JSON of any shape; getAcknowledgement decodes it only when it is an array.
     */
    private JsonElement acknowledgement;
    private String comments;
    private String day;
    private String end;
    /**
     * The day lists have no initial value, so each day getter returns null unless the decoded JSON
     * carried that day.
     */
    private List<RosterEntity> friday;
    private JsonElement leave;
    private String lunch;
    private List<RosterEntity> monday;
    private String qualifications;
    private String room;
    /**
     * Starts empty like shiftBidding and is replaced wholesale by setRp.
     */
    private List<RosterEntity> rp = new ArrayList<>();
    private List<RosterEntity> saturday;
    private String session;
    private String shift;
    private String staff;
    private String start;
    private List<RosterEntity> sunday;
    private List<RosterEntity> thursday;
    private List<RosterEntity> tuesday;
    private List<RosterEntity> wednesday;

    /**
     * Passes both arguments straight to BaseEntity and sets none of this class's own fields, so
     * they keep their declared defaults.
     */
    public RosterEntity(final String roomid,
            final List<? extends BaseEntity> rosters) {
        super(roomid, rosters);
    }

    /**
     * Decodes the raw acknowledgement JSON anew on each call. Only a JSON array is decoded; an
     * object, a primitive, JSON null or a missing value all give a new empty list, as does a
     * decoding error, whose message is logged. Since the list is rebuilt every time, edits to the
     * returned list are not kept.
     */
    public final ArrayList<UserEntity> getAcknowledgement() {
        if (acknowledgement instanceof JsonArray) {
            try {
                final Type type = new TypeToken<List<UserEntity>>() {
                }.getType();
                return new Gson().fromJson(acknowledgement, type);
            } catch (final Exception e) {
                Logger.log(new Object[]{e.getMessage()});
            }
        }
        return new ArrayList<>();
    }

    public final String getComments() {
        return comments;
    }

    public final String getDay() {
        return day;
    }

    public final String getEnd() {
        return end;
    }

    public final List<RosterEntity> getFriday() {
        return friday;
    }

    /**
     * Follows the same rule as getAcknowledgement for the leave value, except that a decoding
     * error produces no log entry and just yields an empty list.
     */
    public final ArrayList<UserEntity> getLeaves() {
        if (leave instanceof JsonArray) {
            try {
                final Type type = new TypeToken<List<UserEntity>>() {
                }.getType();
                return new Gson().fromJson(leave, type);
            } catch (final Exception e) {
            }
        }
        return new ArrayList<>();
    }

    public final String getLunch() {
        return lunch;
    }

    public final List<RosterEntity> getMonday() {
        return monday;
    }

    public final String getNotes() {
        return notes;
    }

    public final String getQualifications() {
        return qualifications;
    }

    public final String getRoom() {
        return room;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final List<RosterEntity> getRp() {
        return rp;
    }

    public final List<RosterEntity> getSaturday() {
        return saturday;
    }

    public final String getSession() {
        return session;
    }

    public final String getShift() {
        return shift;
    }

    public final List<RosterEntity> getShiftBidding() {
        return shiftBidding;
    }

    public final String getStaff() {
        return staff;
    }

    public final String getStaffId() {
        return staffId;
    }

    public final String getStaffName() {
        return staffName;
    }

    public final String getStart() {
        return start;
    }

    public final List<RosterEntity> getSunday() {
        return sunday;
    }

    public final List<RosterEntity> getThursday() {
        return thursday;
    }

    public final List<RosterEntity> getTuesday() {
        return tuesday;
    }

    public final List<RosterEntity> getWednesday() {
        return wednesday;
    }

    public final String getWeekStarting() {
        return weekStarting;
    }

    public final boolean isAnaphylaxis() {
        return isAnaphylaxis;
    }

    public final boolean isAsthma() {
        return isAsthma;
    }

    public final boolean isFirstAid() {
        return isFirstAid;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * getRp.
     */
    public final void setRp(final List<RosterEntity> rostersForRP) {
        rp = rostersForRP;
    }

    public final void setShiftBidding(
            final List<RosterEntity> shiftBiddings) {
        shiftBidding = shiftBiddings;
    }

    /**
     * Overwrites whatever was decoded from the weekstarting key.
     */
    public final void setWeekStarting(final String weekStarting) {
        this.weekStarting = weekStarting;
    }

}
