package com.google.android.gms.ads.internal.util;

/**
 * Stands for an ads util parcel (zzaz). Play services do not run here, so it only carries the
 * values the code's parcel creator reads.
 */
public final class zzaz {
    public final String zza;
    public final int zzb;

    public zzaz(String zza, int zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
