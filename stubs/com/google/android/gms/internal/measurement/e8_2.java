package com.google.android.gms.internal.measurement;

/** Stands for a Play services measurement flag group's interface (R8 name e8_2), which f8_2 implements. */
public interface e8_2 {
}
