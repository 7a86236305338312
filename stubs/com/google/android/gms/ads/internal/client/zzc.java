package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for an ads client parcel of two strings (zzc). Play services do not run here, so it only
 * carries the values the code's parcel creator reads; it never crosses a parcel, so its CREATOR and
 * writeToParcel refuse.
 */
public final class zzc implements Parcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services do not run here");
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    public final String zza;
    public final String zzb;

    public zzc(String zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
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
