/*
 * A parcelable record of one poll answer: the chosen vote, the voter's id and name, and a
 * free-text other value. The constructor checks all four strings with tb1.g before storing them,
 * and equals, hashCode and writeToParcel all use the same four fields in the same order. The
 * CentreApi creator rebuilds an instance by reading those four strings back in that order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class PollResultModel implements Parcelable {

    /**
     * The creator is the shared CentreApi selected by the number 13; its four reads must follow
     * the field order of writeToParcel.
     */
    public static final Parcelable.Creator<PollResultModel> CREATOR = new CentreApi(13);
    public final String vote;
    public final String userId;
    public final String userName;
    public final String other;

    /**
     * Builds an answer with all four fields set to "", which still passes the constructor's
     * checks.
     */
    public PollResultModel() {
        this("", "", "", "");
    }

    @Override
    public final int hashCode() {
        // Seeds with vote, folds in userId and userName through combineHash, then adds other's
        // hash without a final multiply.
        int result = this.vote.hashCode() * 31;
        result = EnumIndexResolver.combineHash(this.userId, result, 31);
        result = EnumIndexResolver.combineHash(this.userName, result, 31);
        return this.other.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PollResultModel(vote=" + this.vote + ", userId=" + this.userId + ", userName=" + this.userName + ", other=" + this.other + ")";
    }

    public PollResultModel(String vote, String userId, String userName, String other) {
        tb1.g("vote", vote);
        tb1.g("userId", userId);
        tb1.g("userName", userName);
        tb1.g("other", other);
        this.vote = vote;
        this.userId = userId;
        this.userName = userName;
        this.other = other;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares vote, userId, userName and other in that order and returns false at the first
        // mismatch.
        if (this != object) {
            if (!(object instanceof PollResultModel)) {
                return false;
            }
            PollResultModel pollResultModel = (PollResultModel) object;
            if (!tb1.a(this.vote, pollResultModel.vote)) {
                return false;
            }
            if (!tb1.a(this.userId, pollResultModel.userId)) {
                return false;
            }
            if (!tb1.a(this.userName, pollResultModel.userName)) {
                return false;
            }
            if (!tb1.a(this.other, pollResultModel.other)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the four strings in field order, and nothing else goes into the parcel.
        tb1.g("out", parcel);
        parcel.writeString(this.vote);
        parcel.writeString(this.userId);
        parcel.writeString(this.userName);
        parcel.writeString(this.other);
    }
}
