package com.google.android.gms.appset;

/**
 * Stands for App Set's id info parcel (zzc). Play services do not run here, so it only carries the
 * values the code's parcel creator reads.
 */
public final class zzc {
    public final String zza;
    public final int zzb;

    public zzc(String zza, int zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
