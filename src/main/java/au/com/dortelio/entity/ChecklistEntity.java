/*
 * Holds one checklist node decoded by Gson: item text, answer and list type, centre, staff name,
 * status, due, media url and the date it was added. Nested checklist and signOff lists of the same
 * type let one response form a tree. A few fields are set on the client after decoding: the answer
 * value, due, group, an upload url and an in-memory bitmap.
 */
package au.com.dortelio.entity;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChecklistEntity extends BaseEntity {

    @SerializedName("answertype") private String answerType;
    @SerializedName("centre") private String centre;
    @SerializedName("centreid") private String centreId;
    private List<ChecklistEntity> checklist;
    /**
     * Decoded as the nested date wrapper, whose getTimeAgo and getDateString turn it into display
     * text.
     */
    @SerializedName("dateadded") private BaseEntity.DateEntity dateAdded;
    private String due;
    /**
     * Starts as an empty string rather than null.
     */
    private String group = "";
    /**
     * transient, so the bitmap lives only in memory and is left out of both Java serialization and
     * Gson's default output; it is lost whenever the entity is serialized and restored.
     */
    private transient Bitmap inputBitmap;
    private String item;
    @SerializedName("listtype") private String listType;
    @SerializedName("mediaurl") private String mediaUrl;
    @SerializedName("signoff") private List<ChecklistEntity> signOff;
    @SerializedName("staffname") private String staffName;
    private String status;
    private String uploadSignUrl;
    private String value;

    public final String getAnswerType() {
        return this.answerType;
    }

    public final String getCentre() {
        return this.centre;
    }

    public final String getCentreId() {
        return this.centreId;
    }

    public final List<ChecklistEntity> getChecklist() {
        return this.checklist;
    }

    public final BaseEntity.DateEntity getDateAdded() {
        return this.dateAdded;
    }

    public final String getDue() {
        return this.due;
    }

    public final String getGroup() {
        return this.group;
    }

    public final Bitmap getInputBitmap() {
        return this.inputBitmap;
    }

    public final String getItem() {
        return this.item;
    }

    public final String getListType() {
        return this.listType;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final List<ChecklistEntity> getSignOff() {
        return this.signOff;
    }

    public final String getStaffName() {
        return this.staffName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUploadSignUrl() {
        return this.uploadSignUrl;
    }

    public final String getValue() {
        return this.value;
    }

    public ChecklistEntity() {
        // Mask 1 selects the default, so a checklist entry is not initially expanded.
        super(false, 1, null);
    }

    public final void setDue(String str) {
        this.due = str;
    }

    public final void setGroup(String str) {
        tb1.g("<set-?>", str);
        this.group = str;
    }

    public final void setInputBitmap(Bitmap bitmap) {
        this.inputBitmap = bitmap;
    }

    public final void setUploadSignUrl(String str) {
        this.uploadSignUrl = str;
    }

    public final void setValue(String str) {
        this.value = str;
    }

}
