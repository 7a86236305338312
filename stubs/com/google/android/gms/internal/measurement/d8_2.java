package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's holder (R8 name d8_2): {@code Y.X.a()} gives
 * the group's values, f8_2. The measurement service does not run here, so the flags keep their
 * defaults.
 */
public final class d8_2 {
    public static final d8_2 Y = new d8_2();

    public final b7_2.Supplier X = new b7_2.Supplier(new f8_2());
}
