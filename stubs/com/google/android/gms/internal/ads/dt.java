package com.google.android.gms.internal.ads;

/**
 * Stands for R8's outlined helpers (dt): a data-class hashCode step, a string concatenation and
 * the enum-unboxing null check.
 */
public final class dt {

    private dt() {
    }

    /** (acc + field.hashCode()) * multiplier. */
    public static int q(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    /** prefix + n. */
    public static String v(String prefix, long n) {
        return prefix + n;
    }

    /** The null check of an unboxed enum (0 stands for null), as Intrinsics.checkNotNullParameter. */
    public static void z(String name, int unboxedEnum) {
        if (unboxedEnum == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
