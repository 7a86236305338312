package com.google.android.gms.internal.measurement;

/**
 * Stands for a Play services measurement flag group (R8 name n9_2): {@code c()} makes sure its
 * values are loaded. The measurement service does not run here, so there is nothing to load.
 */
public final class n9_2 {
    private n9_2() {
    }

    public static void c() {
    }
}
