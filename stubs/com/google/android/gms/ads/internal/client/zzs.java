package com.google.android.gms.ads.internal.client;

/**
 * Stands for an ads client parcel (zzs), which app.model.ParcelCreator builds. Play services do not
 * run here: nothing reads its values, so it keeps none.
 */
public final class zzs {
    public zzs(int p1, int p2, long p3, String p4) {
    }
}
