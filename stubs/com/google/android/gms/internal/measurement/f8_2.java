package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's values (R8 name f8_2): the boolean flags the
 * code reads, each off, as the measurement service does not run here.
 */
public final class f8_2 implements e8_2 {
    public static final d7_2.Flag a = new d7_2.Flag(Boolean.FALSE);
}
