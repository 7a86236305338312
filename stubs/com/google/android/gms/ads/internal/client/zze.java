package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for the ads SDK's AdError parcel (zze), which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class zze extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zze> CREATOR = creator(zze[]::new);

    public zze(int p1, String p2, String p3, zze p4, IBinder p5) {
    }
}
