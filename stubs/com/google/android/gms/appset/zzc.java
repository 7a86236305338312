package com.google.android.gms.appset;

/**
 * Stands for App Set's id info parcel (zzc), which app.model.ParcelCreator builds. Play services do
 * not run here: nothing reads its values, so it keeps none.
 */
public final class zzc {
    public zzc(String p1, int p2) {
    }
}
