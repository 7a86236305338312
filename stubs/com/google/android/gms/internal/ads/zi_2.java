package com.google.android.gms.internal.ads;

/**
 * Stands for the Mobile Ads SDK's mediation adapter creator under its R8 name (zi_2); ads do not
 * run here, so it creates nothing.
 */
public final class zi_2 {
}
