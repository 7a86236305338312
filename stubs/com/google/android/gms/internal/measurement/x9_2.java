package com.google.android.gms.internal.measurement;

/** Stands for a Play services measurement flag group's interface (R8 name x9_2), which y9_2 implements. */
public interface x9_2 {
}
