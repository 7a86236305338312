package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for an ads client parcel of one string (zzfh), which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class zzfh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfh> CREATOR = creator(zzfh[]::new);

    public zzfh(String p1) {
    }
}
