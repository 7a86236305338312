package com.google.android.gms.internal.measurement;

/** Stands for a Play services measurement flag group's interface (R8 name r7_2), which t7_2 implements. */
public interface r7_2 {
}
