package com.google.android.gms.appset;

/**
 * Stands for App Set's id request parcel (zza). Play services do not run here, so it only carries
 * the values the code's parcel creator reads.
 */
public final class zza {
    public final String zza;
    public final String zzb;

    public zza(String zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
