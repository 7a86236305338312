package com.google.android.gms.ads.internal.client;

/**
 * Stands for an ads client parcel (zzs). Play services do not run here, so it only carries the
 * values the code's parcel creator reads.
 */
public final class zzs {
    public final int zza;
    public final int zzb;
    public final long zzc;
    public final String zzd;

    public zzs(int zza, int zzb, long zzc, String zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }
}
