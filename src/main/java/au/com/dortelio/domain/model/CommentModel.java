/*
 * Represents a comment with its author, staff, media link, date and a list of liking users, all in
 * final fields fixed at construction. The constructor passes every argument except dateAdded to
 * tb1.g before storing it. The no-argument form fills the strings with "", the date with null and
 * likedBy with a new empty list. copy builds a new instance from an existing one and a bit mask.
 * equals, hashCode, toString and writeToParcel each walk the same eleven fields in the same order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public final class CommentModel implements Parcelable {
    public static final Parcelable.Creator<CommentModel> CREATOR = new ParcelCreator(23);
    public final String commentId;
    public final String commentText;
    public final Date dateAdded;
    public final String staffId;
    public final String staffName;
    public final String username;
    public final String userId;
    public final String userType;
    public final String mediaUrl;
    public final String userFullName;
    /**
     * Raw list. writeToParcel casts each element to UserModel, so only UserModel instances can be
     * parceled from it.
     */
    public final List likedBy;

    public CommentModel() {
        this("", "", "", "", "", "", "", "", "", null, new ArrayList());
    }

    public CommentModel(String commentId, String commentText, String staffId, String staffName, String username, String userId, String userType, String mediaUrl, String userFullName, Date dateAdded, List likedBy) {
        tb1.g("id", commentId);
        tb1.g("comment", commentText);
        tb1.g("staffId", staffId);
        tb1.g("staff", staffName);
        tb1.g("username", username);
        tb1.g("userId", userId);
        tb1.g("userType", userType);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("user", userFullName);
        tb1.g("likedBy", likedBy);
        this.commentId = commentId;
        this.commentText = commentText;
        this.staffId = staffId;
        this.staffName = staffName;
        this.username = username;
        this.userId = userId;
        this.userType = userType;
        this.mediaUrl = mediaUrl;
        this.userFullName = userFullName;
        this.dateAdded = dateAdded;
        this.likedBy = likedBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Each set bit in mask takes that value from model instead of the argument
    public static CommentModel copy(CommentModel model, String commentId, String commentText, String staffId, String staffName, String userFullName, Date dateAdded, int mask) {
        // Only commentId, commentText, staffId, staffName, userFullName and dateAdded have
        // parameters. A clear bit for username (0x10), userId (0x20), userType (0x40), mediaUrl
        // (0x80) or likedBy (0x400) yields null. Example: mask 0x4F0 sets exactly those five bits,
        // so the copy keeps them from model and takes the other six values from the arguments.
        String newCommentId = (mask & 1) != 0 ? model.commentId : commentId;
        String newCommentText = (mask & 2) != 0 ? model.commentText : commentText;
        String newStaffId = (mask & 4) != 0 ? model.staffId : staffId;
        String newStaffName = (mask & 8) != 0 ? model.staffName : staffName;
        String newUsername = (mask & 0x10) != 0 ? model.username : null;
        String newUserId = (mask & 0x20) != 0 ? model.userId : null;
        String newUserType = (mask & 0x40) != 0 ? model.userType : null;
        String newMediaUrl = (mask & 0x80) != 0 ? model.mediaUrl : null;
        String newUserFullName = (mask & 0x100) != 0 ? model.userFullName : userFullName;
        Date newDateAdded = (mask & 0x200) != 0 ? model.dateAdded : dateAdded;
        List likedBy = (mask & 0x400) != 0 ? model.likedBy : null;
        tb1.g("id", newCommentId);
        tb1.g("comment", newCommentText);
        tb1.g("staffId", newStaffId);
        tb1.g("staff", newStaffName);
        tb1.g("username", newUsername);
        tb1.g("userId", newUserId);
        tb1.g("userType", newUserType);
        tb1.g("mediaUrl", newMediaUrl);
        tb1.g("user", newUserFullName);
        tb1.g("likedBy", likedBy);
        return new CommentModel(newCommentId, newCommentText, newStaffId, newStaffName, newUsername, newUserId, newUserType, newMediaUrl, newUserFullName, newDateAdded, likedBy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentModel)) return false;
        CommentModel that = (CommentModel) other;
        // Each field pair goes to tb1.a in constructor-parameter order, and the first pair it
        // rejects returns false. All eleven fields take part, including the date and the list.
        if (!tb1.a(this.commentId, that.commentId)) return false;
        if (!tb1.a(this.commentText, that.commentText)) return false;
        if (!tb1.a(this.staffId, that.staffId)) return false;
        if (!tb1.a(this.staffName, that.staffName)) return false;
        if (!tb1.a(this.username, that.username)) return false;
        if (!tb1.a(this.userId, that.userId)) return false;
        if (!tb1.a(this.userType, that.userType)) return false;
        if (!tb1.a(this.mediaUrl, that.mediaUrl)) return false;
        if (!tb1.a(this.userFullName, that.userFullName)) return false;
        if (!tb1.a(this.dateAdded, that.dateAdded)) return false;
        return tb1.a(this.likedBy, that.likedBy);
    }

    @Override
    public int hashCode() {
        // Starts from 31 * commentId.hashCode() and folds in each remaining string through
        // combineStringHash with 31. commentId and likedBy are dereferenced directly, so either
        // being null throws NullPointerException here.
        int result = this.commentId.hashCode() * 31;
        result = EnumIndexResolver.combineStringHash(this.commentText, result, 31);
        result = EnumIndexResolver.combineStringHash(this.staffId, result, 31);
        result = EnumIndexResolver.combineStringHash(this.staffName, result, 31);
        result = EnumIndexResolver.combineStringHash(this.username, result, 31);
        result = EnumIndexResolver.combineStringHash(this.userId, result, 31);
        result = EnumIndexResolver.combineStringHash(this.userType, result, 31);
        result = EnumIndexResolver.combineStringHash(this.mediaUrl, result, 31);
        result = EnumIndexResolver.combineStringHash(this.userFullName, result, 31);
        // dateAdded may be null, as the no-argument constructor leaves it, and then it contributes
        // 0.
        result = (result + (this.dateAdded == null ? 0 : this.dateAdded.hashCode())) * 31;
        return this.likedBy.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CommentModel(id=" + this.commentId + ", comment=" + this.commentText + ", staffId=" + this.staffId + ", staff=" + this.staffName + ", username=" + this.username + ", userId=" + this.userId + ", userType=" + this.userType + ", mediaUrl=" + this.mediaUrl + ", user=" + this.userFullName + ", dateAdded=" + this.dateAdded + ", likedBy=" + this.likedBy + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        tb1.g("out", out);
        // Parcel data is read back in the order written, so this sequence of nine strings, then
        // the date, then the list must match the reading side exactly.
        out.writeString(this.commentId);
        out.writeString(this.commentText);
        out.writeString(this.staffId);
        out.writeString(this.staffName);
        out.writeString(this.username);
        out.writeString(this.userId);
        out.writeString(this.userType);
        out.writeString(this.mediaUrl);
        out.writeString(this.userFullName);
        // Written as a Serializable object, so the Date goes through Java serialization rather
        // than as a long timestamp.
        out.writeSerializable(this.dateAdded);
        // Each element is written directly with UserModel.writeToParcel and no class name, so the
        // reader must know the element type. An element that is not a UserModel fails the cast
        // with ClassCastException.
        Iterator iterator = EnumIndexResolver.writeSizeAndIterate(this.likedBy, out);
        while (iterator.hasNext()) {
            ((UserModel) iterator.next()).writeToParcel(out, flags);
        }
    }
}
