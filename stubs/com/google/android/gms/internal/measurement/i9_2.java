package com.google.android.gms.internal.measurement;

/** Stands for a Play services measurement flag group's values (R8 name i9_2); the code reads none of them. */
public final class i9_2 {
}
