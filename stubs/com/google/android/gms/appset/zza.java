package com.google.android.gms.appset;

/**
 * Stands for App Set's id request parcel (zza), which app.model.ParcelCreator builds. Play services
 * do not run here: nothing reads its values, so it keeps none.
 */
public final class zza {
    public zza(String p1, String p2) {
    }
}
