package com.google.android.gms.ads.internal.client;

/**
 * Stands for an ads client parcel of one int (zzdu). Play services do not run here, so it only
 * carries the values the code's parcel creator reads.
 */
public final class zzdu {
    public final int zza;

    public zzdu(int zza) {
        this.zza = zza;
    }
}
