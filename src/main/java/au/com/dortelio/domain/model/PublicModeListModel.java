/*
 * A small parcelable pair of integer resource ids, one for a drawable and one for a name, with
 * value-style equals, hashCode and toString. writeToParcel writes both ints in field order, and
 * the CentreApi creator reads them back in that same sequence.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import creators.CentreApi;

public final class PublicModeListModel implements Parcelable {

    /**
     * The creator is the shared CentreApi selected by the number 16; it reads drawableId first and
     * then nameResId.
     */
    public static final Parcelable.Creator<PublicModeListModel> CREATOR = new CentreApi(16);
    public final int drawableId;
    public final int nameResId;

    /**
     * Both ids default to 0.
     */
    public PublicModeListModel() {
        this(0, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Two entries are equal only when both ids match; the same reference returns true at once.
        if (this != object) {
            if (!(object instanceof PublicModeListModel)) {
                return false;
            }
            PublicModeListModel publicModeListModel = (PublicModeListModel) object;
            if (this.drawableId != publicModeListModel.drawableId) {
                return false;
            }
            if (this.nameResId != publicModeListModel.nameResId) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: drawableId 2 and nameResId 5 give 2*31+5 = 67.
        return this.drawableId * 31 + this.nameResId;
    }

    @Override
    public final String toString() {
        return "PublicModeListModel(drawableId=" + this.drawableId + ", nameResId=" + this.nameResId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The two ints are written in field order, drawableId first, and nothing else is written.
        tb1.g("out", parcel);
        parcel.writeInt(this.drawableId);
        parcel.writeInt(this.nameResId);
    }

    public PublicModeListModel(int drawableId, int nameResId) {
        this.drawableId = drawableId;
        this.nameResId = nameResId;
    }
}
