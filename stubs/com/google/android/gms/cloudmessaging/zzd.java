package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

/**
 * Stands for Cloud Messaging's messenger parcel (zzd). Play services do not run here, so it only
 * carries the values the code's parcel creator reads.
 */
public final class zzd {
    public final IBinder zza;

    public zzd(IBinder zza) {
        this.zza = zza;
    }
}
