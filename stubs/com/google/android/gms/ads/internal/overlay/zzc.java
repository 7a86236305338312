package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for the ads SDK's overlay launch intent parcel (overlay zzc), which
 * app.model.ParcelCreator builds. Play services do not run here: nothing reads its values, so it
 * keeps none.
 */
public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = creator(zzc[]::new);

    public zzc(
            String p1, String p2, String p3, String p4, String p5, String p6, String p7, Intent p8,
            IBinder p9, boolean p10) {
    }
}
