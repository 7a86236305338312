package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's holder (R8 name e9_2): {@code Y.X.a()} gives
 * the group's values, g9_2. The measurement service does not run here, so the flags keep their
 * defaults.
 */
public final class e9_2 {
    public static final e9_2 Y = new e9_2();

    public final b7_2.Supplier X = new b7_2.Supplier(new g9_2());
}
