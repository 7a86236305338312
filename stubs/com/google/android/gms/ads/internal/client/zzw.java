package com.google.android.gms.ads.internal.client;

/**
 * Stands for an ads client parcel of one int (zzw), which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class zzw {
    public zzw(int p1) {
    }
}
