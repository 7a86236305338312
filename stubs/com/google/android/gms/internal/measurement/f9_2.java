package com.google.android.gms.internal.measurement;

/** Stands for a Play services measurement flag group's interface (R8 name f9_2), which g9_2 implements. */
public interface f9_2 {
}
