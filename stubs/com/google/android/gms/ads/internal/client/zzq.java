package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands for the ads SDK's AdSizeParcel (zzq). Play services do not run here, so it only carries
 * the values the code's parcel creator reads; it never crosses a parcel, so its CREATOR and
 * writeToParcel refuse.
 */
public final class zzq implements Parcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new Parcelable.Creator<zzq>() {
        @Override
        public zzq createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("Play services do not run here");
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };

    public final String zza;
    public final int zzb;
    public final int zzc;
    public final boolean zzd;
    public final int zze;
    public final int zzf;
    public final zzq[] zzg;
    public final boolean zzh;
    public final boolean zzi;
    public final boolean zzj;
    public final boolean zzk;
    public final boolean zzl;
    public final boolean zzm;
    public final boolean zzn;
    public final boolean zzo;

    public zzq(
            String zza, int zzb, int zzc, boolean zzd, int zze, int zzf, zzq[] zzg, boolean zzh,
            boolean zzi, boolean zzj, boolean zzk, boolean zzl, boolean zzm, boolean zzn, boolean zzo) {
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
        this.zzk = zzk;
        this.zzl = zzl;
        this.zzm = zzm;
        this.zzn = zzn;
        this.zzo = zzo;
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
