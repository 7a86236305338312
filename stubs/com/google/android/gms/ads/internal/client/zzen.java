package com.google.android.gms.ads.internal.client;

/**
 * Stands for an ads client parcel (zzen). Play services do not run here, so it only carries the
 * values the code's parcel creator reads.
 */
public final class zzen {
    public final int zza;
    public final int zzb;
    public final String zzc;

    public zzen(int zza, int zzb, String zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }
}
