package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's holder (R8 name h9_2): {@code Y.X.a()} gives
 * the group's values, i9_2. The measurement service does not run here, so the flags keep their
 * defaults.
 */
public final class h9_2 {
    public static final h9_2 Y = new h9_2();

    public final b7_2.Supplier X = new b7_2.Supplier(new i9_2());
}
