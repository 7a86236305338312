package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's holder (R8 name w9_2): {@code Y.X.a()} gives
 * the group's values, y9_2. The measurement service does not run here, so the flags keep their
 * defaults.
 */
public final class w9_2 {
    public static final w9_2 Y = new w9_2();

    public final b7_2.Supplier X = new b7_2.Supplier(new y9_2());
}
