package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's holder (R8 name q7_2): {@code Y.X.a()} gives
 * the group's values, t7_2. The measurement service does not run here, so the flags keep their
 * defaults.
 */
public final class q7_2 {
    public static final q7_2 Y = new q7_2();

    public final b7_2.Supplier X = new b7_2.Supplier(new t7_2());
}
