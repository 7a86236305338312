package com.google.android.gms.ads.internal.util;

/**
 * Stands for an ads util parcel (zzaz), which app.model.ParcelCreator builds. Play services do not
 * run here: nothing reads its values, so it keeps none.
 */
public final class zzaz {
    public zzaz(String p1, int p2) {
    }
}
