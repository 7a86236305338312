package com.google.android.gms.common.api;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands for Play services' OAuth Scope, which app.model.ParcelCreator builds. Play services do not
 * run here: nothing reads its values, so it keeps none.
 */
public final class Scope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = creator(Scope[]::new);

    public Scope(int p1, String p2) {
    }
}
