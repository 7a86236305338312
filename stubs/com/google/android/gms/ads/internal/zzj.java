package com.google.android.gms.ads.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for the ads SDK's interstitial options parcel (zzj), which app.model.ParcelCreator builds.
 * Play services do not run here: nothing reads its values, so it keeps none.
 */
public final class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = creator(zzj[]::new);

    public zzj(
            boolean p1, boolean p2, String p3, boolean p4, float p5, int p6, boolean p7,
            boolean p8, boolean p9) {
    }
}
