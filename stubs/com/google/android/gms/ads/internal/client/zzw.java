package com.google.android.gms.ads.internal.client;

/**
 * Stands for an ads client parcel of one int (zzw). Play services do not run here, so it only
 * carries the values the code's parcel creator reads.
 */
public final class zzw {
    public final int zza;

    public zzw(int zza) {
        this.zza = zza;
    }
}
