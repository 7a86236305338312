package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for an ads internal parcel (zzbzz) that overlay info parcels carry. Play services do not
 * run here, so it only carries the values the code's parcel creator reads; it never crosses a
 * parcel, so its CREATOR and writeToParcel refuse.
 */
public final class zzbzz implements Parcelable {
    public static final Parcelable.Creator<zzbzz> CREATOR = new Parcelable.Creator<zzbzz>() {
        @Override
        public zzbzz createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services do not run here");
        }

        @Override
        public zzbzz[] newArray(int size) {
            return new zzbzz[size];
        }
    };

    private zzbzz() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("Play services do not run here");
    }
}
