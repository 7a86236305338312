/*
 * Holds a record of twelve String fields, a like count, a date and two lists, with value equality,
 * a hash and a readable string over those sixteen fields. The no-argument constructor passes empty
 * strings, a zero count and nulls. copy builds a new model from an existing one, choosing each
 * field from the source, an argument or a default according to the bits of a mask. Every field
 * except likes and isBorrowed is final, so a changed version is built with copy rather than by
 * assignment.
 */
package au.com.dortelio.domain.model;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;
import java.util.List;

import util.EnumIndexResolver;

/**
 * isBorrowed is left out of equals, hashCode and toString. Two models that differ only in that
 * flag compare equal, hash alike and print the same.
 */
public final class LibraryModel extends BaseModel {
    /**
     * The constructor passes only id to tb1.g, and hashCode calls id.hashCode() with no null
     * check, so id must not be null. The other Strings are not passed to tb1.g by the constructor.
     */
    public final String id;
    public final String isbnNumber;
    public final String title;
    public final String description;
    public final String author;
    public final String thumbnail;
    public final String bibKey;
    public final String picture;
    public final String userId;
    public final String status;
    public final String user;
    public final String review;
    public final int totalLikes;
    public final Date dateAdded;
    public final List borrowers;
    /**
     * Apart from isBorrowed, this is the only field that can be reassigned. It is also one of
     * three fields the default constructor leaves null.
     */
    public List likes;
    /** Whether the signed-in user has this book out; set by the details list as it shows the book. */
    public boolean isBorrowed;

    /**
     * Passes twelve empty strings, a zero count, and null for dateAdded, borrowers and likes.
     * hashCode and toString have to cope with those nulls from the start.
     */
    public LibraryModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", 0, null, null, null);
    }

    // Each set bit of mask takes that value from the source model instead of the argument or default.
    public static LibraryModel copy(LibraryModel libraryModel, String isbnNumber, String title, String description, String author, String thumbnail, String bibKey, String userId, int mask) {
        // Bits 0–15 of mask select the fields in declaration order, from id (1) to likes (32768).
        // For example, mask 5 (1 | 4) keeps id and title from the source and takes isbnNumber,
        // description and the other field arguments from the call. It also resets picture, status,
        // user and review to empty strings, totalLikes to 0, and the date and both lists to null.
        List newLikes = null;
        // id has no argument of its own. When bit 1 is clear it becomes an empty string.
        String newId = (mask & 1) != 0 ? libraryModel.id : "";
        String newIsbnNumber = (mask & 2) != 0 ? libraryModel.isbnNumber : isbnNumber;
        String newTitle = (mask & 4) != 0 ? libraryModel.title : title;
        String newDescription = (mask & 8) != 0 ? libraryModel.description : description;
        String newAuthor = (mask & 16) != 0 ? libraryModel.author : author;
        String newThumbnail = (mask & 32) != 0 ? libraryModel.thumbnail : thumbnail;
        String newBibKey = (mask & 64) != 0 ? libraryModel.bibKey : bibKey;
        String newPicture = (mask & 128) != 0 ? libraryModel.picture : "";
        String newUserId = (mask & 256) != 0 ? libraryModel.userId : userId;
        String newStatus = (mask & 512) != 0 ? libraryModel.status : "";
        String newUser = (mask & 1024) != 0 ? libraryModel.user : "";
        String newReview = (mask & 2048) != 0 ? libraryModel.review : "";
        int newTotalLikes = (mask & 4096) != 0 ? libraryModel.totalLikes : 0;
        Date newDateAdded = (mask & 8192) != 0 ? libraryModel.dateAdded : null;
        List newBorrowers = (mask & 16384) != 0 ? libraryModel.borrowers : null;
        if ((mask & 32768) != 0) {
            newLikes = libraryModel.likes;
        }
        // Every String field is passed to tb1.g with its name. The date, the counter and the lists
        // are not passed.
        tb1.g("id", newId);
        tb1.g("isbnNumber", newIsbnNumber);
        tb1.g("title", newTitle);
        tb1.g("description", newDescription);
        tb1.g("author", newAuthor);
        tb1.g("thumbnail", newThumbnail);
        tb1.g("bibKey", newBibKey);
        tb1.g("picture", newPicture);
        tb1.g("userId", newUserId);
        tb1.g("status", newStatus);
        tb1.g("user", newUser);
        tb1.g("review", newReview);
        // The constructor passes only id to tb1.g, so these calls are the ones that also cover the
        // other eleven Strings on this path. When their bits are set, the date and both lists are
        // the source's own objects, shared rather than copied.
        return new LibraryModel(newId, newIsbnNumber, newTitle, newDescription, newAuthor, newThumbnail, newBibKey, newPicture, newUserId, newStatus, newUser, newReview, newTotalLikes, newDateAdded, newBorrowers, newLikes);
    }

    /**
     * Folds the fields into a running int in declaration order, multiplying by 31 after each step,
     * and matches the field order of equals.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = EnumIndexResolver.combineHash(this.isbnNumber, hash, 31);
        hash = EnumIndexResolver.combineHash(this.title, hash, 31);
        hash = EnumIndexResolver.combineHash(this.description, hash, 31);
        hash = EnumIndexResolver.combineHash(this.author, hash, 31);
        hash = EnumIndexResolver.combineHash(this.thumbnail, hash, 31);
        hash = EnumIndexResolver.combineHash(this.bibKey, hash, 31);
        hash = EnumIndexResolver.combineHash(this.picture, hash, 31);
        hash = EnumIndexResolver.combineHash(this.userId, hash, 31);
        hash = EnumIndexResolver.combineHash(this.status, hash, 31);
        hash = EnumIndexResolver.combineHash(this.user, hash, 31);
        // review is folded in, then totalLikes is added before the same multiply. With a running
        // value h and totalLikes 3, the step gives (combineHash(review, h, 31) + 3) * 31.
        hash = (EnumIndexResolver.combineHash(this.review, hash, 31) + this.totalLikes) * 31;
        Date dateAdded = this.dateAdded;
        hash = (hash + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        List borrowers = this.borrowers;
        // dateAdded, borrowers and likes can all be null, as the default constructor leaves them,
        // and each null adds 0.
        hash = (hash + (borrowers == null ? 0 : borrowers.hashCode())) * 31;
        List likes = this.likes;
        // likes closes the chain without a final multiply.
        return hash + (likes != null ? likes.hashCode() : 0);
    }

    /**
     * Compares the sixteen fields in hashCode's order and returns false at the first mismatch.
     * References go through tb1.a, and totalLikes is compared directly as an int.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryModel)) {
            return false;
        }
        LibraryModel model = (LibraryModel) obj;
        if (!tb1.a(this.id, model.id)) {
            return false;
        }
        if (!tb1.a(this.isbnNumber, model.isbnNumber)) {
            return false;
        }
        if (!tb1.a(this.title, model.title)) {
            return false;
        }
        if (!tb1.a(this.description, model.description)) {
            return false;
        }
        if (!tb1.a(this.author, model.author)) {
            return false;
        }
        if (!tb1.a(this.thumbnail, model.thumbnail)) {
            return false;
        }
        if (!tb1.a(this.bibKey, model.bibKey)) {
            return false;
        }
        if (!tb1.a(this.picture, model.picture)) {
            return false;
        }
        if (!tb1.a(this.userId, model.userId)) {
            return false;
        }
        if (!tb1.a(this.status, model.status)) {
            return false;
        }
        if (!tb1.a(this.user, model.user)) {
            return false;
        }
        if (!tb1.a(this.review, model.review)) {
            return false;
        }
        if (this.totalLikes != model.totalLikes) {
            return false;
        }
        if (!tb1.a(this.dateAdded, model.dateAdded)) {
            return false;
        }
        if (!tb1.a(this.borrowers, model.borrowers)) {
            return false;
        }
        if (!tb1.a(this.likes, model.likes)) {
            return false;
        }
        return true;
    }

    /**
     * appendPair chains the labels two values at a time from id to review. The count, the date and
     * the lists are then appended directly, and StringBuilder prints null for any of them that are
     * unset.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String isbnNumber = this.isbnNumber;
        String title = this.title;
        String description = this.description;
        String author = this.author;
        String thumbnail = this.thumbnail;
        String bibKey = this.bibKey;
        String picture = this.picture;
        String userId = this.userId;
        String status = this.status;
        String user = this.user;
        String review = this.review;
        int totalLikes = this.totalLikes;
        Date dateAdded = this.dateAdded;
        List borrowers = this.borrowers;
        List likes = this.likes;
        StringBuilder sb = new StringBuilder("LibraryModel(id=");
        EnumIndexResolver.appendPair(sb, id, ", isbnNumber=", isbnNumber, ", title=");
        EnumIndexResolver.appendPair(sb, title, ", description=", description, ", author=");
        EnumIndexResolver.appendPair(sb, author, ", thumbnail=", thumbnail, ", bibKey=");
        EnumIndexResolver.appendPair(sb, bibKey, ", picture=", picture, ", userId=");
        EnumIndexResolver.appendPair(sb, userId, ", status=", status, ", user=");
        EnumIndexResolver.appendPair(sb, user, ", review=", review, ", totalLikes=");
        sb.append(totalLikes);
        sb.append(", dateAdded=");
        sb.append(dateAdded);
        sb.append(", borrowers=");
        sb.append(borrowers);
        sb.append(", likes=");
        sb.append(likes);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument as given. The lists and the date are not copied, so the caller and
     * this model share those objects.
     */
    public LibraryModel(String id, String isbnNumber, String title, String description, String author, String thumbnail, String bibKey, String picture, String userId, String status, String user, String review, int totalLikes, Date dateAdded, List borrowers, List likes) {
        tb1.g("id", id);
        this.id = id;
        this.isbnNumber = isbnNumber;
        this.title = title;
        this.description = description;
        this.author = author;
        this.thumbnail = thumbnail;
        this.bibKey = bibKey;
        this.picture = picture;
        this.userId = userId;
        this.status = status;
        this.user = user;
        this.review = review;
        this.totalLikes = totalLikes;
        this.dateAdded = dateAdded;
        this.borrowers = borrowers;
        this.likes = likes;
    }
}
