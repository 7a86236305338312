package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for the ads SDK's AdError parcel (zze): code, message, domain, cause. Play services do not
 * run here, so it only carries the values the code's parcel creator reads; it never crosses a
 * parcel, so its CREATOR and writeToParcel refuse.
 */
public final class zze implements Parcelable {
    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services do not run here");
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    public final int zza;
    public final String zzb;
    public final String zzc;
    public final zze zzd;
    public final IBinder zze;

    public zze(int zza, String zzb, String zzc, zze zzd, IBinder zze) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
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
