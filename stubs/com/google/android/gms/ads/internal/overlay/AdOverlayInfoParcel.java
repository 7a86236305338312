package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

/**
 * Stands for the ads SDK's AdOverlayInfoParcel, which app.model.ParcelCreator builds. Play services
 * do not run here: nothing reads its values, so it keeps none.
 */
public final class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(
            zzc p1, IBinder p2, IBinder p3, IBinder p4, IBinder p5, String p6, boolean p7,
            String p8, IBinder p9, int p10, int p11, String p12,
            com.google.android.gms.internal.ads.zzbzz p13, String p14,
            com.google.android.gms.ads.internal.zzj p15, IBinder p16, String p17, IBinder p18,
            IBinder p19, IBinder p20, IBinder p21, String p22, String p23, IBinder p24,
            IBinder p25) {
    }
}
