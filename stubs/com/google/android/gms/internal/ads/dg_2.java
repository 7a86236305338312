package com.google.android.gms.internal.ads;

/**
 * Stands for the Mobile Ads SDK's native-ad-loaded listener wrapper under its R8 name (dg_2),
 * {@code new dg_2(kind, listener)}; ads do not run here, so no ad ever reaches the listener.
 */
public final class dg_2 {

    public final int kind;
    public final Object listener;

    public dg_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
