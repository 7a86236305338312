package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for Play services' OAuth Scope. Play services do not run here, so it only carries the
 * values the code's parcel creator reads; it never crosses a parcel, so its CREATOR and
 * writeToParcel refuse.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services do not run here");
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    public final int zza;
    public final String zzb;

    public Scope(int zza, String zzb) {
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
