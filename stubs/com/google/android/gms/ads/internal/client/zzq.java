package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for the ads SDK's AdSizeParcel (zzq), which app.model.ParcelCreator builds. Play services
 * do not run here: nothing reads its values, so it keeps none.
 */
public final class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = creator(zzq[]::new);

    public zzq(
            String p1, int p2, int p3, boolean p4, int p5, int p6, zzq[] p7, boolean p8,
            boolean p9, boolean p10, boolean p11, boolean p12, boolean p13, boolean p14,
            boolean p15) {
    }
}
