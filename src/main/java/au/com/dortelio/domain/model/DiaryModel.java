/*
 * Holds one record of about thirty fields (strings, flags, two resource ids, three dates and three
 * lists) as a value that can be compared, hashed, printed and written into an Android Parcel. The
 * full constructor takes every field and derives hasDocument from document, while the no-argument
 * constructor fills in empty strings, -1 resource ids, null dates and fresh empty lists. copy
 * builds a new instance from an existing one, and a 32-bit mask decides for each field whether the
 * source value is kept. getDisplayTitle prefers a string resource over the stored title.
 * writeToParcel writes the constructor's fields in constructor order and recurses into the nested
 * models held in parentPermission.
 */
package au.com.dortelio.domain.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

/**
 * Only isTaskCompleted and selected can change after construction; every other field is final and
 * fixed by the constructor.
 */
public final class DiaryModel extends BaseModel {
    public final String  id;
    public final String  title;
    public final String  type;
    public final String  cost;
    public final String  excursionTitle;
    public final String  document;
    public final String  parentId;
    public final String  mediaUrl;
    public final String  description;
    public final String  excursionDate;
    public final String  emergencyContact;
    public final String  emergencyContactNo;
    public final String  relationship;
    public final String  parentContactNo;
    public final String  children;
    public final String  parentName;
    public final String  signature;
    public final String  colour;
    public final String  postId;
    public final String  rooms;
    /**
     * Written to the parcel as a float; copy resets it to 0 when bit 20 of the mask is clear.
     */
    public final float   completed;
    /**
     * Any negative value, such as the -1 from the no-argument constructor, makes getDisplayTitle
     * fall back to title; 0 and above are treated as resource ids.
     */
    public final int     titleResId;
    /**
     * The no-argument constructor sets this to -1, but copy sets it to 0 when its bit is clear.
     */
    public final int     groupTitleResId;
    public final boolean isExcursion;
    public final boolean isDiary;
    public final boolean isLoyalty;
    public final boolean customProgram;
    /**
     * True exactly when document is non-empty; set once in the constructor and not parcelled,
     * compared or hashed, because it always follows from document.
     */
    public final boolean hasDocument;
    /**
     * Unlike the final fields, this can change after construction, and equals and hashCode both
     * read it, so the model's hash changes when it is flipped.
     */
    public boolean       isTaskCompleted;
    // Ticked in the curriculum's selection mode; a screen's state, not sent or parcelled.
    public boolean       selected;
    /**
     * These three dates may be null: the no-argument constructor and a cleared copy leave them
     * null, hashCode adds 0 for them and writeSerializable accepts null.
     */
    public final Date    dateAdded;
    public final Date    startDateTime;
    public final Date    endDateTime;
    /**
     * Written with writeStringList, so its elements must be strings; it becomes null when copy
     * clears bit 31, and hashCode allows for that.
     */
    public final List    staffIds;
    /**
     * Holds nested DiaryModel instances, each written inline by writeToParcel; copy always passes
     * on the source's list object itself.
     */
    public final List    parentPermission;
    /**
     * A list of strings for the parcel; hashCode calls its hashCode with no null check.
     */
    public final List    childrenId;

    public static final Parcelable.Creator<DiaryModel> CREATOR = new ParcelCreator(27);

    /**
     * Example: this default has titleResId -1, so getDisplayTitle returns the empty title, and
     * hasDocument is false because document is empty. Each default gets its own new ArrayLists, so
     * two defaults share no list.
     */
    public DiaryModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0f, -1,-1, false, false, false, false, false, null, null, null, new ArrayList(), new ArrayList(), new ArrayList());
    }

    /**
     * Each string, and the parentPermission and childrenId lists, goes to tb1.g with its name
     * before any field is set; staffIds and the three dates are not passed to it.
     */
    public DiaryModel(String id, String title, String type, String cost, String excursionTitle,
                      String document, String parentId, String mediaUrl, String description,
                      String excursionDate, String emergencyContact, String emergencyContactNo,
                      String relationship, String parentContactNo, String children, String parentName,
                      String signature, String colour, String postId, String rooms, float completed,
                      int titleResId, int groupTitleResId, boolean isExcursion, boolean isDiary, boolean isLoyalty, boolean customProgram, boolean isTaskCompleted,
                      Date dateAdded, Date startDateTime, Date endDateTime, List staffIds, List parentPermission, List childrenId) {
        super();
        tb1.g("id", id);
        tb1.g("title", title);
        tb1.g("type", type);
        tb1.g("cost", cost);
        tb1.g("excursionTitle", excursionTitle);
        tb1.g("document", document);
        tb1.g("parentId", parentId);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("description", description);
        tb1.g("excursionDate", excursionDate);
        tb1.g("emergencyContact", emergencyContact);
        tb1.g("emergencyContactNo", emergencyContactNo);
        tb1.g("relationship", relationship);
        tb1.g("parentContactNo", parentContactNo);
        tb1.g("children", children);
        tb1.g("parentName", parentName);
        tb1.g("signature", signature);
        tb1.g("colour", colour);
        tb1.g("postId", postId);
        tb1.g("rooms", rooms);
        tb1.g("parentPermission", parentPermission);
        tb1.g("childrenId", childrenId);
        this.id                = id;
        this.title             = title;
        this.type              = type;
        this.cost              = cost;
        this.excursionTitle    = excursionTitle;
        this.document          = document;
        this.parentId          = parentId;
        this.mediaUrl          = mediaUrl;
        this.description       = description;
        this.excursionDate     = excursionDate;
        this.emergencyContact  = emergencyContact;
        this.emergencyContactNo= emergencyContactNo;
        this.relationship = relationship;
        this.parentContactNo = parentContactNo;
        this.children = children;
        this.parentName = parentName;
        this.signature = signature;
        this.colour = colour;
        this.postId = postId;
        this.rooms = rooms;
        this.completed = completed;
        this.titleResId = titleResId;
        this.groupTitleResId = groupTitleResId;
        this.isExcursion    = isExcursion;
        this.isDiary        = isDiary;
        this.isLoyalty      = isLoyalty;
        this.customProgram  = customProgram;
        this.isTaskCompleted  = isTaskCompleted;
        this.dateAdded = dateAdded;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.staffIds = staffIds;
        this.parentPermission = parentPermission;
        this.childrenId = childrenId;
        // document must be non-null, since length() is called on it. Example: "" gives false and
        // any one-character string gives true.
        this.hasDocument = document.length() > 0;
    }

    // A set bit in mask keeps the source's value for that field; a clear bit takes the given or default value.
    public static DiaryModel copy(DiaryModel source, String newTitle, String newDocument, int newTitleResId,boolean newIsExcursion, boolean newIsDiary,int mask) {
        // Bit n is 1 << n in field order, from bit 0 for id to bit 31 (Integer.MIN_VALUE) for
        // staffIds. Example: with mask 3, id and title come from source and newTitle is ignored,
        // while document, titleResId, isExcursion and isDiary take the new arguments; with mask
        // -1, all 32 bits are set and every bit-controlled field comes from source.
        String id = (mask & 1)!=0 ? source.id : "";
        // Only title, document, titleResId, isExcursion and isDiary have caller-supplied
        // replacements; every other cleared field resets to an empty string, null, zero or false.
        String title = (mask & 2)!=0 ? source.title : newTitle;
        String type = (mask & 4)!=0 ? source.type : "";
        String cost =  (mask & 8)!=0 ? source.cost : "";
        String excursionTitle = (mask & 16)!=0 ? source.excursionTitle : "";
        // When bit 5 is clear, newDocument must be non-null, because the constructor derives
        // hasDocument from its length.
        String document = (mask & 32)!=0 ? source.document : newDocument;
        String parentId = (mask & 64)!=0 ? source.parentId : "";
        String mediaUrl = (mask & 128)!=0 ? source.mediaUrl : "";
        String description = (mask & 256)!=0 ? source.description : "";
        String excursionDate = (mask & 512)!=0 ? source.excursionDate : "";
        String emergencyContact = (mask & 1024)!=0 ? source.emergencyContact : "";
        String emergencyContactNo = (mask & 2048)!=0 ? source.emergencyContactNo : "";
        String relationship = (mask & 4096)!=0 ? source.relationship : "";
        String parentContactNo = (mask & 8192)!=0 ? source.parentContactNo : "";
        String children = (mask & 16384)!=0 ? source.children : "";
        String parentName = (mask & 32768)!=0 ? source.parentName : "";
        String signature = (mask & 65536)!=0 ? source.signature : "";
        String colour = (mask & 131072)!=0 ? source.colour : "";
        String postId = (mask & 262144)!=0 ? source.postId : "";
        String rooms = (mask & 524288)!=0 ? source.rooms : "";
        float completed = (mask & 1048576)!=0 ? source.completed : 0.0F;
        int titleResId = (mask & 2097152)!=0 ? source.titleResId : newTitleResId;
        // This clears to 0, not to the -1 of the no-argument constructor, so a cleared copy and a
        // default model differ in this field.
        int groupTitleResId = (mask & 4194304)!=0 ? source.groupTitleResId : 0;
        boolean isExcursion = (mask & 8388608)!=0 ? source.isExcursion : newIsExcursion;
        boolean isDiary = (mask & 16777216)!=0 ? source.isDiary : newIsDiary;
        boolean isLoyalty = (mask & 33554432)!=0 ? source.isLoyalty : false;
        boolean customProgram = (mask & 67108864)!=0 ? source.customProgram : false;
        boolean isTaskCompleted = (mask & 134217728)!=0 ? source.isTaskCompleted : false;

        Date dateAdded = (mask & 268435456)!=0 ? source.dateAdded : null;
        Date startDateTime = (mask & 536870912)!=0 ? source.startDateTime : null;
        Date endDateTime = (mask & 1073741824)!=0 ? source.endDateTime : null;
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative mask keeps staffIds.
        List staffIds = (mask & Integer.MIN_VALUE)!=0 ? source.staffIds : null;
        // No mask bit covers these two lists: the copy always refers to the same list objects as
        // source, so a change made to either list through one model shows in the other.
        List parentPermission = source.parentPermission;
        List childrenId = source.childrenId;

        // The copy's hasDocument is recomputed from the chosen document, and selected starts false
        // instead of coming from source.
        return new DiaryModel(id, title, type, cost, excursionTitle, document, parentId, mediaUrl,
                description, excursionDate, emergencyContact, emergencyContactNo, relationship, parentContactNo,
                children, parentName, signature, colour, postId, rooms, completed, titleResId, groupTitleResId, isExcursion, isDiary, isLoyalty, customProgram,
                isTaskCompleted, dateAdded, startDateTime, endDateTime, staffIds, parentPermission, childrenId);
    }

    /**
     * Only a negative titleResId returns the stored title; 0 or above goes through ctx.getString.
     * Example: a default model returns its empty title without touching resources.
     */
    public final String getDisplayTitle(Context ctx) {
        tb1.g("ctx", ctx);
        return titleResId >= 0 ? ctx.getString(titleResId) : title;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals compares, in constructor order, multiplying by 31 at each
        // step and letting int overflow wrap. id is dereferenced directly, so it must be non-null.
        int result = id.hashCode() * 31;
        result = EnumIndexResolver.combineStringHash(title, result, 31);
        result = EnumIndexResolver.combineStringHash(type, result, 31);
        result = EnumIndexResolver.combineStringHash(cost, result, 31);
        result = EnumIndexResolver.combineStringHash(excursionTitle, result, 31);
        result = EnumIndexResolver.combineStringHash(document, result, 31);
        result = EnumIndexResolver.combineStringHash(parentId, result, 31);
        result = EnumIndexResolver.combineStringHash(mediaUrl, result, 31);
        result = EnumIndexResolver.combineStringHash(description, result, 31);
        result = EnumIndexResolver.combineStringHash(excursionDate, result, 31);
        result = EnumIndexResolver.combineStringHash(emergencyContact, result, 31);
        result = EnumIndexResolver.combineStringHash(emergencyContactNo, result, 31);
        result = EnumIndexResolver.combineStringHash(relationship, result, 31);
        result = EnumIndexResolver.combineStringHash(parentContactNo, result, 31);
        result = EnumIndexResolver.combineStringHash(children, result, 31);
        result = EnumIndexResolver.combineStringHash(parentName, result, 31);
        result = EnumIndexResolver.combineStringHash(signature, result, 31);
        result = EnumIndexResolver.combineStringHash(colour, result, 31);
        result = EnumIndexResolver.combineStringHash(postId, result, 31);
        result = EnumIndexResolver.combineStringHash(rooms, result, 31);
        // completed's hash is combined first, then titleResId is added and the sum multiplied by
        // 31, then groupTitleResId is added and multiplied again. Example: two models that differ
        // only in titleResId, 1 against 2, differ by 961 (31 × 31) after this line.
        result = ((EnumIndexResolver.combineFloatHash(completed, result, 31) + titleResId) * 31 + groupTitleResId) * 31;
        // Each boolean adds 1 or 0 before the multiply, so a single flipped flag still changes the
        // result.
        result = (result + (isExcursion ? 1 : 0)) * 31;
        result = (result + (isDiary ? 1 : 0)) * 31;
        result = (result + (isLoyalty ? 1 : 0)) * 31;
        result = (result + (customProgram ? 1 : 0)) * 31;
        result = (result + (isTaskCompleted ? 1 : 0)) * 31;
        // A null date or a null staffIds adds 0 instead of throwing.
        result = (result + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        result = (result + (startDateTime == null ? 0 : startDateTime.hashCode())) * 31;
        result = (result + (endDateTime == null ? 0 : endDateTime.hashCode())) * 31;
        result = (result + (staffIds == null ? 0 : staffIds.hashCode())) * 31;
        result = dt.q(parentPermission, result, 31);
        // childrenId is added last without the multiply and has no null guard, unlike the nullable
        // fields above.
        return childrenId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every constructor field by name; hasDocument and selected are not shown.
        return "DiaryModel(id=" + id + ", title=" + title + ", type=" + type + ", cost=" + cost
                + ", excursionTitle=" + excursionTitle + ", document=" + document + ", parentId=" + parentId
                + ", mediaUrl=" + mediaUrl + ", description=" + description + ", excursionDate=" + excursionDate
                + ", emergencyContact=" + emergencyContact + ", emergencyContactNo=" + emergencyContactNo
                + ", relationship=" + relationship + ", parentContactNo=" + parentContactNo + ", children=" + children
                + ", parentName=" + parentName + ", signature=" + signature + ", colour=" + colour + ", postId=" + postId
                + ", rooms=" + rooms + ", completed=" + completed + ", titleResId=" + titleResId
                + ", groupTitleResId=" + groupTitleResId + ", isExcursion=" + isExcursion + ", isDiary=" + isDiary
                + ", isLoyalty=" + isLoyalty + ", customProgram=" + customProgram + ", isTaskCompleted=" + isTaskCompleted
                + ", dateAdded=" + dateAdded + ", startDateTime=" + startDateTime + ", endDateTime=" + endDateTime
                + ", staffIds=" + staffIds + ", parentPermission=" + parentPermission + ", childrenId=" + childrenId + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Parcel data carries no field names, so whatever reads this back has to take the same
        // types in exactly this order. Adding, removing or moving a write here without the same
        // change on the reading side shifts every later field.
        tb1.g("out", out);
        out.writeString(id);
        out.writeString(title);
        out.writeString(type);
        out.writeString(cost);
        out.writeString(excursionTitle);
        out.writeString(document);
        out.writeString(parentId);
        out.writeString(mediaUrl);
        out.writeString(description);
        out.writeString(excursionDate);
        out.writeString(emergencyContact);
        out.writeString(emergencyContactNo);
        out.writeString(relationship);
        out.writeString(parentContactNo);
        out.writeString(children);
        out.writeString(parentName);
        out.writeString(signature);
        out.writeString(colour);
        out.writeString(postId);
        out.writeString(rooms);
        out.writeFloat(completed);
        out.writeInt(titleResId);
        out.writeInt(groupTitleResId);
        // Booleans go out as the int 1 or 0.
        out.writeInt(isExcursion ? 1 : 0);
        out.writeInt(isDiary ? 1 : 0);
        out.writeInt(isLoyalty ? 1 : 0);
        out.writeInt(customProgram ? 1 : 0);
        out.writeInt(isTaskCompleted ? 1 : 0);
        // Dates go through Java serialization.
        out.writeSerializable(dateAdded);
        out.writeSerializable(startDateTime);
        out.writeSerializable(endDateTime);
        out.writeStringList(staffIds);
        // The list size goes first, then each nested entry.
        Iterator iterator = EnumIndexResolver.writeSizeAndIterator(parentPermission, out);
        // Each element is cast to DiaryModel, so a list holding anything else fails with
        // ClassCastException partway through the write. A nested model writes its own
        // parentPermission list the same way, so the write recurses to any depth.
        while (iterator.hasNext()) {
            ((DiaryModel) iterator.next()).writeToParcel(out, flags);
        }
        // childrenId is written after the nested models, so the reading side must take it after
        // them.
        out.writeStringList(childrenId);
    }

    @Override
    public final boolean equals (Object other) {
        // Compares the same fields hashCode folds; selected and hasDocument are ignored, so a
        // ticked and an unticked model with the same data are equal.
        if (this == other) return true;
        if (!(other instanceof DiaryModel)) return false;
        DiaryModel o = (DiaryModel)other;
        // completed is compared with Float.compare, under which two NaN values are equal and 0.0f
        // differs from -0.0f.
        return tb1.a(id, o.id)
                && tb1.a(title, o.title)
                && tb1.a(type, o.type)
                && tb1.a(cost, o.cost)
                && tb1.a(excursionTitle, o.excursionTitle)
                && tb1.a(document, o.document)
                && tb1.a(parentId, o.parentId)
                && tb1.a(mediaUrl, o.mediaUrl)
                && tb1.a(description, o.description)
                && tb1.a(excursionDate, o.excursionDate)
                && tb1.a(emergencyContact, o.emergencyContact)
                && tb1.a(emergencyContactNo, o.emergencyContactNo)
                && tb1.a(relationship, o.relationship)
                && tb1.a(parentContactNo, o.parentContactNo)
                && tb1.a(children, o.children)
                && tb1.a(parentName, o.parentName)
                && tb1.a(signature, o.signature)
                && tb1.a(colour, o.colour)
                && tb1.a(postId, o.postId)
                && tb1.a(rooms, o.rooms)
                && Float.compare(completed, o.completed) == 0
                && titleResId == o.titleResId
                && groupTitleResId == o.groupTitleResId
                && isExcursion == o.isExcursion
                && isDiary == o.isDiary
                && isLoyalty == o.isLoyalty
                && customProgram == o.customProgram
                && isTaskCompleted == o.isTaskCompleted
                && tb1.a(dateAdded, o.dateAdded)
                && tb1.a(startDateTime, o.startDateTime)
                && tb1.a(endDateTime, o.endDateTime)
                && tb1.a(staffIds, o.staffIds)
                && tb1.a(parentPermission, o.parentPermission)
                && tb1.a(childrenId, o.childrenId);
    }
}
