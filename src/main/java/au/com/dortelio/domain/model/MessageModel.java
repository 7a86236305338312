/*
 * Carries one message post with its author, pinned flag, like count and four lists of comment or
 * user models, and moves it between Android components as a Parcel. writeToParcel follows the
 * constructor's parameter order and writes CommentModel and UserModel entries inline. equals,
 * hashCode and toString cover the same fourteen constructor fields. Of the three mutable fields,
 * likes takes part in equality and hashing, while draftComment and selected live only in the
 * instance and are never parceled, compared or printed.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import creators.CentreApi;

import util.EnumIndexResolver;

public final class MessageModel implements Parcelable {

    /**
     * Built with the argument 9. Its read sequence must match writeToParcel value for value.
     */
    public static final Parcelable.Creator<MessageModel> CREATOR = new CentreApi(9);

    public final String messageId;

    public final String userId;

    public final String userName;

    public final String post;

    public final String mediaUrl;

    /**
     * Not final, yet counted in equals and hashCode, so changing it changes the hash. Remove an
     * instance from any HashSet or HashMap key position before updating likes, and re-add it
     * afterwards.
     */
    public int likes;

    public final boolean isPinned;

    /**
     * May be null: it is not passed to tb1.g, and hashCode maps null to 0.
     */
    public final Date dateAdded;

    public final List<String> staffIds;

    public final List<String> staffNames;

    /**
     * Raw list whose entries are cast to CommentModel when parceled, as are the entries of
     * messageLikes and messageComments.
     */
    public final List allComments;

    public final List<CommentModel> messageLikes;

    /**
     * The only list here whose entries are written as UserModel.
     */
    public final List<UserModel> readConfirmation;

    public final List<CommentModel> messageComments;

    /**
     * Set to "" by the constructor. It is not written to the parcel, so its value does not survive
     * a round trip through one.
     */
    public String draftComment;

    /**
     * Starts false. Like draftComment, it is left out of the parcel, equals, hashCode and
     * toString.
     */
    public boolean selected;

    /**
     * Stores each argument directly, with lists kept by reference rather than copied. dateAdded is
     * the only object argument not passed to tb1.g; likes and isPinned are primitives.
     */
    public MessageModel(String id, String userId, String userName, String post, String mediaUrl, int likes, boolean isPinned, Date dateAdded, List staffIds, List staffNames, List allComments, List messageLikes, List readConfirmation, List messageComments) {
        tb1.g("id", id);
        tb1.g("userId", userId);
        tb1.g("userName", userName);
        tb1.g("post", post);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("staffIds", staffIds);
        tb1.g("staffNames", staffNames);
        tb1.g("allComments", allComments);
        tb1.g("messageLikes", messageLikes);
        tb1.g("readConfirmation", readConfirmation);
        tb1.g("messageComments", messageComments);
        this.messageId = id;
        this.userId = userId;
        this.userName = userName;
        this.post = post;
        this.mediaUrl = mediaUrl;
        this.likes = likes;
        this.isPinned = isPinned;
        this.dateAdded = dateAdded;
        this.staffIds = staffIds;
        this.staffNames = staffNames;
        this.allComments = allComments;
        this.messageLikes = messageLikes;
        this.readConfirmation = readConfirmation;
        this.messageComments = messageComments;
        this.draftComment = "";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageModel(id=");
        sb.append(this.messageId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", post=");
        sb.append(this.post);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", dateAdded=");
        sb.append(this.dateAdded);
        sb.append(", staffIds=");
        sb.append(this.staffIds);
        sb.append(", staffNames=");
        sb.append(this.staffNames);
        sb.append(", allComments=");
        sb.append(this.allComments);
        sb.append(", messageLikes=");
        sb.append(this.messageLikes);
        sb.append(", readConfirmation=");
        sb.append(this.readConfirmation);
        sb.append(", messageComments=");
        return EnumIndexResolver.appendAndBuild(sb, this.messageComments, ")");
    }

    /**
     * Writes the fields in constructor order, with isPinned encoded as the int 1 or 0. A reader
     * must use readInt for it and treat 1 as true.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        parcel.writeString(this.messageId);
        parcel.writeString(this.userId);
        parcel.writeString(this.userName);
        parcel.writeString(this.post);
        parcel.writeString(this.mediaUrl);
        parcel.writeInt(this.likes);
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeSerializable(this.dateAdded);
        parcel.writeStringList(this.staffIds);
        parcel.writeStringList(this.staffNames);
        // Each model list goes to the helper together with the parcel, and the returned iterator
        // drives the per-element writes. An entry of the wrong type throws ClassCastException
        // after earlier values are already written.
        Iterator itWriteListAndIterate = EnumIndexResolver.writeListAndIterate(this.allComments, parcel);
        while (itWriteListAndIterate.hasNext()) {
            ((CommentModel) itWriteListAndIterate.next()).writeToParcel(parcel, flags);
        }
        Iterator itWriteListAndIterate2 = EnumIndexResolver.writeListAndIterate(this.messageLikes, parcel);
        while (itWriteListAndIterate2.hasNext()) {
            ((CommentModel) itWriteListAndIterate2.next()).writeToParcel(parcel, flags);
        }
        Iterator itWriteListAndIterate3 = EnumIndexResolver.writeListAndIterate(this.readConfirmation, parcel);
        while (itWriteListAndIterate3.hasNext()) {
            ((UserModel) itWriteListAndIterate3.next()).writeToParcel(parcel, flags);
        }
        Iterator itWriteListAndIterate4 = EnumIndexResolver.writeListAndIterate(this.messageComments, parcel);
        while (itWriteListAndIterate4.hasNext()) {
            ((CommentModel) itWriteListAndIterate4.next()).writeToParcel(parcel, flags);
        }
    }

    @Override
    public final int hashCode() {
        int iHashCodeWith = this.messageId.hashCode() * 31;
        String userId = this.userId;
        String userName = this.userName;
        int iHashCodeWith2 = EnumIndexResolver.hashCodeWith(userName, EnumIndexResolver.hashCodeWith(userId, iHashCodeWith, 31), 31);
        String post = this.post;
        int iHashCodeWith3 = EnumIndexResolver.hashCodeWith(post, iHashCodeWith2, 31);
        String mediaUrl = this.mediaUrl;
        // likes is added as its own hash before the multiply. Example: if the mediaUrl step yields
        // 2 and likes is 3, this gives (2 + 3) * 31 = 155.
        int iHashCodeWith4 = (EnumIndexResolver.hashCodeWith(mediaUrl, iHashCodeWith3, 31) + this.likes) * 31;
        int pinned = this.isPinned ? 1 : 0;
        Date dateAdded = this.dateAdded;
        // isPinned adds 1 or 0, then dateAdded adds 0 when null. Example: from 10, pinned true and
        // no date, ((10 + 1) * 31 + 0) * 31 = 10571.
        int iHashCodeWith5 = ((iHashCodeWith4 + pinned) * 31 + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        List staffIds = this.staffIds;
        int iHashCodeWith6 = dt.q(staffIds, iHashCodeWith5, 31);
        List staffNames = this.staffNames;
        int iHashCodeWith7 = dt.q(staffNames, iHashCodeWith6, 31);
        List allComments = this.allComments;
        int iHashCodeWith8 = dt.q(allComments, iHashCodeWith7, 31);
        List messageLikes = this.messageLikes;
        int iHashCodeWith9 = dt.q(messageLikes, iHashCodeWith8, 31);
        List readConfirmation = this.readConfirmation;
        // messageComments closes the hash with no trailing multiply. It is dereferenced directly,
        // so it must not be null.
        return this.messageComments.hashCode() + dt.q(readConfirmation, iHashCodeWith9, 31);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageModel)) {
            return false;
        }
        MessageModel messageModel = (MessageModel) obj;
        // Compares likes and isPinned with == and the other fields through tb1.a, in the same
        // order hashCode uses. It stops at the first mismatch.
        return tb1.a(this.messageId, messageModel.messageId) && tb1.a(this.userId, messageModel.userId) && tb1.a(this.userName, messageModel.userName) && tb1.a(this.post, messageModel.post) && tb1.a(this.mediaUrl, messageModel.mediaUrl) && this.likes == messageModel.likes && this.isPinned == messageModel.isPinned && tb1.a(this.dateAdded, messageModel.dateAdded) && tb1.a(this.staffIds, messageModel.staffIds) && tb1.a(this.staffNames, messageModel.staffNames) && tb1.a(this.allComments, messageModel.allComments) && tb1.a(this.messageLikes, messageModel.messageLikes) && tb1.a(this.readConfirmation, messageModel.readConfirmation) && tb1.a(this.messageComments, messageModel.messageComments);
    }
}
