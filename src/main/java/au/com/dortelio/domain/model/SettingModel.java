/*
 * Holds one parcelable record of eighteen values: thirteen strings, two ints, an optional Date, a
 * list whose elements are written as UserModel, and an optional DocumentQuestionModel. The full
 * constructor passes each string and the list to tb1.g before storing them. The no-argument
 * constructor fills every slot with an empty or zero value, and copy builds a new instance field
 * by field under a bit mask. copy, hashCode, equals, toString and writeToParcel all walk the
 * fields in constructor-parameter order, so a field added or moved has to change in every one of
 * them at the same position.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

/**
 * An immutable-looking record whose docId, title, document and folder stay assignable; hashCode
 * and equals read every field, so changing those four while the object sits in a hash set or map
 * strands it under its old hash.
 */
public final class SettingModel extends BaseModel {
    /**
     * Parcel creator, a CentreApi built with 24; whatever it reads back has to match the order
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<SettingModel> CREATOR = new CentreApi(24);
    public final String docType;
    public final String summary;
    /**
     * expiryDate and questions are the only reference fields not passed to tb1.g; hashCode maps
     * either one to 0 when null, and writeToParcel marks a null questions with a flag.
     */
    public final Date expiryDate;
    public final DocumentQuestionModel questions;
    public String document;
    public String folder;
    public final String notes;
    public final String mediaUrl;
    /**
     * resource and resourceSecondary are plain ints, compared with == in equals and labelled res
     * and res1 in toString.
     */
    public final int resource;
    public final int resourceSecondary;
    public final String id;
    public final String name;
    public String docId;
    public String title;
    public final String roomName;
    public final String roomId;
    /**
     * Raw List: writeToParcel casts every element to UserModel, so an element of any other type
     * fails with ClassCastException partway through writing.
     */
    public final List track;
    public final String url;

    /**
     * Every string starts as an empty string, both ints as 0, expiryDate and questions as null,
     * and track as a new empty ArrayList, so the fields hashCode reads directly are all non-null.
     */
    public SettingModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", 0, 0, null, new ArrayList(), null);
    }

    public SettingModel(String id, String url, String docId, String name, String roomId, String roomName,
            String title, String document, String folder, String docType, String summary, String notes,
            String mediaUrl, int resource, int resourceSecondary, Date expiryDate, List track,
            DocumentQuestionModel questions) {
        super();
        // Each string and the track list go through tb1.g under its own name before any field is
        // assigned; the two ints, expiryDate and questions do not.
        tb1.g("id", id);
        tb1.g("url", url);
        tb1.g("docId", docId);
        tb1.g("name", name);
        tb1.g("roomId", roomId);
        tb1.g("roomName", roomName);
        tb1.g("title", title);
        tb1.g("document", document);
        tb1.g("folder", folder);
        tb1.g("docType", docType);
        tb1.g("summary", summary);
        tb1.g("notes", notes);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("track", track);
        // Arguments are stored by reference, so the caller's track list is the same object this
        // model hashes, compares and parcels.
        this.id = id;
        this.url = url;
        this.docId = docId;
        this.name = name;
        this.roomId = roomId;
        this.roomName = roomName;
        this.title = title;
        this.document = document;
        this.folder = folder;
        this.docType = docType;
        this.summary = summary;
        this.notes = notes;
        this.mediaUrl = mediaUrl;
        this.resource = resource;
        this.resourceSecondary = resourceSecondary;
        this.expiryDate = expiryDate;
        this.track = track;
        this.questions = questions;
    }

    // Each set bit in mask keeps the corresponding value from model.
    public static SettingModel copy(SettingModel model, String id, String name, String roomId,
            int resource, int resourceSecondary, int mask) {
        // id, name, roomId, resource and resourceSecondary are the five fields with a parameter: a
        // clear bit takes the argument instead of model's value.
        String newId = id;
        // Bits run from 1 (id) to 131072 (questions), one per field in constructor order, so mask
        // 262143 (all eighteen bits set) reproduces model and ignores every argument.
        if ((mask & 1) != 0) {
            newId = model.id;
        }

        // A field without a parameter becomes null when its bit is clear, not model's value. For
        // example, mask 9 (1 | 8) keeps model.id and model.name, takes roomId, resource and
        // resourceSecondary from the arguments, and leaves the other thirteen fields null.
        String url;
        if ((mask & 2) != 0) {
            url = model.url;
        } else {
            url = null;
        }

        String docId;
        if ((mask & 4) != 0) {
            docId = model.docId;
        } else {
            docId = null;
        }

        String newName = name;
        if ((mask & 8) != 0) {
            newName = model.name;
        }

        String newRoomId = roomId;
        if ((mask & 16) != 0) {
            newRoomId = model.roomId;
        }

        String roomName;
        if ((mask & 32) != 0) {
            roomName = model.roomName;
        } else {
            roomName = null;
        }

        String title;
        if ((mask & 64) != 0) {
            title = model.title;
        } else {
            title = null;
        }

        String document;
        if ((mask & 128) != 0) {
            document = model.document;
        } else {
            document = null;
        }

        String folder;
        if ((mask & 256) != 0) {
            folder = model.folder;
        } else {
            folder = null;
        }

        String docType;
        if ((mask & 512) != 0) {
            docType = model.docType;
        } else {
            docType = null;
        }

        String summary;
        if ((mask & 1024) != 0) {
            summary = model.summary;
        } else {
            summary = null;
        }

        String notes;
        if ((mask & 2048) != 0) {
            notes = model.notes;
        } else {
            notes = null;
        }

        String mediaUrl;
        if ((mask & 4096) != 0) {
            mediaUrl = model.mediaUrl;
        } else {
            mediaUrl = null;
        }

        int newResource = resource;
        if ((mask & 8192) != 0) {
            newResource = model.resource;
        }

        int newResourceSecondary = resourceSecondary;
        if ((mask & 16384) != 0) {
            newResourceSecondary = model.resourceSecondary;
        }

        Date expiryDate;
        if ((32768 & mask) != 0) {
            expiryDate = model.expiryDate;
        } else {
            expiryDate = null;
        }

        List track;
        // With bit 65536 set the new object shares model's list instance; no new list is made.
        if ((65536 & mask) != 0) {
            track = model.track;
        } else {
            track = null;
        }

        DocumentQuestionModel questions = null;
        if ((mask & 131072) != 0) {
            questions = model.questions;
        }

        // The assembled values pass through tb1.g here and again inside the constructor call
        // below.
        tb1.g("id", newId);
        tb1.g("url", url);
        tb1.g("docId", docId);
        tb1.g("name", newName);
        tb1.g("roomId", newRoomId);
        tb1.g("roomName", roomName);
        tb1.g("title", title);
        tb1.g("document", document);
        tb1.g("folder", folder);
        tb1.g("docType", docType);
        tb1.g("summary", summary);
        tb1.g("notes", notes);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("track", track);
        return new SettingModel(newId, url, docId, newName, newRoomId, roomName, title, document, folder, docType, summary, notes, mediaUrl, newResource, newResourceSecondary, expiryDate, track, questions);
    }

    /**
     * Folds the fields with multiplier 31 in constructor order, wrapping silently on int overflow.
     * The thirteen strings and track are dereferenced directly and must be non-null when this
     * runs.
     */
    @Override
    public final int hashCode() {
        // The trailing * 31 makes room for the date term added next, so the fold continues as if
        // expiryDate were one more term.
        int result = ((((((((((((((this.id.hashCode() * 31 + this.url.hashCode()) * 31 + this.docId.hashCode()) * 31 + this.name.hashCode()) * 31 + this.roomId.hashCode()) * 31 + this.roomName.hashCode()) * 31 + this.title.hashCode()) * 31 + this.document.hashCode()) * 31 + this.folder.hashCode()) * 31 + this.docType.hashCode()) * 31 + this.summary.hashCode()) * 31 + this.notes.hashCode()) * 31 + this.mediaUrl.hashCode()) * 31 + this.resource) * 31 + this.resourceSecondary) * 31;
        Date date = this.expiryDate;
        int dateHash;
        if (date == null) {
            dateHash = 0;
        } else {
            dateHash = date.hashCode();
        }

        // track's hash comes from List.hashCode, so two lists holding equal elements in the same
        // order give the same value.
        result = ((result + dateHash) * 31 + this.track.hashCode()) * 31;
        DocumentQuestionModel model = this.questions;
        int questionsHash;
        if (model == null) {
            questionsHash = 0;
        } else {
            questionsHash = model.hashCode();
        }

        return result + questionsHash;
    }

    /**
     * Prints every field in constructor order; the two ints appear as res and res1, and track and
     * questions through their own toString.
     */
    @Override
    public final String toString() {
        String url = this.url;
        String docId = this.docId;
        String roomName = this.roomName;
        String document = this.document;
        String folder = this.folder;
        List track = this.track;
        StringBuilder builder = new StringBuilder("SettingModel(id=");
        builder.append(this.id);
        builder.append(", url=");
        builder.append(url);
        builder.append(", docId=");
        builder.append(docId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", roomId=");
        builder.append(this.roomId);
        builder.append(", roomName=");
        builder.append(roomName);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", document=");
        builder.append(document);
        builder.append(", folder=");
        builder.append(folder);
        builder.append(", docType=");
        builder.append(this.docType);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", mediaUrl=");
        builder.append(this.mediaUrl);
        builder.append(", res=");
        builder.append(this.resource);
        builder.append(", res1=");
        builder.append(this.resourceSecondary);
        builder.append(", expiryDate=");
        builder.append(this.expiryDate);
        builder.append(", track=");
        builder.append(track);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        // A Parcel carries no field names, so the reader has to take values back in exactly this
        // order: thirteen strings, two ints, the serializable date, the track list, then the
        // questions flag and data.
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.docId);
        parcel.writeString(this.name);
        parcel.writeString(this.roomId);
        parcel.writeString(this.roomName);
        parcel.writeString(this.title);
        parcel.writeString(this.document);
        parcel.writeString(this.folder);
        parcel.writeString(this.docType);
        parcel.writeString(this.summary);
        parcel.writeString(this.notes);
        parcel.writeString(this.mediaUrl);
        parcel.writeInt(this.resource);
        parcel.writeInt(this.resourceSecondary);
        parcel.writeSerializable(this.expiryDate);
        // The list and the parcel go to EnumIndexResolver.writeSizeAndIterate, and each element of
        // the returned iterator is cast to UserModel and written in turn.
        Iterator iterator = EnumIndexResolver.writeSizeAndIterate(this.track, parcel);

        while (iterator.hasNext()) {
            ((UserModel) iterator.next()).writeToParcel(parcel, flags);
        }

        // A leading int marks presence: 0 for a null questions with nothing after it, or 1
        // followed by the model's own parcel data.
        if (this.questions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.questions.writeToParcel(parcel, flags);
        }
    }

    /**
     * Checks the same fields in the same order as hashCode and returns false at the first
     * mismatch; the ints use ==, every other field goes through tb1.a.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SettingModel)) {
            return false;
        } else {
            SettingModel model = (SettingModel) o;
            if (!tb1.a(this.id, model.id)) {
                return false;
            } else if (!tb1.a(this.url, model.url)) {
                return false;
            } else if (!tb1.a(this.docId, model.docId)) {
                return false;
            } else if (!tb1.a(this.name, model.name)) {
                return false;
            } else if (!tb1.a(this.roomId, model.roomId)) {
                return false;
            } else if (!tb1.a(this.roomName, model.roomName)) {
                return false;
            } else if (!tb1.a(this.title, model.title)) {
                return false;
            } else if (!tb1.a(this.document, model.document)) {
                return false;
            } else if (!tb1.a(this.folder, model.folder)) {
                return false;
            } else if (!tb1.a(this.docType, model.docType)) {
                return false;
            } else if (!tb1.a(this.summary, model.summary)) {
                return false;
            } else if (!tb1.a(this.notes, model.notes)) {
                return false;
            } else if (!tb1.a(this.mediaUrl, model.mediaUrl)) {
                return false;
            } else if (this.resource != model.resource) {
                return false;
            } else if (this.resourceSecondary != model.resourceSecondary) {
                return false;
            } else if (!tb1.a(this.expiryDate, model.expiryDate)) {
                return false;
            } else if (!tb1.a(this.track, model.track)) {
                return false;
            } else {
                return tb1.a(this.questions, model.questions);
            }
        }
    }
}
