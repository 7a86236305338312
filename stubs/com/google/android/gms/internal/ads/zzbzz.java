package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for an ads internal parcel (zzbzz) that overlay info parcels carry, which
 * app.model.ParcelCreator builds. Play services do not run here: nothing reads its values, so it
 * keeps none.
 */
public final class zzbzz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbzz> CREATOR = creator(zzbzz[]::new);

    private zzbzz() {
    }
}
