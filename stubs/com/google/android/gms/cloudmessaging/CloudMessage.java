package com.google.android.gms.cloudmessaging;

import android.content.Intent;

/**
 * Stands for Cloud Messaging's CloudMessage. Play services do not run here, so it only carries the
 * values the code's parcel creator reads.
 */
public final class CloudMessage {
    public final Intent zza;

    public CloudMessage(Intent zza) {
        this.zza = zza;
    }
}
