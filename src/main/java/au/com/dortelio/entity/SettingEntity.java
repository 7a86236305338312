/*
 * Carries a record made of up to three int values and a name, plus document, room, unread-count,
 * tracked-user and question data, filled either by Gson from JSON or by hand through the
 * int-and-name constructors. Every constructor first chains to the no-argument one, so the
 * BaseEntity setup is identical for all of them. The object can cross Android component boundaries
 * as a Parcelable: writeToParcel and the Parcel constructor form a pair that must move the same
 * fields in the same order. The CREATOR field is what the platform uses to rebuild an instance
 * from that stream.
 */
package au.com.dortelio.entity;

import app.intent.IntentExtras;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingEntity extends BaseEntity implements Parcelable {

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects; the
     * nested class of the same name has a private constructor, so this field holds its only
     * instance.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("doctype")
    private String docType;

    @SerializedName("expirydate")
    private DateEntity expiryDate;

    @SerializedName("mediaurl")
    private String mediaUrl;

    /**
     * These fields carry no SerializedName, so Gson matches them on their own names as JSON keys.
     */
    private String notes, summary, document, docId, name, title, folder;

    @SerializedName("questions")
    private Question questions;

    /**
     * Unset ints stay 0; the two- and three-argument constructors leave res1 and res2, or just
     * res2, at 0.
     */
    private int res, res1, res2;

    @SerializedName("unread_message")
    private int unreadMessage;

    @SerializedName("roomname")
    private String roomName;

    @SerializedName("roomid")
    private String roomId;

    private String url;

    @SerializedName("track")
    private ArrayList<UserEntity> track;

    private boolean isHeaderObject;

    public SettingEntity() {
        super(false);
    }

    public SettingEntity(final int res, final int res1, final int res2,
            final String name) {
        this();
        this.res = res;
        this.res1 = res1;
        this.name = name;
        this.res2 = res2;
    }

    /**
     * Same as the four-argument constructor, with res2 left at 0.
     */
    public SettingEntity(final int res, final int res1, final String name) {
        this();
        this.res = res;
        this.res1 = res1;
        this.name = name;
    }

    public SettingEntity(final int res, final String name) {
        this();
        this.res = res;
        this.name = name;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * moving, adding or removing one read without the matching write shifts every later value.
     */
    public SettingEntity(final Parcel parcel) {
        this();
        res = parcel.readInt();
        res1 = parcel.readInt();
        res2 = parcel.readInt();
        url = parcel.readString();
        name = parcel.readString();
        title = parcel.readString();
        summary = parcel.readString();
        document = parcel.readString();
        // The boolean travels as a single byte; any non-zero byte reads as true, matching the 1 or
        // 0 that is written.
        isHeaderObject = parcel.readByte() != 0;
        roomId = parcel.readString();
        roomName = parcel.readString();
        notes = parcel.readString();
        mediaUrl = parcel.readString();
        docId = parcel.readString();
        final ClassLoader trackClassLoader = UserEntity.class.getClassLoader();
        // From API level 33 the typed helpers in IntentExtras are used with the element class
        // loader; below that the value is read untyped.
        final int sdkInt = Build.VERSION.SDK_INT;
        final Serializable trackValue;
        if (sdkInt >= 33) {
            trackValue = (Serializable) IntentExtras.readArrayList(parcel,
                    trackClassLoader);
        } else {
            // older platforms: read untyped and keep only a list
            final Serializable serializable = parcel.readSerializable();
            // A null or any object that is not an ArrayList becomes null rather than failing the
            // cast below.
            trackValue = serializable instanceof ArrayList ? serializable : null;
        }
        // The cast checks only the list type; the element types inside it are not verified here.
        track = (ArrayList<UserEntity>) trackValue;
        final ClassLoader questionClassLoader =
                SettingEntity.Question.class.getClassLoader();
        final Serializable questionValue;
        if (sdkInt >= 33) {
            questionValue = (Serializable) IntentExtras.readQuestion(parcel,
                    questionClassLoader);
        } else {
            final Serializable serializable = parcel.readSerializable();
            // Same filter as for track: anything that is not a Question is stored as null.
            questionValue = serializable instanceof Question ? serializable : null;
        }
        questions = (Question) questionValue;
    }

    public SettingEntity(final String id, final String name) {
        this();
        roomId = id;
        this.name = name;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDocId() {
        return docId;
    }

    public final String getDocType() {
        return docType;
    }

    public final String getDocument() {
        return document;
    }

    public final DateEntity getExpiryDate() {
        return expiryDate;
    }

    public final String getFolder() {
        return folder;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final String getName() {
        return name;
    }

    public final String getNotes() {
        return notes;
    }

    public final Question getQuestions() {
        return questions;
    }

    public final int getRes() {
        return res;
    }

    public final int getRes1() {
        return res1;
    }

    public final int getRes2() {
        return res2;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    public final ArrayList<UserEntity> getTrack() {
        return track;
    }

    public final int getUnreadMessage() {
        return unreadMessage;
    }

    public final String getUrl() {
        return url;
    }

    public final void setDocId(final String docid) {
        docId = docid;
    }

    public final void setDocument(final String document) {
        this.document = document;
    }

    public final void setFolder(final String folder) {
        this.folder = folder;
    }

    public final void setRes1(final int res1) {
        this.res1 = res1;
    }

    public final void setRes2(final int res2) {
        this.res2 = res2;
    }

    public final void setRoomId(final String roomId) {
        this.roomId = roomId;
    }

    public final void setRoomName(final String roomName) {
        this.roomName = roomName;
    }

    public final void setTrack(final ArrayList<UserEntity> track) {
        this.track = track;
    }

    public final void setUnreadMessage(final int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    /**
     * The flags argument is not used. track and questions are written last, as Serializable
     * values, so their reads in the Parcel constructor must also come last and in this order.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(res);
        parcel.writeInt(res1);
        parcel.writeInt(res2);
        parcel.writeString(url);
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeString(summary);
        parcel.writeString(document);
        parcel.writeByte((byte) (isHeaderObject ? 1 : 0));
        parcel.writeString(roomId);
        parcel.writeString(roomName);
        parcel.writeString(notes);
        parcel.writeString(mediaUrl);
        parcel.writeString(docId);
        parcel.writeSerializable(track);
        parcel.writeSerializable(questions);
    }

    /**
     * Holds up to five question strings taken from the JSON object under the questions key. It has
     * no setters, so its values come only from deserialisation.
     */
    public final class Question extends BaseEntity {
        private String question1, question2, question3, question4, question5;

        public Question() {
            super(false);
        }

        public final String getQuestion1() {
            return question1;
        }

        public final String getQuestion2() {
            return question2;
        }

        public final String getQuestion3() {
            return question3;
        }

        public final String getQuestion4() {
            return question4;
        }

        public final String getQuestion5() {
            return question5;
        }
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates an array of
     * the given size whose slots are all null.
     */
    public static final class CREATOR implements Parcelable.Creator<SettingEntity> {
        private CREATOR() {}

        @Override
        public SettingEntity createFromParcel(final Parcel parcel) {
            return new SettingEntity(parcel);
        }

        @Override
        public SettingEntity[] newArray(final int size) {
            return new SettingEntity[size];
        }
    }
}
