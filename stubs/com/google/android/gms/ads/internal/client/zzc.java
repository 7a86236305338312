package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for an ads client parcel of two strings (zzc), which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = creator(zzc[]::new);

    public zzc(String p1, String p2) {
    }
}
