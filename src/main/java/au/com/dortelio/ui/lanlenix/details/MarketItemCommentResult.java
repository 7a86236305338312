/*
 * Parcelable result that pairs a success flag with a CommentModel. Equality, hashing, toString and
 * parcel output all use both fields, so two results match only when both flag and comment are
 * equal.
 */
package au.com.dortelio.ui.lanlenix.details;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

import au.com.dortelio.domain.model.CommentModel;

import com.google.android.gms.internal.ads.tb1;

public final class MarketItemCommentResult implements Parcelable {
    public static final Creator<MarketItemCommentResult> CREATOR =
            new ParcelCreator(1);
    public final boolean success;
    public final CommentModel comment;

    public MarketItemCommentResult( boolean success, CommentModel comment) {
        tb1.g("comment", comment);
        this.success = success;
        this.comment = comment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketItemCommentResult)) {
            return false;
        }
        MarketItemCommentResult result = (MarketItemCommentResult) other;
        boolean otherSuccess = result.success;
        if (this.success != otherSuccess || !tb1.a(this.comment, result.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flag = this.success ? 1 : 0;
        // flag is 1 for success and 0 otherwise, and the conditional keeps that same 0 or 1, so a
        // successful result adds 31 to the comment's hash; for example, a comment hash of 500
        // gives 531 on success and 500 on failure.
        int hash = (flag != 0 ? 1 : flag) * 31;
        return this.comment.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MarketItemCommentResult(success=" + success + ", comment=" + this.comment + ")";
    }

    @Override
    public final void writeToParcel( Parcel parcel, int flags) {
        tb1.g("out", parcel);
        // The flag is written as an int of 1 or 0 before the comment, so whatever reads this
        // parcel must read the int first and then the comment.
        parcel.writeInt(this.success ? 1 : 0);
        this.comment.writeToParcel(parcel, flags);
    }
}
