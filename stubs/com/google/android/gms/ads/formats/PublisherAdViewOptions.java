package com.google.android.gms.ads.formats;

import android.os.IBinder;

/**
 * Stands for the ads SDK's PublisherAdViewOptions. Play services do not run here, so it only
 * carries the values the code's parcel creator reads.
 */
public final class PublisherAdViewOptions {
    public final boolean zza;
    public final IBinder zzb;
    public final IBinder zzc;

    public PublisherAdViewOptions(boolean zza, IBinder zzb, IBinder zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }
}
