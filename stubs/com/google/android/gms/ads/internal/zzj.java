package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for the ads SDK's interstitial options parcel (zzj). Play services do not run here, so it
 * only carries the values the code's parcel creator reads; it never crosses a parcel, so its
 * CREATOR and writeToParcel refuse.
 */
public final class zzj implements Parcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new Parcelable.Creator<zzj>() {
        @Override
        public zzj createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services do not run here");
        }

        @Override
        public zzj[] newArray(int size) {
            return new zzj[size];
        }
    };

    public final boolean zza;
    public final boolean zzb;
    public final String zzc;
    public final boolean zzd;
    public final float zze;
    public final int zzf;
    public final boolean zzg;
    public final boolean zzh;
    public final boolean zzi;

    public zzj(
            boolean zza, boolean zzb, String zzc, boolean zzd, float zze, int zzf, boolean zzg,
            boolean zzh, boolean zzi) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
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
