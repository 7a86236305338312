package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for an ads client parcel of one string (zzfh). Play services do not run here, so it only
 * carries the values the code's parcel creator reads; it never crosses a parcel, so its CREATOR and
 * writeToParcel refuse.
 */
public final class zzfh implements Parcelable {
    public static final Parcelable.Creator<zzfh> CREATOR = new Parcelable.Creator<zzfh>() {
        @Override
        public zzfh createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services do not run here");
        }

        @Override
        public zzfh[] newArray(int size) {
            return new zzfh[size];
        }
    };

    public final String zza;

    public zzfh(String zza) {
        this.zza = zza;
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
