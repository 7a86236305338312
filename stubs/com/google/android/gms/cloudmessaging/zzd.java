package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

/**
 * Stands for Cloud Messaging's messenger parcel (zzd), which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class zzd {
    public zzd(IBinder p1) {
    }
}
