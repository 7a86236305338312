/*
 * Parcelable pair of an id and a screen string, with equality and hashing over both and a parcel
 * layout of id then screen.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import creators.CentreApi;

public final class SmartLinkModel implements Parcelable {

    /**
     * Creator is a CentreApi built with 25, and it must read id before screen to match
     * writeToParcel.
     */
    public static final Parcelable.Creator<SmartLinkModel> CREATOR = new CentreApi(25);
    public final String id;
    public final String screen;

    public SmartLinkModel(String id, String screen) {
        super();
        tb1.g("id", id);
        tb1.g("screen", screen);
        this.id = id;
        this.screen = screen;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmartLinkModel)) {
            return false;
        } else {
            SmartLinkModel model = (SmartLinkModel) o;
            if (!tb1.a(this.id, model.id)) {
                return false;
            } else {
                return tb1.a(this.screen, model.screen);
            }
        }
    }

    /**
     * Folds the two string hashes with 31; id "a" and screen "b" give 97 * 31 + 98 = 3105. Both
     * fields must be non-null here.
     */
    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + this.screen.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SmartLinkModel(id=");
        builder.append(this.id);
        builder.append(", screen=");
        builder.append(this.screen);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.screen);
    }
}
