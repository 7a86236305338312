package com.google.android.gms.ads.internal.client;

/**
 * Stands for an ads client parcel (zzen), which app.model.ParcelCreator builds. Play services do
 * not run here: nothing reads its values, so it keeps none.
 */
public final class zzen {
    public zzen(int p1, int p2, String p3) {
    }
}
