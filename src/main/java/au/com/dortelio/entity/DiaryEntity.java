/*
 * Models one feed entry of varied kind, such as a post, excursion, document or task, so most
 * fields are optional and several are typed Object. room and staffId may arrive as a single string
 * or as a list. getArrayRooms and getArrayStaffIds turn either shape into an ArrayList, and
 * getStringRooms joins the rooms into one display string. Flags such as isHeader, isDiary and
 * isLoyalty, and resTitleId, are set by callers. getDisplayTitle prefers that resource ID over the
 * server title.
 */
package au.com.dortelio.entity;

import text.StringUtils;

import android.content.Context;

import com.google.android.gms.internal.ads.in0;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class DiaryEntity extends BaseEntity {

    /**
     * Walks the list from getArrayRooms. Each room after the first goes through StringUtils.concat
     * with ", " before StringUtils.append adds it. For ["Koala"], append runs once with no concat.
     * For ["Koala", "Wombat"], the second room goes through concat first. A null list, from a
     * missing or unsupported room, returns the initial empty roomString.
     */
    public final String getStringRooms() {
        ArrayList<String> rooms = getArrayRooms();
        String roomString = "";
        if (rooms != null && !rooms.isEmpty()) {
            for (String room : rooms) {
                // The test is on the text built so far rather than on the loop position, so the
                // first room gets no separator.
                if (!roomString.isEmpty()) {
                    room = StringUtils.concat(", ", room);
                }
                roomString = StringUtils.append(roomString, room);
            }
        }
        return roomString;
    }

    @SerializedName("children")
    private String children;

    @SerializedName("childrenid")
    private List<String> childrenId;

    private String colour;

    private float completed;

    private String cost;

    /**
     * Left as whatever Gson builds for the JSON value; no method here interprets it.
     */
    @SerializedName("custom")
    private Object custom;

    /**
     * Boxed, so null means the key was absent.
     */
    @SerializedName("customprogram")
    private Boolean customProgram;

    private String description;

    @SerializedName("dateadded")
    private DateEntity dateAdded;

    private String document;

    @SerializedName("emergencycontact")
    private String emergencyContact;

    @SerializedName("emergencycontactno")
    private String emergencyContactNo;

    @SerializedName("enddatetime")
    private DateEntity endDateTime;

    /**
     * A blank final given "" by the constructor, and there is no setter for it.
     */
    @SerializedName("excursiondate")
    private final String excursionDate;

    @SerializedName("excursiontitle")
    private String excursionTitle;

    /**
     * This flag and the next three have no annotation and are set locally through setters.
     * isDocument, by contrast, is derived from document.
     */
    private boolean isDiary;

    private boolean isExcursion;

    private boolean isHeader;

    private boolean isLoyalty;

    @SerializedName("mediaurl")
    private String mediaUrl;

    @SerializedName("parentcontactno")
    private String parentContactNo;

    @SerializedName("parentid")
    private String parentId;

    @SerializedName("parentname")
    private String parentName;

    /**
     * Nested entries of this same class, each parsed with the same field mapping.
     */
    @SerializedName("parentpermission")
    private List<DiaryEntity> parentPermission;

    @SerializedName("postid")
    private String postId;

    @SerializedName("relationship")
    private String relationship;

    /**
     * Set only through setResTitleId. When non-null it overrides title in getDisplayTitle, but not
     * in toString.
     */
    private Integer resTitleId;

    /**
     * Typed Object because the key may hold either shape. Under Gson's default handling a JSON
     * string becomes a String and an array becomes an ArrayList, and getArrayRooms checks for
     * both. Any other JSON type, such as a number parsed as Double, makes getArrayRooms return
     * null.
     */
    private Object room;

    /**
     * Also typed Object, but no getter normalises it, so callers get the raw value.
     */
    @SerializedName("roomid")
    private Object roomId;

    private String signature;

    /**
     * Takes the same two shapes as room and is unwrapped by getArrayStaffIds.
     */
    @SerializedName("staffid")
    private Object staffId;

    @SerializedName("startdatetime")
    private DateEntity startDateTime;

    /**
     * Key "taskcompleted" maps here, and setTaskCompleted can also change the value locally.
     */
    @SerializedName("taskcompleted")
    private boolean isTaskCompleted;

    private String title;

    private String type;

    /**
     * Passes super the same fixed arguments as the other entities, then assigns excursionDate as
     * Java requires for a blank final.
     */
    public DiaryEntity() {
        super(false, 1, null);
        excursionDate = "";
    }

    // The server sends either a single room name or a list of them
    private ArrayList<String> getArrayRooms() {
        // A stored list is returned as that same object. A lone String is passed to in0.f inside a
        // one-element array. Null or any other type gives null, which getStringRooms turns into an
        // empty result.
        if (room instanceof ArrayList<?>) {
            return (ArrayList<String>) room;
        } else if (room instanceof String) {
            return in0.f(new String[]{(String) room});
        }
        return null;
    }

    /**
     * The public counterpart of getArrayRooms for staffId, with the same branches. Callers must
     * handle the null it returns for a missing or unexpected value.
     */
    public ArrayList<String> getArrayStaffIds() {
        if (staffId instanceof ArrayList<?>) {
            return (ArrayList<String>) staffId;
        } else if (staffId instanceof String) {
            return in0.f(new String[]{(String) staffId});
        }
        return null;
    }

    public String getChildren() {
        return children;
    }

    public List<String> getChildrenId() {
        return childrenId;
    }

    public String getColour() {
        return colour;
    }

    public float getCompleted() {
        return completed;
    }

    public String getCost() {
        return cost;
    }

    public Object getCustom() {
        return custom;
    }

    public Boolean getCustomProgram() {
        return customProgram;
    }

    public DateEntity getDateAdded() {
        return dateAdded;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A resource ID wins over the server title. With resTitleId set, Context.getString resolves
     * it, and an ID with no matching string throws Resources.NotFoundException. Without one, title
     * is returned, possibly null.
     */
    public String getDisplayTitle(Context ctx) {
        if (resTitleId != null) {
            return ctx.getString(resTitleId);
        }
        return title;
    }

    public String getDocument() {
        return document;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public DateEntity getEndDateTime() {
        return endDateTime;
    }

    public String getExcursionDate() {
        return excursionDate;
    }

    public String getExcursionTitle() {
        return excursionTitle;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getParentContactNo() {
        return parentContactNo;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public List<DiaryEntity> getParentPermission() {
        return parentPermission;
    }

    public String getPostId() {
        return postId;
    }

    public String getRelationship() {
        return relationship;
    }

    public Integer getResTitleId() {
        return resTitleId;
    }

    public Object getRoom() {
        return room;
    }

    public Object getRoomId() {
        return roomId;
    }

    public String getSignature() {
        return signature;
    }

    public Object getStaffId() {
        return staffId;
    }

    public DateEntity getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isDiary() {
        return isDiary;
    }

    /**
     * True for any non-null document, including one set through setDocument; no separate flag is
     * stored.
     */
    public boolean isDocument() {
        return document != null;
    }

    public boolean isExcursion() {
        return isExcursion;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isLoyalty() {
        return isLoyalty;
    }

    public boolean isTaskCompleted() {
        return isTaskCompleted;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDiary(boolean isDiary) {
        this.isDiary = isDiary;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setExcursion(boolean isExcursion) {
        this.isExcursion = isExcursion;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setLoyalty(boolean isLoyalty) {
        this.isLoyalty = isLoyalty;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setResTitleId(Integer resTitleId) {
        this.resTitleId = resTitleId;
    }

    public void setTaskCompleted(boolean isTaskCompleted) {
        this.isTaskCompleted = isTaskCompleted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * String.valueOf turns a null title into the text "null", and resTitleId is ignored here.
     */
    @Override
    public String toString() {
        return String.valueOf(title);
    }

}
