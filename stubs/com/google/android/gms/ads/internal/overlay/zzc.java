package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for the ads SDK's overlay launch intent parcel (overlay zzc). Play services do not run
 * here, so it only carries the values the code's parcel creator reads; it never crosses a parcel,
 * so its CREATOR and writeToParcel refuse.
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
    public final String zzc;
    public final String zzd;
    public final String zze;
    public final String zzf;
    public final String zzg;
    public final Intent zzh;
    public final IBinder zzi;
    public final boolean zzj;

    public zzc(
            String zza, String zzb, String zzc, String zzd, String zze, String zzf, String zzg, Intent zzh,
            IBinder zzi, boolean zzj) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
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
