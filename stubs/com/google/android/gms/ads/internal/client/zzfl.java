package com.google.android.gms.ads.internal.client;

/**
 * Stands for Play services ads' VideoOptionsParcel (zzfl): its three video flags, in the order the
 * parcel carries them ({@code X}, {@code Y}, {@code Z}). Ads do not run here, so it only carries
 * them.
 */
public final class zzfl {
    public final boolean X;
    public final boolean Y;
    public final boolean Z;

    public zzfl(boolean x, boolean y, boolean z) {
        this.X = x;
        this.Y = y;
        this.Z = z;
    }
}
