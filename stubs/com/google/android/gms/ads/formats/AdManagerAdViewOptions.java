package com.google.android.gms.ads.formats;

import android.os.IBinder;

/**
 * Stands for the ads SDK's AdManagerAdViewOptions. Play services do not run here, so it only
 * carries the values the code's parcel creator reads.
 */
public final class AdManagerAdViewOptions {
    public final boolean zza;
    public final IBinder zzb;

    public AdManagerAdViewOptions(boolean zza, IBinder zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
