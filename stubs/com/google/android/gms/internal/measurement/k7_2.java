package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's holder (R8 name k7_2): {@code Y.X.a()} loads
 * the group, whose values the code does not read. The measurement service does not run here.
 */
public final class k7_2 {
    public static final k7_2 Y = new k7_2();

    public final b7_2.Supplier X = new b7_2.Supplier(new Object());
}
