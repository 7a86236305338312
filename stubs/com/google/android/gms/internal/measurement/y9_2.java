package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group's values (R8 name y9_2): the boolean flags the
 * code reads, each off, as the measurement service does not run here.
 */
public final class y9_2 implements x9_2 {
    public static final d7_2.Flag b = new d7_2.Flag(Boolean.FALSE);
}
