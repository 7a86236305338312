package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

/**
 * Stands for an ads client parcel (zzu), which app.model.ParcelCreator builds. Play services do not
 * run here: nothing reads its values, so it keeps none.
 */
public final class zzu {
    public zzu(String p1, long p2, zze p3, Bundle p4, String p5, String p6, String p7, String p8) {
    }
}
